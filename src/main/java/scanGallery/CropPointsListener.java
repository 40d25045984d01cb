/*
 * Stores each crop-points change in the adapter's image at the fixed position, replacing that
 * item's points with the array the editor passes.
 */
package scanGallery;

import android.graphics.Point;

import com.landarix.scan.view.widget.CustomCropImageView;

public final class CropPointsListener implements CustomCropImageView.OnCropPointsListener {
    public final CropPaperAdapter adapter;
    public final int position;

    public CropPointsListener(CropPaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCropPointsChanged(Point[] points) {
        adapter.images.get(position).points = points;
    }
}
