package selvolia.list;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.selvolia.databinding.CardTodoListTextItemBinding;

import java.util.List;

/**
 * The lines of a to-do list: each row shows the template's icon and the line's text, in the
 * list's text size and typeface. In preview mode the rows are not editable.
 */
public final class TodoAdapter extends RecyclerView.Adapter<BindingViewHolder<CardTodoListTextItemBinding>> {
    public final int iconRid;
    public final List<String> textList;
    public float textSize;
    public Typeface typeface;
    public boolean previewMode;
    public TodoListAdapterListener listener;
    /** The row holding the focus, or null. */
    public BindingViewHolder focusedHolder;
    /** Where the focus was when it left a row (-1: nowhere), so it can be given back. */
    public int focusedPosition = RecyclerView.NO_POSITION;
    public int focusedCursor = -1;
    /** The row and line being edited (-1: none). */
    public int editingPosition = -1;
    public int editingLine = -1;

    public TodoAdapter(int iconRid, List<String> textList) {
        this.iconRid = iconRid;
        this.textList = textList;
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }

    @NonNull
    @Override
    public BindingViewHolder<CardTodoListTextItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<CardTodoListTextItemBinding> holder =
                BindingViewHolder.create(parent, CardTodoListTextItemBinding.class);
        holder.binding.etText.setOnFocusChangeListener(new TodoTextFocusListener(this, holder.binding, holder));
        holder.binding.ivRemove.setOnClickListener(new ActionClickListener(this, holder, 0));
        // What is typed goes into the row's line of the list.
        holder.binding.etText.addTextChangedListener((watcher.EditableTextWatcher) text -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < textList.size()) {
                textList.set(position, text.toString());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<CardTodoListTextItemBinding> holder, int position) {
        CardTodoListTextItemBinding binding = holder.binding;
        binding.ivIcon.setImageResource(iconRid);
        binding.etText.setText(textList.get(position));
        if (textSize > 0) {
            binding.etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        binding.etText.setTypeface(typeface);
        binding.etText.setEnabled(!previewMode);
        binding.ivRemove.setVisibility(binding.etText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    /** Told of the edits of the list (implemented by the to-do list editor). */
    public interface TodoListAdapterListener {
    }
}
