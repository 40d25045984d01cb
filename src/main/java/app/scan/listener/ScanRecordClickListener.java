/*
 * Click listener for two buttons on the scan-record screen, both of which first pass the clicked
 * view to disableClickBriefly. Kind 0 calls s0 on the group dialog. Any other kind unchecks the
 * group filter and calls the group-setting launcher with no input.
 */
package app.scan.listener;

import android.view.View;

import com.landarix.scan.view.activity.ScanRecordActivity;

import com.landarix.yxslib.util.ViewUtil;

public final class ScanRecordClickListener implements View.OnClickListener {

    public final int kind;
    public final ScanRecordActivity activity;

    public ScanRecordClickListener(ScanRecordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ScanRecordActivity activity = this.activity;
        switch (kind) {
            case 0:
                ViewUtil.disableClickBriefly(v);
                activity.groupDialog.s0();
                return;

            default:
                ViewUtil.disableClickBriefly(v);
                activity.binding.filtrateGroupCheckBox.setChecked(false);
                activity.groupSettingLauncher.a(null);

                return;
        }
    }
}
