/*
 * Reacts to keyboard visibility for a BusinessCardActivity; only hiding the keyboard has an
 * effect, turning a set isPendingAction flag into one notifyUpdated call.
 */
package app.view.callback;

import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class BusinessCardKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final BusinessCardActivity activity;

    public BusinessCardKeyboardListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {

    }

    @Override
    public final void onKeyboardHidden() {
        if (activity.isPendingAction) {
            // The flag is cleared before notifyUpdated, so a later hide with no new pending action
            // does not refresh again.
            activity.isPendingAction = false;
            activity.notifyUpdated();
        }
    }

    @Override
    public final void onHeightChanged(int height) {

    }

}
