/*
 * Reacts to item events in the selected-materials list of the community material selection
 * activity. A delete removes the entry from the view model and the adapter. An image tap passes
 * that material and its image view to selectMaterial, then schedules a follow-up after half a
 * second.
 */
package app.dispatch;

import com.google.android.material.imageview.ShapeableImageView;
import com.landarix.community.databinding.CommMaterialSelectActivityBinding;
import com.landarix.community.view.activity.MaterialSelectActivity;
import app.loadmore.ThemeImageAdapter;
import app.common.IndexedRunnable;

public final class MaterialSelectItemListener implements ThemeImageAdapter.ThemeImageListener {
    public final MaterialSelectActivity activity;

    public MaterialSelectItemListener(MaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemDelete(int index) {
        MaterialSelectActivity selectActivity = this.activity;
        // The data removal comes before notifyItemRemoved so the adapter sees the shortened list;
        // the selection count is updated last.
        selectActivity.viewModel.selectedMaterials.remove(index);
        selectActivity.selectedAdapter.notifyItemRemoved(index);
        MaterialSelectActivity.updateSelectionCount(selectActivity);
    }

    @Override
    public final void onItemImageClick(int index, ShapeableImageView imageView) {
        MaterialSelectActivity selectActivity = this.activity;
        MaterialSelectActivity.selectMaterial(selectActivity, selectActivity.viewModel.selectedMaterials.get(index), imageView);
        CommMaterialSelectActivityBinding binding = (CommMaterialSelectActivityBinding) selectActivity.binding;
        // postDelayed runs the IndexedRunnable on the UI thread no sooner than 500 ms later, using
        // the index captured at tap time.
        binding.selectedList.postDelayed(new IndexedRunnable(this, index, 3), 500L);
    }
}
