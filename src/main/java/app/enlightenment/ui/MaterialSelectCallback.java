package app.enlightenment.ui;

import app.material.SelectMaterialAdapter;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;

/**
 * Holds the material select screen for the adapter's click callbacks; the interface adds no
 * methods here.
 */
public final class MaterialSelectCallback implements SelectMaterialAdapter.MaterialClickListener {
    public final MaterialSelectActivity activity;

    public MaterialSelectCallback(MaterialSelectActivity activity) {
        this.activity = activity;
    }
}
