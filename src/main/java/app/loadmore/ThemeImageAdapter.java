/*
 * Creates rows for selected theme images and wires their clicks once per holder: a row click goes
 * to ClickDispatcher type 0, and the remove button goes to a BlockClickListener of type 1. Item
 * count and binding are left to subclasses.
 */
package app.loadmore;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.basicres.databinding.ThemeImageSelectedItemBinding;

public abstract class ThemeImageAdapter extends RecyclerView.Adapter {

    /**
     * Read at click time rather than at creation, so it can be set or replaced after holders
     * already exist.
     */
    public ThemeImageListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = BindingViewHolder.create(parent, ThemeImageSelectedItemBinding.class);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 0));
        ((ThemeImageSelectedItemBinding) holder.binding).ivRemove.setOnClickListener(new BlockClickListener(this, holder, 1));
        return holder;
    }

    public interface ThemeImageListener {
        void onItemDelete(int index);
        void onItemImageClick(int index, ShapeableImageView ivImage);
    }
}
