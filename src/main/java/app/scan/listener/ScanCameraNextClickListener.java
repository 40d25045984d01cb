package app.scan.listener;

import android.view.View;

import com.landarix.scan.view.activity.ScanEditActivity;

import com.landarix.scan.view.activity.ScanCameraActivity;

/**
 * Clicks of the scan camera screen: kind 0 the flash icon, kind 1 the bottom bar with the
 * pages taken so far (opens them in the scan editor).
 */
public final class ScanCameraNextClickListener implements View.OnClickListener {
    public final ScanCameraActivity activity;
    public final int kind;

    public ScanCameraNextClickListener(ScanCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ScanCameraActivity.onFlashClick(activity, view);
            return;
        }
        if (activity.isAddPicMode) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP: back to the editor that asked.
            activity.startActivity(ScanEditActivity.createIntent(activity, activity.bitmapKeyList).addFlags(603979776));
            activity.finish();
        } else {
            activity.startActivity(ScanEditActivity.createIntent(activity, activity.bitmapKeyList));
        }
    }
}
