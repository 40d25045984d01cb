/*
 * Handles two taps on the device management screen. Kind 0 shows the notice dialog and fills it
 * with the printer's display name 300 ms later. Any other kind opens the connection-way screen
 * through the activity's wayLauncher. Both branches call ViewUtil.disableClickBriefly on the
 * tapped view first.
 */
package app.callback;

import android.os.Handler;
import android.view.View;

import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.printer.job.PrintJob;
import tasks.ElementListTask;
import ui.dialog2.BaseBindingDialog;
import util.ToastUtil;

public final class DeviceManageRefreshClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceManageActivity activity;

    public DeviceManageRefreshClickListener(DeviceManageActivity deviceManageActivity, int kind) {
        this.kind = kind;
        this.activity = deviceManageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceManageActivity deviceManageActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultResult = DeviceManageActivity.DEFAULT_RESULT;
                deviceManageActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                BaseBindingDialog noticeDialog = deviceManageActivity.noticeDialog;
                // The display name is read at tap time. The ElementListTask kind 13 that applies
                // it is posted 300 ms after show(), on a Handler tied to the current thread's
                // looper.
                String displayName = deviceManageActivity.viewModel.getDisplayName();
                noticeDialog.show();
                new Handler().postDelayed(new ElementListTask(noticeDialog, displayName, 13), 300);
                break;
            default:
                int wayDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                deviceManageActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                // The last argument is true when the printer's model differs from
                // ToastUtil.getCurrentModel().
                PrintJob printer = deviceManageActivity.viewModel.getPrinter();
                deviceManageActivity.wayLauncher.launch(new ConnectWayActivity.Args(printer.version,
                        printer.isConnected(), !printer.model.equals(ToastUtil.getCurrentModel())));
                break;
        }
    }
}
