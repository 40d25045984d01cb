/*
 * Retries ContentIdAdapter.loadImages after being posted to the item view, but skips it once the
 * hosting activity is destroyed.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import app.loadmore.BindingViewHolder;

import com.landarix.community.model.entity.Content;

public final class DeferredBindRunnable implements Runnable {
    public final ContentIdAdapter adapter;
    public final View view;
    public final Content content;
    public final BindingViewHolder holder;

    public DeferredBindRunnable(ContentIdAdapter adapter, View view, Content content, BindingViewHolder holder) {
        this.adapter = adapter;
        this.view = view;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The view's context must be an Activity, or the cast throws. loadImages posts again if
        // the width is still 0.
        if (!((Activity) view.getContext()).isDestroyed()) {
            adapter.loadImages(content, holder);
        }
    }
}
