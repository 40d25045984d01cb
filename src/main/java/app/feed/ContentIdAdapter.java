/*
 * Binds feed cards the same way as the list-based content adapter, but the list holds only content
 * ids. Each Content is looked up at bind time in the contentCache of the MaterialListFragment that
 * the presenter targets, so cached edits appear on the next bind. loadImages defers through
 * DeferredBindRunnable until the row has a width. It then hands the cover to CoverBitmapCallback
 * and the portrait to BitmapApplier.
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
import app.loadmore.ClickDispatcher;
import app.loadmore.ThemeLoadMoreAdapter;
import selvolia.list.ActionClickListener;
import fragment.MaterialListFragment;
import presenter.ContentPresenter;
import util.ToastUtil;

public final class ContentIdAdapter extends ThemeLoadMoreAdapter {
    public interface ClickListener {}
    public interface Navigator {}
    /** What hears a tap on a content of the list (the click dispatchers read it as listener). */
    public interface OnItemClickListener {}

    /**
     * Content ids in display order; null means no rows. Every bound id needs an entry in the
     * fragment's cache, because the Content found there is used directly.
     */
    public List<String> ids;

    /**
     * Declared as the empty ClickListener type but always set from a ContentPresenter. bindItem
     * and the payload binds cast it back, so the presenter's target must be a
     * MaterialListFragment.
     */
    public final ClickListener presenter;
    public Navigator navigator;
    public OnItemClickListener listener;

    /**
     * Read in bindItem and keyed by Content id; nothing in this class writes it.
     */
    public final HashMap itemHeights = new HashMap<>();

    public ContentIdAdapter(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getDataCount() {
        return ids == null ? 0 : ids.size();
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ContentItemBinding> holder1 =
            (BindingViewHolder<ContentItemBinding>)holder;
        final var contentId = ids.get(position);
        // Two casts happen here, the presenter back to ContentPresenter and its target to
        // MaterialListFragment; if either type does not match, a ClassCastException is thrown.
        final var content = (Content) ((MaterialListFragment)((ContentPresenter)presenter).target).contentCache.contentsById.get(contentId);

        // common
        final var binding1 = holder1.binding;
        // Shown again on every bind because a recycled card may have had it hidden by
        // CoverBitmapCallback.
        binding1.ivPlaceholder.setVisibility(View.VISIBLE);

        // cover
        final var ivCover1 = binding1.ivCover;
        ivCover1.setImageDrawable(null);
        final var params = (ConstraintLayout.LayoutParams)ivCover1.getLayoutParams();
        final var defaultRatio = (float)9 / 16;
        // Example: a 1080x1080 cover gives 1.0, above 9/16, so "1080:1080"; 900x1600 gives 0.5625,
        // not above it, so the cap "9:16" applies.
        float ratio = (float)content.coverWidth / content.coverHeight;
        if (defaultRatio < ratio) {
            params.dimensionRatio = content.coverWidth + ":" + content.coverHeight;
        } else {
            params.dimensionRatio = "9:16";
        }
        ivCover1.setLayoutParams(params);

        // play
        final var ivPlay1 = binding1.ivPlay;
        // Only content type 1 gets the play badge.
        final var visible1 = content.type == 1 ? View.VISIBLE : View.GONE;
        ivPlay1.setVisibility(visible1);

        // title
        final var tvTitle1 = binding1.tvTitle;
        tvTitle1.setText(content.title);
        // An empty or null title hides the view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(content.title)) {
            tvTitle1.setVisibility(View.GONE);
        } else {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(content.title);
        }

        // user
        final var ivAuthor1 = binding1.ivAuthorPortrait;
        // Cleared so a recycled card shows no old portrait until BitmapApplier delivers the new
        // one.
        ivAuthor1.setImageDrawable(null);
        final var tvAuthorName1 = binding1.tvAuthorName;
        tvAuthorName1.setText(content.authorName);

        // like
        if (content.isLiked) {
            // Both branches set the view, so a recycled card cannot keep the previous like state.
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
        // Click listeners are built once per holder and get the holder rather than a position. The
        // like icon and the count share the second listener.
        binding.vClickArea.setOnClickListener(new ActionClickListener(this, holder, 1));

        final var onClickListener = new ClickDispatcher(this, holder, 1);
        binding.lavLike.setOnClickListener(onClickListener);
        binding.tvLikeCount.setOnClickListener(onClickListener);
        return holder;
    }

    public final void loadImages(Content content, BindingViewHolder<ContentItemBinding> holder) {
        final var itemView = holder.itemView;
        final var width = itemView.getWidth();
        // Width is 0 before the first layout. DeferredBindRunnable calls this method again after
        // the post, and it posts again if the width is still 0.
        if (width == 0) {
            // load images later when item width determined
            itemView.post(new DeferredBindRunnable(this, itemView, content, holder));
            return;
        }
        // Captured now so the bitmap callbacks can drop results for a holder that has since been
        // rebound to another row.
        final var adapterPosition = holder.getAdapterPosition();
        final var binding = holder.binding;

        // cover
        {
            final var coverUrl = content.coverUrl;
            if (!TextUtils.isEmpty(coverUrl)) {
                final var coverIvWidth = binding.ivCover.getWidth();
                final var coverUrlWithCDN = ToastUtil.sizedUrl(coverIvWidth, coverUrl);
                // CoverBitmapCallback also hides the placeholder and may post follow-up work when
                // the row height is not yet pinned.
                ImageLoader.loadBitmap(
                    itemView.getContext(), coverUrlWithCDN,
                    new CoverBitmapCallback(this, adapterPosition, holder, binding, itemView, content)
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
                    itemView.getContext(), portraitUrlWithCDN,
                    new BitmapApplier(adapterPosition, holder, binding)
                );
            }
        }
    }


    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder, int position, List payloads
    ) {
        // Stays false for an empty payload list or one without Integer 1 or 2, so those binds fall
        // through to the superclass.
        boolean handled = false;
        for (final var payload : payloads) {
            if (!(payload instanceof Integer)) {
                continue;
            }
            final var intPayload = (Integer)payload;
            switch (intPayload) {
            case 1: {
                final var contentId = this.ids.get(position);
				// The Content is fetched again from the cache, so the payload bind shows the
				// latest like state and count.
				final var content = (Content) ((MaterialListFragment)((ContentPresenter)presenter).target).contentCache.contentsById.get(contentId);
                final var binding =
                    ((BindingViewHolder<ContentItemBinding>)holder).binding;
                if (content.isLiked) {
                    binding.lavLike.setAnimation(R.raw.like);
                    if (intPayload == 1) {
                        // g() runs only for payload 1 on a liked item; payload 2 reapplies the
                        // same state without it.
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
                final var contentId = this.ids.get(position);
				final var content = (Content) ((MaterialListFragment)((ContentPresenter)presenter).target).contentCache.contentsById.get(contentId);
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
