/*
 * Ties the greeting card's focus to the soft keyboard: when it appears, focus goes to the edit
 * text if it is not already there; when it hides, the focused view loses focus.
 */
package app.view.callback;

import android.view.View;

import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class GreetingCardKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final GreetingCardActivity activity;

    public GreetingCardKeyboardListener(GreetingCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {
        if (activity.getCurrentFocus() != activity.binding.editText) {
            activity.binding.editText.requestFocus();
            // The cursor is placed at cachedTextSize, which must be between 0 and the text length,
            // or setSelection throws IndexOutOfBoundsException.
            activity.binding.editText.setSelection(activity.cachedTextSize);
        }
    }

    @Override
    public final void onKeyboardHidden() {
        View focusedView = activity.getCurrentFocus();
        // No view may be focused, in which case getCurrentFocus returns null and nothing is
        // cleared.
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public final void onHeightChanged(int keyboardHeight) {

    }

}
