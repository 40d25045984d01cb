/*
 * Re-sizes the image preview view whenever its parent's height changes, so the view height tracks
 * the available space.
 */
package app.preview;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final ImagePreviewFragment owner;

    public LayoutChangeListener(ImagePreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Re-fit the view when the parent's height changes
        if ((bottom - top) != (oldBottom - oldTop)) {
            // Width-only changes are ignored, and only the view height is reset; the image scale
            // is left as it is.
            owner.resizeViewToImage();
        }
    }
}
