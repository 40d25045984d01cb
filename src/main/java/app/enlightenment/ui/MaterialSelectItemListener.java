/*
 * Reacts to the selected-materials strip. Deleting removes the entry from the view model's
 * selection and tells the picker adapter. Tapping an image submits that material through the
 * activity, then schedules an IndexedRunnable for the tapped position on the selected list half a
 * second later.
 */
package app.enlightenment.ui;

import app.common.IndexedRunnable;
import app.loadmore.ThemeImageAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.education.databinding.EnliMaterialSelectActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;

public final class MaterialSelectItemListener implements ThemeImageAdapter.ThemeImageListener {
    public final MaterialSelectActivity activity;

    public MaterialSelectItemListener(MaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDelete(int position) {
        MaterialSelectActivity activity = this.activity;
        // Removal and notifyItemRemoved use the same index, so later rows shift down by one both
        // in the list and on screen. updateSelectionState then runs on the shortened list.
        activity.viewModel.selectedMaterials.remove(position);
        activity.pickerAdapter.notifyItemRemoved(position);
        MaterialSelectActivity.updateSelectionState(activity);
    }

    @Override
    public void onItemImageClick(int position, ShapeableImageView imageView) {
        MaterialSelectActivity activity = this.activity;
        Material material = activity.viewModel.selectedMaterials.get(position);
        // submitMaterial runs first, and the runnable for the same position is posted on
        // rvSelectedList 500 ms later, after this call has returned.
        MaterialSelectActivity.submitMaterial(activity, material, imageView);
        ((EnliMaterialSelectActivityBinding) activity.binding)
            .rvSelectedList.postDelayed(new IndexedRunnable(this, position, 5), 500L);
    }
}
