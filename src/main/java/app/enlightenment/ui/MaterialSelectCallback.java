/*
 * Handles taps on material rows of the select screen. A row tap appends that material to the view
 * model's shared selection list and refreshes the picker strip. The viewing tap opens
 * MaterialViewingActivity over the whole material list. Both paths read state straight from the
 * activity's viewModel and pickerAdapter, so this callback can only work while that activity is
 * alive.
 */
package app.enlightenment.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.eprinter.R;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;

import app.material.SelectMaterialAdapter;
import app.util.ToastUtil;

import java.util.ArrayList;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;

/**
 * Click callbacks of the material rows of the material select screen.
 */
public final class MaterialSelectCallback implements SelectMaterialAdapter.MaterialClickListener {
    public final MaterialSelectActivity activity;

    public MaterialSelectCallback(MaterialSelectActivity activity) {
        this.activity = activity;
    }

    /** A tapped material is added to the selection, at most 10 of them. */
    @Override
    public void onItemClick(int position, ImageView imageView) {
        ArrayList<Material> selected = activity.viewModel.selectedMaterials;
        // The cap of 10 is checked before adding. With 9 selected, a tap adds the tenth item, and
        // the next tap only shows the limit toast.
        if (selected.size() >= 10) {
            ToastUtil.showToast(activity.getString(R.string.Key_PhotosLimit, Integer.valueOf(10)));
            return;
        }
        // Nothing here checks for duplicates, so tapping the same row twice adds it twice.
        selected.add(activity.viewModel.materials.get(position));
        // add appends to the end, so the insert is reported at size minus one.
        activity.pickerAdapter.notifyItemInserted(selected.size() - 1);
        MaterialSelectActivity.updateSelectionState(activity);
    }

    /** Opens the viewer at the material. */
    @Override
    public void onViewingClick(int position, View view) {
        // The list is cast to ArrayList because putParcelableArrayListExtra takes that type, and
        // position lets the viewer open at the tapped item.
        activity.startActivity(new Intent(activity, MaterialViewingActivity.class)
                .putExtra("groupId", activity.viewModel.keyword)
                .putParcelableArrayListExtra("materialList", (ArrayList<Material>) activity.viewModel.materials)
                .putExtra("position", position));
    }
}
