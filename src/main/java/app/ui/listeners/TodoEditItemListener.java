/*
 * Supplies the to-do adapter's item listener, tied to the edit activity; it keeps only that
 * reference and declares no callback bodies.
 */
package app.ui.listeners;

import com.landarix.selvolia.view.activity.TodoListEditActivity;

import selvolia.list.TodoAdapter;

public final class TodoEditItemListener implements TodoAdapter.TodoListAdapterListener {
    public final TodoListEditActivity activity;

    public TodoEditItemListener(TodoListEditActivity activity) {
        this.activity = activity;
    }
}
