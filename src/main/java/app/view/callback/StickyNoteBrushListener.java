/*
 * Links a BrushDrawingView back to its StickyNoteActivity; StickyNoteClickListener casts the
 * view's listener to this type to reach the activity's redo button.
 */
package app.view.callback;

import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.template.view.widget.BrushDrawingView;

public final class StickyNoteBrushListener implements BrushDrawingView.Listener {

    public final StickyNoteActivity activity;

    public StickyNoteBrushListener(StickyNoteActivity activity) {
        this.activity = activity;
    }

}
