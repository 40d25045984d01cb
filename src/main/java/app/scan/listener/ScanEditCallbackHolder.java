/*
 * Holds the edit activity for the gallery adapter while overriding none of the GalleryListener
 * callbacks.
 */
package app.scan.listener;

import com.landarix.scan.view.activity.ScanEditActivity;

import scanGallery.ImageGalleryAdapter;

public final class ScanEditCallbackHolder implements ImageGalleryAdapter.GalleryListener {

    public final ScanEditActivity activity;

    public ScanEditCallbackHolder(ScanEditActivity activity) {
        this.activity = activity;
    }
}
