/*
 * Keeps the to-do list focus in step with the soft keyboard: when the keyboard appears without a
 * focused EditText, the adapter's focused row is refreshed; when it hides, focus is cleared.
 */
package app.view.callback;

import android.view.View;
import android.widget.EditText;

import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class TodoListKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final TodoListActivity activity;

    public TodoListKeyboardListener(TodoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardShown() {
        // No EditText has focus: refresh the focused item with its cursor position
        if (!(activity.getCurrentFocus() instanceof EditText)) {
            // -1 in either field means no row or cursor is recorded, so nothing is refreshed.
            if (activity.todoAdapter.focusedPosition != -1 && activity.todoAdapter.cursorPosition != -1) {
                // Passes cursorPosition as the payload argument of notifyItemChanged for the
                // focused row.
                activity.todoAdapter.notifyItemChanged(activity.todoAdapter.focusedPosition, activity.todoAdapter.cursorPosition);
            }
        }
    }

    @Override
    public final void onKeyboardHidden() {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public final void onHeightChanged(int keyboardHeight) {

    }

}
