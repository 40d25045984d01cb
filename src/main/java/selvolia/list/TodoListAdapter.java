package selvolia.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.selvolia.databinding.TodoListItemBinding;
import com.landarix.selvolia.model.entity.TodoList;

import java.util.ArrayList;
import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

/**
 * 待办清单缩略图列表Adapter
 **/
public final class TodoListAdapter extends ClickableRecyclerAdapter {

    public final List<TodoList> todos;

    public TodoListAdapter(ArrayList<TodoList> todos) {
        this.todos = todos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return todos == null ? 0 : todos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, TodoListItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TodoList todo = todos.get(position);
        TodoListItemBinding binding = ((BindingViewHolder<TodoListItemBinding>) holder).binding;
        // The thumbnail comes from a drawable resource id, so no loading or sizing is needed.
        binding.imageView.setImageResource(todo.thumbRid);
    }
}
