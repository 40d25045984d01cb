package app.view.callback;

import com.landarix.template.view.activity.TodoListActivity;
import template.ui.TodoListAdapter;

public final class TodoListAdapterListener implements TodoListAdapter.TodoListener {

    public final TodoListActivity activity;

    public TodoListAdapterListener(TodoListActivity activity) {
        this.activity = activity;
    }

}
