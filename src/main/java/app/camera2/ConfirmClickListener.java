/*
 * Click listener for two DefaultCameraActivity buttons, picked by mode: mode 0 toggles the flash,
 * and any other mode hands the taken picture on. The hand-off prefers the crop launcher, then a
 * follow-up screen, and falls back to returnResult.
 */
package app.camera2;

import android.view.View;

import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;

import com.landarix.yxslib.util.ViewUtil;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int mode;
    public final DefaultCameraActivity activity;

    public ConfirmClickListener(DefaultCameraActivity defaultCameraActivity, int i) {
        this.mode = i;
        this.activity = defaultCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        final DefaultCameraActivity activity = this.activity;
        switch (mode) {
            case 0:
                DefaultCameraActivity.toggleFlash(activity, view);
                return;
            default:
                ViewUtil.disableClickBriefly(view);
                // cropIntent takes precedence when both intents are set, and resetPreview runs
                // only after the launch has been issued.
                if (activity.cropIntent != null) {
                    activity.cropLauncher.launch(activity.picturePath);
                    activity.resetPreview();
                } else if (activity.nextIntent != null) {
                    // nextIntent is reused, so each click overwrites the path stored under
                    // nextArgsKey before the intent is started again.
                    activity.nextIntent.putExtra(activity.nextArgsKey, activity.picturePath);
                    activity.startActivity(activity.nextIntent);
                    activity.resetPreview();
                } else {
                    activity.returnResult();
                }
                return;
        }
    }
}
