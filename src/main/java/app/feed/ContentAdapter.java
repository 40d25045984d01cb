/*
 * Binds a list of Content items to feed cards in a load-more list. bindItem resets each recycled
 * card, sizes the cover, fills title, author, like state and row height, then calls loadImages.
 * loadImages waits for layout while the row has no width, then requests cover and portrait bitmaps
 * for URLs built from the view widths. The bitmap callbacks get the adapter position captured at
 * request time. Payload binds 1 and 2 refresh only the like widgets.
 */
package app.feed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.eprinter.R;

import java.util.HashMap;
import java.util.List;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import app.loadmore.BlockClickListener;
import app.loadmore.ThemeLoadMoreAdapter;
import util.ToastUtil;

public final class ContentAdapter extends ThemeLoadMoreAdapter {

    public interface ItemListener {
        void onItemClick(int position);

        void onLikeClick(int position);
    }

    /**
     * A null list counts as zero items, but bindItem and the payload binds index it directly, so
     * it must hold every bound position.
     */
    public List<Content> contents;

    public ItemListener listener;

    /**
     * Row heights keyed by Content id; TaskRunnable kind 0 stores a card's root height here. The
     * map is raw, so values are read back as Integer.
     */
    public final HashMap itemHeights = new HashMap<>();

    @Override
    public final int getDataCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ContentItemBinding> holder1 =
            (BindingViewHolder<ContentItemBinding>)holder;
        final var content = contents.get(position);

        // common
        final var binding1 = holder1.binding;
        // The placeholder is shown again on every bind because a recycled card may have had it
        // hidden by an earlier cover load.
        binding1.ivPlaceholder.setVisibility(View.VISIBLE);

        // cover
        final var ivCover1 = binding1.ivCover;
        // Clearing the cover stops a recycled card from showing the previous item's image while
        // the new one loads.
        ivCover1.setImageDrawable(null);
        final var params = (ConstraintLayout.LayoutParams)ivCover1.getLayoutParams();
        final var defaultRatio = (float)9 / 16;
        // Wide covers keep their own ratio and tall ones are capped at 9:16 (width:height).
        // Example: 1920x1080 gives 1.78, above 0.5625, so "1920:1080"; 720x2000 gives 0.36, so
        // "9:16"; 1080x1920 equals 0.5625 exactly and also takes "9:16".
        float ratio = (float)content.coverWidth / content.coverHeight;
        if (defaultRatio < ratio) {
            params.dimensionRatio = content.coverWidth + ":" + content.coverHeight;
        } else {
            params.dimensionRatio = "9:16";
        }
        ivCover1.setLayoutParams(params);

        // play
        final var ivPlay1 = binding1.ivPlay;
        // Only type 1 shows the play badge; every other type hides it.
        final var visible1 = content.type == 1 ? View.VISIBLE : View.GONE;
        ivPlay1.setVisibility(visible1);

        // title
        final var tvTitle1 = binding1.tvTitle;
        tvTitle1.setText(content.title);
        // An empty or null title collapses the title view so it takes no space in the card.
        if (TextUtils.isEmpty(content.title)) {
            tvTitle1.setVisibility(View.GONE);
        } else {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(content.title);
        }

        // user
        final var ivAuthor1 = binding1.ivAuthorPortrait;
        // Cleared for the same recycling reason as the cover; the portrait is set again only
        // through BitmapApplier.
        ivAuthor1.setImageDrawable(null);
        final var tvAuthorName1 = binding1.tvAuthorName;
        tvAuthorName1.setText(content.authorName);

        // like
        if (content.isLiked) {
            // Both branches set the like view, so a recycled card never keeps the previous item's
            // liked state.
            binding1.lavLike.setAnimation(R.raw.like);
        } else {
            binding1.lavLike.setImageResource(R.drawable.theme_icon_like_normal);
        }
        final var likeText = androidx.activity.o_2.Z(content.likeCount);
        binding1.tvLikeCount.setText(likeText);

