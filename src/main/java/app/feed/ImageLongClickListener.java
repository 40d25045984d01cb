/*
 * Handles a long press on an image of ContentImageAdapter by showing the page fragment of the
 * ImageDetailActivity reached through the adapter's listener.
 */
package app.feed;

import android.view.View;

import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.callback2.DispatchingListener;
import recycler.base.EmptyViewHolder;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ContentImageAdapter parent;
    public final EmptyViewHolder holder;

    public ImageLongClickListener(ContentImageAdapter parent, EmptyViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        ViewUtil.disableClickBriefly(view);
        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to an item.
        if (holder.getAdapterPosition() != -1) {
            final var listener = parent.listener;
            // The listener must be a DispatchingListener whose target is an ImageDetailActivity,
            // or the casts throw.
            if (listener != null) {
                ((ImageDetailActivity) ((DispatchingListener) listener).target).pageFragment.show();
            }
        }
        // Returning true consumes the long press, so it does not also count as a plain click.
        return true;
    }
}
