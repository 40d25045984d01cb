/*
 * Handles toolbar clicks for two actions. Action 0 runs the back press, which closes an open panel
 * or shows the quit dialog. Any other value clears the selected image and its rotate state.
 */
package app.imageedit;

import android.view.View;

import app.collage.MultiImageEditViewModel;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class ToolbarClickListener implements View.OnClickListener {
    public final MultiImageEditActivity activity;
    public final int action;

    public ToolbarClickListener(MultiImageEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ViewUtil.handleClick(v);
                activity.onBackPressed();
                return;
            default:
                ViewUtil.handleClick(v);
                MultiImageEditViewModel viewModel = activity.viewModel;
                viewModel.selectedImage.j(null);
                // While currentRotate is null, rotate and flip requests from the panel are ignored
                // until it is set again.
                viewModel.currentRotate = null;
                return;
        }
    }

}
