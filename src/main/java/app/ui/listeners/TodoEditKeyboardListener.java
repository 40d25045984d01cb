/*
 * Handles soft-keyboard events on the to-do edit screen. When the keyboard appears and focus is
 * not on an EditText, it rebinds the edited item with the edited line as payload. When the
 * keyboard hides, it clears focus from whatever view holds it. Height changes are ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import selvolia.list.TodoAdapter;

import com.landarix.selvolia.view.activity.TodoListEditActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class TodoEditKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final TodoListEditActivity activity;

    public TodoEditKeyboardListener(TodoListEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown() {
        if (!(activity.getCurrentFocus() instanceof EditText)) {
            TodoAdapter adapter = activity.itemAdapter;
            int position = adapter.editingPosition;
            // A value of -1 in editingPosition or editingLine means nothing is being edited, so no
            // rebind is requested.
            if (position != -1) {
                int line = adapter.editingLine;
                if (line != -1) {
                    // Refresh the item that is being edited
                    adapter.notifyItemChanged(position, Integer.valueOf(line));
                }
            }
        }
    }

    @Override
    public void onKeyboardHidden() {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    @Override
    public void onHeightChanged(int keyboardHeight) {

    }
}
