package app.feed;

import android.app.Activity;
import android.view.View;

import com.landarix.community.model.entity.Content;

import app.loadmore.BindingViewHolder;

/**
 * The feed's image load, posted when the item had no width yet (0: the content feed).
 */
public final class DeferredImageRunnable implements Runnable {
    public final ContentAdapter adapter;
    public final View view;
    public final Content content;
    public final BindingViewHolder holder;
    public final int kind;

    public DeferredImageRunnable(ContentAdapter adapter, View view, Content content, BindingViewHolder holder, int kind) {
        this.adapter = adapter;
        this.view = view;
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Nothing is loaded for a screen that is gone.
        if (!((Activity) view.getContext()).isDestroyed()) {
            adapter.loadImages(content, holder);
        }
    }
}
