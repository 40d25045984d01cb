/*
 * Binds PrintContent entries to clickable rows that show the content's name and mirror its enabled
 * and selected flags. A bind carrying the payload 0 refreshes only the selected state, so
 * selection changes can be redrawn without rebinding the text.
 */
package print.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import recycler.base.ClickableRecyclerAdapter;

import com.landarix.printer.databinding.PrintContentItemBinding;
import com.landarix.printer.print.model.entity.PrintContent;

import java.util.List;
import java.util.Objects;

public final class PrintContentAdapter extends ClickableRecyclerAdapter {

    /**
     * Null means an empty list; getItemCount then returns zero.
     */
    @Nullable
    public List<PrintContent> contents;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, PrintContentItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder _holder = (BindingViewHolder) holder;
        super.onBindViewHolder(_holder, position);
        PrintContent content = contents.get(position);
        PrintContentItemBinding binding = (PrintContentItemBinding) _holder.binding;
        binding.contentTextView.setText(content.nameRid);
        // The row's enabled and selected states are taken straight from the entity on every full
        // bind.
        holder.itemView.setEnabled(content.isEnable);
        holder.itemView.setSelected(content.isSelected);
    }

    /**
     * Payload 0 is matched through Objects.equals against a boxed Integer, so a Long 0 or the
     * string "0" does not count. If 0 appears with other payloads, only the selection is refreshed
     * and the other payloads are skipped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        boolean payloadHandled = false;
        for (Object payload : payloads) {
            if (Objects.equals(payload, 0)) {
                PrintContent content = contents.get(position);
                holder.itemView.setSelected(content.isSelected);
                payloadHandled = true;
            }
        }
        // An empty payload list or one without 0 goes to the superclass's three-argument overload.
        if (!payloadHandled) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when contents is null.
        return contents == null ? 0 : contents.size();
    }
}