        // item view height
        final var cachedHeight = (Integer) itemHeights.get(content.id);
        final var layoutParams = holder1.itemView.getLayoutParams();
        if (cachedHeight != null) {
            layoutParams.height = cachedHeight;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder1.itemView.setLayoutParams(layoutParams);

        // images
        loadImages(content, holder1);
    }

    @Override
    public final BindingViewHolder<ContentItemBinding> createItemHolder(ViewGroup parent) {
        final var holder = BindingViewHolder.create(parent, ContentItemBinding.class);
        final var binding = holder.binding;
        // Listeners are created once per holder and receive the holder itself rather than a
        // position, so rebinding does not replace them.
        binding.vClickArea.setOnClickListener(new BlockClickListener(this, holder, 2));

        final var onClickListener = new CheckClickAction(this, holder, 0);
        // The like icon and the like count share one listener, so a tap on either does the same
        // thing.
        binding.lavLike.setOnClickListener(onClickListener);
        binding.tvLikeCount.setOnClickListener(onClickListener);
        return holder;
    }

    public final void loadImages(Content content, BindingViewHolder<ContentItemBinding> holder) {
        final var itemView = holder.itemView;
        // Width is 0 before the first layout pass, and both image requests need real view widths.
        final var width = itemView.getWidth();
        if (width == 0) {
            // load images later when item width determined
            itemView.post(new DeferredImageRunnable(this, itemView, content, holder, 0));
            return;
        }
        // Captured before the asynchronous loads so each callback can compare it with the holder's
        // position when its bitmap arrives.
        final var adapterPosition = holder.getAdapterPosition();
        final var binding = holder.binding;

        // cover
        {
            final var coverUrl = content.coverUrl;
            if (!TextUtils.isEmpty(coverUrl)) {
                final var coverIvWidth = binding.ivCover.getWidth();
                final var coverUrlWithCDN = ToastUtil.sizedUrl(coverIvWidth, coverUrl);
                ImageLoader.loadBitmap(
                    holder.itemView.getContext(), coverUrlWithCDN,
                    new ContentCoverBitmapCallback(this, adapterPosition, holder, binding, itemView, content)
                );
            }
        }

        // author portrait
        {
            final var portraitUrl = content.authorPortraitUrl;
            if (!TextUtils.isEmpty(portraitUrl)) {
                final var portraitWidth = binding.ivAuthorPortrait.getWidth();
                final var portraitUrlWithCDN = ToastUtil.sizedUrl(portraitWidth, portraitUrl);
                ImageLoader.loadBitmap(
                    holder.itemView.getContext(), portraitUrlWithCDN,
                    new BitmapApplier(adapterPosition, holder, binding)
                );
            }
        }
    }


    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder, int position, List payloads
    ) {
        // Stays false when payloads is empty or holds no Integer 1 or 2; in that case the full
        // bind runs through the superclass.
        boolean handled = false;
        for (final var payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            final var intPayload = (Integer)payload;
            // Several payloads can arrive merged in one call, and each matching one reapplies the
            // like state.
            switch (intPayload) {
            case 1: {
                final var content = contents.get(position);
                final var binding =
                    ((BindingViewHolder<ContentItemBinding>)holder).binding;
                if (content.isLiked) {
                    binding.lavLike.setAnimation(R.raw.like);
                    if (intPayload == 1) {
                        // Only payload 1 on a liked item calls g(); payload 2 sets the same state
                        // without it.
                        binding.lavLike.g();
                    }
                } else {
                    binding.lavLike.setImageResource(R.drawable.theme_icon_like_normal);
                }
                final var likeText = androidx.activity.o_2.Z(content.likeCount);
                binding.tvLikeCount.setText(likeText);
                handled = true;
                break;
            }
            case 2: {
                final var content = contents.get(position);
                final var binding =
                    ((BindingViewHolder<ContentItemBinding>)holder).binding;
                if (content.isLiked) {
                    binding.lavLike.setAnimation(R.raw.like);
                } else {
                    binding.lavLike.setImageResource(R.drawable.theme_icon_like_normal);
                }
                final var likeText = androidx.activity.o_2.Z(content.likeCount);
                binding.tvLikeCount.setText(likeText);
                handled = true;
                break;
            }
            }
        }
        if (!handled) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

}
