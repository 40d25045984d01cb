/*
 * Lists a border toggle row at position 0, followed by one row per template, so template i sits at
 * adapter position i + 1. The two row kinds use different bindings, and each holder gets its own
 * click listener. Template highlighting follows this class's selectedPosition, which counts in
 * adapter positions. Binding the toggle row attaches borderListener to its checkbox and keeps the
 * binding in borderBinding.
 */
package editor;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import selvolia.list.ActionClickListener;

import com.landarix.image.databinding.MultiBorderItemBinding;
import com.landarix.image.databinding.MultiTemplateItemBinding;
import com.landarix.image.multi.model.entity.Template;

import j1.a_2;

import java.util.ArrayList;
import java.util.List;

import recycler.base.SingleSelectAdapter;

public final class BorderTemplateAdapter extends SingleSelectAdapter {

    public BorderListener holder;
    public CompoundButton.OnCheckedChangeListener borderListener;

    public final List<Template> templates;
    public int selectedPosition;
    public MultiBorderItemBinding borderBinding;

    public interface BorderListener {
    }

    public BorderTemplateAdapter(ArrayList<Template> mTemplates) {
        templates = mTemplates;
        if (!mTemplates.isEmpty()) {
            // selectedPosition counts in adapter positions, so 1 is the first template. With no
            // templates it stays 0, which is the border row and so highlights nothing.
            selectedPosition = 1;
        }
    }

    // The first item is the border switch, followed by the templates.
    @Override
    public int getItemCount() {
        // The border row is always counted, so the total is at least 1 even when templates is null
        // or empty.
        return (templates == null ? 0 : templates.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == 0) {
            holder = BindingViewHolder.create(parent, MultiBorderItemBinding.class);
        } else {
            holder = BindingViewHolder.create(parent, MultiTemplateItemBinding.class);
        }
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 6));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder untypedHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) untypedHolder;
        a_2 viewBinding = holder.binding;
        if (viewBinding instanceof MultiTemplateItemBinding) {
            // position - 1 removes the border row offset; for example, position 3 shows
            // templates.get(2).
            Template t = templates.get(position - 1);
            MultiTemplateItemBinding templateItemBinding = (MultiTemplateItemBinding) holder.binding;
            templateItemBinding.vTemplate.setTemplate(t);
            // The highlight compares against selectedPosition, not the inherited selectedIndex.
            boolean selected = position == selectedPosition;
            templateItemBinding.vTemplate.setSelected(selected);
        } else if (viewBinding instanceof MultiBorderItemBinding) {
            borderBinding = (MultiBorderItemBinding) viewBinding;
            // The listener is reattached on every bind of row 0, so a new borderListener takes
            // effect at the next bind. A null value removes the listener.
            borderBinding.cbBorder.setOnCheckedChangeListener(borderListener);
        }
    }
}
