/*
 * Shows one crop editor per scan image. Each bound editor gets the image's bitmap and is reset. It
 * also gets a CropPointsListener holding this adapter and the row position, so moved crop points
 * are written back to that image. A null images list shows no rows.
 */
package scanGallery;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import com.landarix.scan.databinding.CropPaperItemBinding;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.ArrayList;

public final class CropPaperAdapter extends RecyclerView.Adapter {
    public final ArrayList<ScanImageItem> images;

    public CropPaperAdapter(ArrayList<ScanImageItem> images) {
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        ArrayList<ScanImageItem> images = this.images;
        return images == null ? 0 : images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ArrayList<ScanImageItem> images = this.images;
        if (images != null) {
            // A null or recycled bitmap is skipped, so that row's editor gets neither an image nor
            // a listener.
            if (images.get(i).image.bitmap != null && !images.get(i).image.bitmap.isRecycled()) {
                ((CropPaperItemBinding) bindingViewHolder.binding).civCrop.setImageToCrop(images.get(i).image.bitmap);
                CropPaperItemBinding cropPaperItemBinding = (CropPaperItemBinding) bindingViewHolder.binding;
                // Reset runs after the new bitmap is set and before the listener is attached.
                cropPaperItemBinding.civCrop.reset();
                cropPaperItemBinding.civCrop.setOnCropPointsListener(new CropPointsListener(this, i));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, CropPaperItemBinding.class);
    }
}
