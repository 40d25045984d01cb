/*
 * Keeps the frame activity's focus in step with the soft keyboard: showing it moves focus to the
 * edit text, and hiding it drops focus from whichever view holds it.
 */
package app.view.callback;

import android.view.View;

import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class DecorativeFrameKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final DecorativeFrameActivity activity;

    public DecorativeFrameKeyboardListener(DecorativeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {
        if (activity.getCurrentFocus() != activity.binding.editText) {
            activity.binding.editText.requestFocus();
            // setSelection throws IndexOutOfBoundsException past the text length, so
            // cachedTextSize must lie between 0 and the current text length.
            activity.binding.editText.setSelection(activity.cachedTextSize);
        }
    }

    @Override
    public final void onKeyboardHidden() {
        View focusedView = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, hence the check.
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public final void onHeightChanged(int keyboardHeight) {

    }

}
