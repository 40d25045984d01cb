package app.action;

import android.os.Build;
import android.view.View;

import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Code 0 saves to the album, and any other value closes the editor.
 */
public final class WideFreeEditClickListener implements View.OnClickListener {
    public final int action;
    public final WideFreeEditActivity activity;

    public WideFreeEditClickListener(WideFreeEditActivity wideFreeEditActivity, int i) {
        this.action = i;
        this.activity = wideFreeEditActivity;
    }

    @Override
    public final void onClick(View view) {
        WideFreeEditActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ViewUtil.handleClick(view);
                // Below Android 13 the storage permission has to be requested first
                if (Build.VERSION.SDK_INT < 33) {
                    // Saving waits for the storage permission callback to grant it.
                    activity.permissionHelper.request(new WideFreeEditToolbarCallback(activity));
                } else {
                    // Loading is shown before the save, and the save result listener hides it.
                    activity.showLoading();
                    activity.saveToAlbum();
                }
                return;
            case 2:
                // The unit button switches between millimetres and inches; the unit observer
                // updates the button and the size label.
                activity.viewModel.unitState.j(!activity.viewModel.isUnitMM());
                return;
            default:
                ViewUtil.handleClick(view);
                activity.closeEditPanel();
                return;
        }
    }
}
