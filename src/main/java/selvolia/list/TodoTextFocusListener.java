package selvolia.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.ui.listeners.TodoEditItemListener;

import com.landarix.selvolia.databinding.CardTodoListTextItemBinding;

/**
 * Todo Item文本框Focus监听器
 */
public final class TodoTextFocusListener implements View.OnFocusChangeListener {

    public final TodoAdapter owner;
    public final CardTodoListTextItemBinding binding;
    public final BindingViewHolder holder;

    public TodoTextFocusListener(TodoAdapter owner, CardTodoListTextItemBinding binding, BindingViewHolder holder) {
        this.owner = owner;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final TodoAdapter o = owner;
        CardTodoListTextItemBinding b = binding;
        BindingViewHolder h = holder;
        if (hasFocus) {
            b.ivRemove.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the icon's space in the layout while the remove button shows.
            b.ivIcon.setVisibility(View.INVISIBLE);
            // The edit panel is told only when focus arrives with no item already recorded, not
            // when focus moves from one recorded item to another.
            if (o.focusedHolder == null && o.listener != null) {
                ((TodoEditItemListener) o.listener).activity.editPanel.onTextFocused();
            }
            o.focusedHolder = h;
            // While a holder is recorded, position and cursor hold NO_POSITION and -1; they are
            // filled in only when focus is lost.
            o.focusedPosition = RecyclerView.NO_POSITION;
            o.focusedCursor = -1;
        } else {
            b.ivRemove.setVisibility(View.GONE);
            b.ivIcon.setVisibility(View.VISIBLE);
            // Only the recorded holder saves state, so a late loss event from an earlier item
            // cannot overwrite the record of the item that now has focus.
            if (o.focusedHolder == h) {
                o.focusedPosition = o.focusedHolder.getAdapterPosition();
                o.focusedCursor = b.etText.getSelectionEnd();
                o.focusedHolder = null;
            }
        }
    }
}
