/*
 * Puts the cover bitmap requested by ContentIdAdapter.loadImages into the card and hides the
 * placeholder, but only while the holder still shows the requesting position. When the row has no
 * pinned height yet, it posts a follow-up task on the cover view, passing the adapter, content and
 * binding.
 */
package app.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.model.entity.Content;

import app.loadmore.BindingViewHolder;
import callback.Consumer;

public final class CoverBitmapCallback implements Consumer, h0.a_2 {
    public final ContentIdAdapter adapter;
    public final int position;
    public final BindingViewHolder holder;
    public final ContentItemBinding binding;
    public final View itemView;
    public final Content content;

    public CoverBitmapCallback(ContentIdAdapter adapter, int position, BindingViewHolder holder, ContentItemBinding binding, View itemView, Content content) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.binding = binding;
        this.itemView = itemView;
        this.content = content;
    }

    @Override
    public final void accept(final Object obj) {
        final var bitmap = (Bitmap) obj;
        // A null bitmap leaves the card as it is, with the placeholder visible.
        if (bitmap != null) {
            final var holderAdapterPosition = holder.getAdapterPosition();
            // A different position means the holder was recycled for another row, so the bitmap is
            // discarded.
            if (position != holderAdapterPosition) {
                return;
            }
            binding.ivCover.setImageBitmap(bitmap);
            binding.ivPlaceholder.setVisibility(View.GONE);
            // WRAP_CONTENT means bindItem found no cached height for this content.
            if (itemView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                binding.ivCover.post(new androidx.emoji2.text.g_2(adapter, content, binding, 1));
            }
        }
    }

}
