package app.enlightenment.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;

import app.material.SelectMaterialAdapter;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;

/**
 * Click callbacks of the material rows of the material select screen.
 */
public final class MaterialSelectCallback implements SelectMaterialAdapter.MaterialClickListener {
    public final MaterialSelectActivity activity;

    public MaterialSelectCallback(MaterialSelectActivity activity) {
        this.activity = activity;
    }

    /** A tapped material joins the selection strip, once. */
    @Override
    public void onItemClick(int position, ImageView imageView) {
        Material material = activity.viewModel.materials.get(position);
        if (!activity.viewModel.selectedMaterials.contains(material)) {
            activity.viewModel.selectedMaterials.add(material);
            activity.pickerAdapter.notifyItemInserted(activity.viewModel.selectedMaterials.size() - 1);
            MaterialSelectActivity.updateSelectionState(activity);
        }
    }

    /** Opens the viewer at the material. */
    @Override
    public void onViewingClick(int position, View view) {
        activity.startActivity(new Intent(activity, MaterialViewingActivity.class)
                .putExtra("groupId", activity.viewModel.keyword)
                .putParcelableArrayListExtra("materialList", (java.util.ArrayList<Material>) activity.viewModel.materials)
                .putExtra("position", position));
    }
}
