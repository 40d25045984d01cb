/*
 * Handles two sticky note buttons chosen by action: 0 undoes the last brush stroke by moving it
 * from paths to redoPaths, and any other value closes the soft keyboard. Undo reaches the redo
 * button through the drawing view's listener, which must be a StickyNoteBrushListener.
 */
package app.view.callback;

import android.view.View;

import com.landarix.template.databinding.StickyNoteActivityBinding;
import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.widget.BrushDrawingView;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.util.Stack;

public final class StickyNoteClickListener implements View.OnClickListener {

    public final StickyNoteActivity activity;
    public final int action;

    public StickyNoteClickListener(StickyNoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Undo
                ViewUtil.disableClickBriefly(v);
                StickyNoteActivityBinding binding = activity.binding;
                View undoButton = binding.undoText;
                BrushDrawingView brushDrawingView = binding.brushDrawingView;
                Stack<BrushDrawingView.LinePath> paths = brushDrawingView.paths;
                if (!paths.empty()) {
                    // The stroke is moved rather than dropped: it is pushed onto redoPaths, and
                    // invalidate schedules a redraw without it.
                    brushDrawingView.redoPaths.push(paths.pop());
                    brushDrawingView.invalidate();
                }
                BrushDrawingView.Listener listener = brushDrawingView.listener;
                if (listener != null) {
                    ((StickyNoteBrushListener) listener).activity.binding.redoText.setEnabled(true);
                }
                // Example: with two strokes, undo leaves one and the button stays enabled; with
                // one, undo leaves none and the button is disabled.
                undoButton.setEnabled(!paths.empty());
                break;
            default:
                // Close Keyboard
                ViewUtil.disableClickBriefly(v);
                // Acts only while the helper reports the keyboard as visible; the soft input is
                // hidden first, then the input view is disabled.
                if (activity.keyboardHelper.keyboardVisible) {
                    KeyboardUtil.hideSoftInputFromView(activity.binding.inputText);
                    activity.binding.inputText.setEnabled(false);
                }
                break;
        }
    }

}
