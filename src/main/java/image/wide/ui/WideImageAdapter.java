/*
 * Feeds a RecyclerView from a list of wide image items, showing each item's bitmap in a bound
 * image view, or a placeholder logo when the bitmap cannot be drawn.
 */
package image.wide.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.ImagePaperItemBinding;
import com.landarix.image.wide.model.entity.WideImageItem;

import java.util.ArrayList;

public final class WideImageAdapter extends RecyclerView.Adapter {
    public final ArrayList<WideImageItem> items;

    public WideImageAdapter(ArrayList<WideImageItem> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, ImagePaperItemBinding.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // The placeholder is used when the bitmap is null or recycled, since a recycled bitmap can
        // no longer be drawn.
        if (items != null && items.get(position).image.bitmap != null &&
                    !items.get(position).image.bitmap.isRecycled()) {
            ((ImagePaperItemBinding) viewHolder.binding)
	                .photoImage.setImageBitmap(items.get(position).image.bitmap);
        } else {
            ((ImagePaperItemBinding) viewHolder.binding)
	                .photoImage.setImageResource(R.drawable.theme_icon_placeholder_logo);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty, so no row is bound.
        return items == null ? 0 : items.size();
    }

}
