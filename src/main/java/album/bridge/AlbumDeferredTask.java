package album.bridge;

import com.landarix.photograph.databinding.AlbumActivityBinding;
import com.landarix.template.view.activity.TodoListActivity;

import java.util.List;

import app.template.ToDoListViewModel;

public final class AlbumDeferredTask implements Runnable {

    public final int position;

    public final Object target;

    public AlbumDeferredTask(Object target, int position, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.position = position;
    }

    public final int taskKind;

    @Override
    public final void run() {
        int taskKind = this.taskKind;
        int position = this.position;
        Object target = this.target;
        switch (taskKind) {
            case 0:
                AlbumAdapterListener listener = (AlbumAdapterListener) target;
                ((AlbumActivityBinding) listener.activity.binding).rvImages.smoothScrollToPosition(position);
                return;
            default:
                ToDoListViewModel viewModel = ((TodoListActivity) target).viewModel;
                // Positions outside 0..size-1 do nothing. The entry becomes an empty string
                // instead of being removed, so the list keeps its size and later indices stay
                // where they were.
                if (position >= 0) {
                    List<String> items = viewModel.items;
                    if (position < items.size()) {
                        items.set(position, "");
                    }
                }
        }
    }
}
