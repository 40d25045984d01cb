package album.bridge;

import app.album2.ImageGridAdapter;

import com.landarix.photograph.album.view.activity.AlbumActivity;

/**
 * Selection listener for the image grid that keeps a reference to its owning activity.
 */
public final class AlbumAdapterListener implements ImageGridAdapter.SelectionListener {

    public final AlbumActivity activity;

    public AlbumAdapterListener(final AlbumActivity activity) {
        this.activity = activity;
    }
}
