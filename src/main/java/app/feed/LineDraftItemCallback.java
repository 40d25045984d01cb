package app.feed;

import android.graphics.Bitmap;

import app.tattoo2.TattooImagePanelListener;

import com.landarix.image.common.model.entity.FreeItem;

/**
 * The line draft of one item of the tattoo canvas (made when the draft applies to every item):
 * it goes to that item, whichever item is selected when it arrives.
 */
public final class LineDraftItemCallback implements qj.d_2<Object> {
    public final TattooImagePanelListener listener;
    public final int strength;
    public final FreeItem item;

    public LineDraftItemCallback(TattooImagePanelListener listener, int strength, FreeItem item) {
        this.listener = listener;
        this.strength = strength;
        this.item = item;
    }

    @Override
    public final void accept(Object bitmap) {
        listener.applyImage((Bitmap) bitmap, strength, item.id, item.image);
    }
}
