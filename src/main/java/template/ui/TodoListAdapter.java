package template.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.UiTaskRunnable;
import app.feed.CheckClickAction;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.R;
import com.landarix.template.databinding.TodoListTextItemBinding;

import java.util.List;

public final class TodoListAdapter extends RecyclerView.Adapter
{
    public interface TodoListener
    {
    }

    public final String iconUrl;
    /**
     * Null gives an empty list. The text watcher reads entries from here but writes edits only to
     * the view model.
     */
    public final List<String> items;

    public TodoListAdapter(String iconUrl, List<String> items)
    {
        this.iconUrl = iconUrl;
        this.items = items;
    }

    public Typeface typeface;
    public boolean previewMode;
    /**
     * Applied as pixels; the default of 0 is applied as is if the field is never set.
     */
    public float textSize;
    
    public TodoListener listener;

    public BindingViewHolder<TodoListTextItemBinding> editHolder;

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        BindingViewHolder<TodoListTextItemBinding> h = (BindingViewHolder<TodoListTextItemBinding>)viewHolder;
        String text = items.get(i);

        EditText editText = h.binding.textInput;
        // Text is set only when it differs, so a rebind neither resets the cursor nor fires the
        // watcher with unchanged text.
        if (!TextUtils.equals(editText.getText(), text))
            editText.setText(text);

        h.binding.textInput.getPaint().setAntiAlias(!previewMode);
        h.binding.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        h.binding.textInput.setTypeface(typeface);
        // A null item gets a UiTaskRunnable posted to its input, which runs after this bind
        // returns.
        if (text == null)
            h.binding.textInput.post(new UiTaskRunnable(h, 14));
    }

    public int focusedPosition = RecyclerView.NO_POSITION;
    public int cursorPosition = -1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        BindingViewHolder holder = BindingViewHolder.create(parent, TodoListTextItemBinding.class);
        TodoListTextItemBinding binding = (TodoListTextItemBinding)holder.binding;
        // Listeners are attached once per holder and receive the holder, not a fixed position.
        binding.removeImage.setOnClickListener(new CheckClickAction(this, holder, 9));
        binding.textInput.setOnFocusChangeListener(new TodoFocusListener(this, binding, holder));
        binding.textInput.addTextChangedListener(new TodoTextWatcher(this, holder));
        // All rows share one icon URL, with a default drawable, so the icon is loaded at creation
        // and never rebound.
        ImageLoader.showImage(iconUrl, binding.iconImage, 0, R.drawable.template_icon_todo_list_item_defalut_icon);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads)
    {
        BindingViewHolder<TodoListTextItemBinding> holder = (BindingViewHolder<TodoListTextItemBinding>)viewHolder;
        if (!payloads.isEmpty())
        {
            for (Object it : payloads)
            {
                // Unknown strings and other payload types are ignored.
                if (it instanceof String)
                {
                    String str = (String)it;
                    switch (str)
                    {
                        case "textSize":
                            holder.binding.textInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                            break;

                        case "isPreview":
                            holder.binding.textInput.getPaint().setAntiAlias(!previewMode);
                            break;

                        case "typeface":
                            holder.binding.textInput.setTypeface(typeface);
                            break;
                    }
                }
                else if (it instanceof Integer)
                {
                    // An integer payload is the cursor position to restore
                    int cursorPosition2 = (Integer)it;
                    String text = items.get(position);
                    // The cursor must lie between 0 and the text length, with a null item counting
                    // as 0. For "milk", 4 puts the cursor at the end and 5 is ignored.
                    if (cursorPosition2 >= 0 && cursorPosition2 <= (text == null ? 0 : text.length()))
                    {
                        holder.binding.textInput.requestFocus();
                        holder.binding.textInput.setSelection(cursorPosition2);
                    }
                }
            }
        }
        else
        {
            // Empty payloads reach RecyclerView.Adapter's default, which runs the full bind above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
