package template.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.view.callback.TodoListAdapterListener;

import com.landarix.template.databinding.TodoListTextItemBinding;

public final class TodoFocusListener implements View.OnFocusChangeListener
{
    public final TodoListAdapter owner;
    public final TodoListTextItemBinding binding;
    public final BindingViewHolder holder;

    public TodoFocusListener(TodoListAdapter owner, TodoListTextItemBinding binding, BindingViewHolder holder)
    {
        this.owner = owner;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        TodoListAdapter owner = this.owner;

        TodoListTextItemBinding binding = this.binding;
        BindingViewHolder holder = this.holder;

        if (hasFocus)
        {
            binding.removeImage.setVisibility(View.VISIBLE);
            // The icon becomes INVISIBLE and keeps its space, while the remove button becomes GONE
            // when unfocused and takes none.
            binding.iconImage.setVisibility(View.INVISIBLE);
            if (owner.editHolder == null && owner.listener != null)
                ((TodoListAdapterListener)owner.listener).activity.onEditStarted();
            owner.editHolder = holder;
            owner.focusedPosition = RecyclerView.NO_POSITION;
            owner.cursorPosition = -1;
        }
        else
        {
            binding.removeImage.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            // Only the row currently marked as edited saves and clears the state, so a late focus
            // loss from another row cannot wipe the current edit.
            if (owner.editHolder == holder)
            {
                owner.focusedPosition = owner.editHolder.getAdapterPosition();
                owner.cursorPosition = binding.textInput.getSelectionEnd();
                owner.editHolder = null;
            }
        }
    }
}
