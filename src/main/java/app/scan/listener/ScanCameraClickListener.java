package app.scan.listener;

import android.view.View;

import com.landarix.scan.view.activity.ScanCameraActivity;

/**
 * Clicks of the scan camera screen: kind 0 the shutter (takes a page), kind 1 the close icon
 * (leaves, through the discard dialog when pages were taken).
 */
public final class ScanCameraClickListener implements View.OnClickListener {
    public final ScanCameraActivity activity;
    public final int kind;

    public ScanCameraClickListener(ScanCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.showLoading();
            activity.takePicture2();
        } else {
            activity.onBackPressed();
        }
    }
}
