/*
 * Handles three buttons on the device management screen, chosen by kind. Kind 0 launches the
 * auto-off result launcher, kind 1 shows the unbind dialog, and any other value opens the remote
 * print setup screen. Each branch first calls ViewUtil.disableClickBriefly on the tapped view.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.OpenRemotePrintActivity;
import com.landarix.yxslib.util.ViewUtil;

import util.ToastUtil;

public final class DeviceManageActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Every value other than 0 and 1 takes the remote print path.
     */
    public final int kind;
    public final DeviceManageActivity activity;

    public DeviceManageActionClickListener(DeviceManageActivity deviceManageActivity, int kind) {
        this.kind = kind;
        this.activity = deviceManageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceManageActivity deviceManageActivity = this.activity;
        switch (this.kind) {
            case 0:
                int autoOffDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                deviceManageActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                deviceManageActivity.autoOffLauncher.launch(null);
                break;
            case 1:
                int unbindDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                deviceManageActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                deviceManageActivity.unbindDialog.show();
                break;
            default:
                int remoteDefaultResult = DeviceManageActivity.DEFAULT_RESULT;
                deviceManageActivity.getClass();
                ViewUtil.disableClickBriefly(view);
                deviceManageActivity.viewModel.getClass();
                // The setup screen is opened only while remote printing is off; when it is on, the
                // tap does nothing. The setup screen receives, under "args_isNextIntent", an
                // intent aimed back at DeviceManageActivity with flags added to it.
                if (!ToastUtil.isRemotePrintEnabled()) {
                    Intent intent = new Intent(deviceManageActivity, DeviceManageActivity.class);
                    intent.addFlags(603979776);
                    deviceManageActivity.startActivity(new Intent(deviceManageActivity, OpenRemotePrintActivity.class)
                            .putExtra("args_isNextIntent", intent));
                }
                break;
        }
    }
}
