/*
 * Binds Module entries to home module tiles: the constructor hands a ModuleDiffCallback to the
 * base adapter, each holder inflates a HomeModuleItemBinding, and binding fills the icon, name and
 * new-hint badge from the item.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.databinding.HomeModuleItemBinding;

import recycler.base.SelectionRecyclerAdapter;

/**
 * Home module grid built on a diff-based adapter, so list updates animate only the items that
 * changed; one tile is the selected one.
 */
public final class ModuleAdapter extends SelectionRecyclerAdapter {

    public ModuleAdapter() {
        super(new ModuleDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, HomeModuleItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // The base binding runs first; the item is then fetched with getItem and cast, so every
        // entry must be a Module or the cast throws.
        super.onBindViewHolder(viewHolder, position);

        com.landarix.eprinter.model.entity.Module entity = (com.landarix.eprinter.model.entity.Module) getItem(position);
        HomeModuleItemBinding binding = (HomeModuleItemBinding) viewHolder.binding;

        binding.ivIcon.setImageResource(entity.iconRid);
        binding.tvName.setText(entity.nameRid);
        // GONE, not INVISIBLE, so a tile without the badge reserves no space for it.
        binding.ivNewHint.setVisibility(entity.isNewHint ? View.VISIBLE : View.GONE);
    }
}
