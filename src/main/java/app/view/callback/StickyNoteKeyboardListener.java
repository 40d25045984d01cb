/*
 * Switches the sticky note screen between typing and drawing as the soft keyboard shows and hides.
 * Showing it turns brush drawing off, hides the brush sizes and shows the close-keyboard button.
 * Hiding it reverses these steps and turns a set isPendingAction flag into one notifyUpdated call.
 */
package app.view.callback;

import android.view.View;

import com.landarix.template.view.activity.StickyNoteActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class StickyNoteKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final StickyNoteActivity activity;

    public StickyNoteKeyboardListener(StickyNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {
        activity.binding.brushDrawingView.setBrushDrawingMode(false);
        activity.binding.brushSizeGroup.setVisibility(View.GONE);
        activity.binding.closeKeyboardButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onKeyboardHidden() {
        activity.binding.inputText.clearFocus();
        // With the markup radio checked, brush drawing resumes directly; otherwise
        // restoreDrawingMode sets the mode.
        if (activity.binding.markupRadio.isChecked()) {
            activity.binding.brushDrawingView.setBrushDrawingMode(true);
        } else {
            activity.binding.brushDrawingView.restoreDrawingMode();
        }
        activity.binding.brushSizeGroup.setVisibility(View.VISIBLE);
        activity.binding.closeKeyboardButton.setVisibility(View.GONE);
        if (activity.isPendingAction) {
            // The flag is cleared first, so one pending action yields one refresh.
            activity.isPendingAction = false;
            activity.notifyUpdated();
        }
    }

    @Override
    public final void onHeightChanged(int keyboardHeight) {

    }

}
