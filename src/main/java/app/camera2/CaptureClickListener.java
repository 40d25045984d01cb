/*
 * One click listener class serves two DefaultCameraActivity buttons, chosen by the mode given at
 * construction. Mode 0 prepares and takes a picture. Any other mode resets the preview and asks
 * for camera permission again.
 */
package app.camera2;

import android.view.View;

import app.image.splice.MultiCallback;

import com.landarix.photograph.camera.view.activity.DefaultCameraActivity;

import com.landarix.yxslib.util.ViewUtil;

public final class CaptureClickListener implements View.OnClickListener {

    public final int mode;
    public final DefaultCameraActivity activity;

    public CaptureClickListener(DefaultCameraActivity defaultCameraActivity, int i) {
        mode = i;
        activity = defaultCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        final DefaultCameraActivity activity = this.activity;
        switch (mode) {
            case 0:
                ViewUtil.disableClickBriefly(view);
                activity.prepareCapture();
                activity.takePicture2();
                return;
            default:
                ViewUtil.disableClickBriefly(view);
                // The preview is reset before the permission request, whose
                // MultiCallback(activity, 21) receives the outcome.
                activity.resetPreview();
                activity.permissionHelper.request(new MultiCallback(activity, 21));
                return;
        }
    }
}
