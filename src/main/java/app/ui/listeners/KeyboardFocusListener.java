/*
 * Keeps focus in step with the soft keyboard on the greeting card editor. Hiding the keyboard
 * clears whichever view holds focus. Showing it moves focus to the edit area and puts the cursor
 * at the activity's savedCursorPosition.
 */
package app.ui.listeners;

import android.view.View;

import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class KeyboardFocusListener implements KeyboardHelper.KeyboardListener {

    public final GreetingCardEditActivity activity;

    public KeyboardFocusListener(GreetingCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden() {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public void onKeyboardShown() {
        View focusedView = activity.getCurrentFocus();
        // Skipped when the edit area already has focus, so the cursor the user is working with is
        // not moved back to savedCursorPosition.
        if (focusedView != ((GreetingCardEditActivityBinding) activity.binding).etEditArea) {
            ((GreetingCardEditActivityBinding) activity.binding).etEditArea.requestFocus();
            ((GreetingCardEditActivityBinding) activity.binding).etEditArea.setSelection(activity.savedCursorPosition);
        }
    }

    @Override
    public void onHeightChanged(int i) {
    }
}
