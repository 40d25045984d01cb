/*
 * Copies each edit of a row's input into the view model's textList at the row's adapter position.
 * It skips detached holders and text that equals the adapter's item.
 */
package template.ui;

import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.view.callback.TodoListAdapterListener;

import app.template.ToDoListViewModel;

import watcher.EditableTextWatcher;

public final class TodoTextWatcher implements EditableTextWatcher
{
    public final TodoListAdapter owner;
    public final BindingViewHolder holder;

    public TodoTextWatcher(TodoListAdapter owner, BindingViewHolder holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable e)
    {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION)
            return;

        TodoListAdapter owner = this.owner;
        // Empty input counts as null for the comparison, but an empty string is what gets stored.
        String text = e.length() == 0 ? null : e.toString();
        // E.g. clearing an item "eggs" gives null, which differs from the item, so "" is written
        // at that position.
        if (TextUtils.equals(owner.items.get(adapterPosition), text))
            return;

        if (owner.listener != null)
        {
            String text2 = e.toString();
            ToDoListViewModel vm = ((TodoListAdapterListener)owner.listener).activity.viewModel;
            // Positions outside textList are skipped.
            if (adapterPosition >= 0 && adapterPosition < vm.textList.size())
                vm.textList.set(adapterPosition, text2);
        }
    }
}
