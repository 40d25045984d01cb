/*
 * Holds the gallery adapter and one page's view holder, so a zoom-scale change on that page's
 * photo can reach both.
 */
package scanGallery;

import com.landarix.basicres.view.widget.ZoomImageView;

public final class ZoomScaleListener implements ZoomImageView.OnScaleChangeListener {
    public final ImageGalleryAdapter owner;
    public final ImageGalleryAdapter.GalleryViewHolder holder;

    public ZoomScaleListener(ImageGalleryAdapter imageGalleryAdapter, ImageGalleryAdapter.GalleryViewHolder galleryViewHolder) {
        this.owner = imageGalleryAdapter;
        this.holder = galleryViewHolder;
    }
}
