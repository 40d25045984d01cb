/*
 * Ties the schedule editor to the soft keyboard: showing it scrolls the selected cell into view,
 * and hiding it closes the editor and turns a set isScrolling flag into one notifyUpdated call.
 */
package app.view.callback;

import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class ScheduleKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final ScheduleActivity activity;

    public ScheduleKeyboardListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {
        activity.scrollToSelectedCell();
    }

    @Override
    public final void onKeyboardHidden() {
        // callOnClick runs the close button's click listener directly, so hiding the keyboard
        // closes the editor just as a tap would.
        activity.binding.closeEditorButton.callOnClick();
        if (activity.isScrolling) {
            activity.isScrolling = false;
            activity.notifyUpdated();
        }
    }

    @Override
    public final void onHeightChanged(int keyboardHeight) {

    }

}
