package app.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.model.entity.Content;

import app.loadmore.BindingViewHolder;

/**
 * Shows a loaded cover in a row of the content feed, unless the row was bound to another item
 * meanwhile; the row's measured height is then kept so a rebind keeps its size.
 */
public final class ContentCoverBitmapCallback implements h0.a_2<Bitmap> {
    public final ContentAdapter adapter;
    public final int position;
    public final BindingViewHolder holder;
    public final ContentItemBinding binding;
    public final View itemView;
    public final Content content;

    public ContentCoverBitmapCallback(ContentAdapter adapter, int position, BindingViewHolder holder,
            ContentItemBinding binding, View itemView, Content content) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.binding = binding;
        this.itemView = itemView;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Bitmap bitmap) {
        if (bitmap == null || position != holder.getAdapterPosition()) {
            return;
        }
        binding.ivCover.setImageBitmap(bitmap);
        binding.ivPlaceholder.setVisibility(View.GONE);
        if (itemView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            binding.ivCover.post(() -> adapter.itemHeights.put(content.id, binding.getRoot().getHeight()));
        }
    }
}
