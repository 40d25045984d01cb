/*
 * Lists share options from a list given at construction: each row shows an icon, a title and a
 * count text, is dimmed to 0.4 alpha and disabled when its entry cannot share, and passes taps
 * through a ShareItemClickListener to the optional Listener.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.databinding.SysAlbumShareItemBinding;
import com.landarix.eprinter.model.entity.SysAlbumShareEntity;

import java.util.ArrayList;
import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

public final class ShareAdapter extends ClickableRecyclerAdapter {

    public final List<SysAlbumShareEntity> entities;

    public Listener listener;

    public ShareAdapter(ArrayList<SysAlbumShareEntity> entities) {
        // The list is stored by reference, not copied, so later changes reach the rows only once
        // the adapter is notified.
        this.entities = entities;
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows instead of throwing.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, SysAlbumShareItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        super.onBindViewHolder(viewHolder, position);

        SysAlbumShareEntity entity = entities.get(position);
        SysAlbumShareItemBinding binding = (SysAlbumShareItemBinding) viewHolder.binding;

        if (entity.isCanShare) {
            binding.itemIcon.setAlpha(1F);
            binding.title.setAlpha(1F);
            binding.count.setAlpha(1F);
            binding.rightIcon.setAlpha(1F);
            holder.itemView.setEnabled(true);
        } else {
            binding.itemIcon.setAlpha(0.4F);
            binding.title.setAlpha(0.4F);
            binding.count.setAlpha(0.4F);
            binding.rightIcon.setAlpha(0.4F);
            // A disabled row view does not deliver taps to the click listener set below, even
            // though that listener is still attached.
            holder.itemView.setEnabled(false);
        }

        binding.itemIcon.setImageResource(entity.imageRId);
        binding.title.setText(entity.title);
        binding.count.setText(entity.selectCountStr);
        // A new listener per bind captures this position and reads adapter.listener only on click,
        // so a Listener assigned after binding still gets taps.
        holder.itemView.setOnClickListener(new ShareItemClickListener(this, position, entity));

        // INVISIBLE keeps the divider's space; with 3 entries only position 2 hides it.
        binding.divider.setVisibility(position == entities.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public interface Listener {
        void onItemClick(View v, int position);
    }
}
