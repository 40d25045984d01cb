package compat;

import android.content.Intent;
import android.view.View;

import app.printer.job.DualModePrinter;

import com.landarix.printer.connect.view.activity.ConnectCallback;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.update.model.entity.UpdateInfo;

import app.connect.ConnectionType;

/**
 * Steps the printer screens post for later, by kind: 7 the connect-way screen returns the way it
 * connected, 8 device management shows the remote state (bound and online), 9 device management tries the update
 * information again once a printer is there.
 */
public final class DelayedRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int kind;

    public DelayedRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                ConnectWayActivity activity = ((ConnectCallback) target).activity;
                activity.setResult(ConnectWayActivity.RESULT_OK,
                        new Intent().putExtra("result_connectWay", (ConnectionType) argument));
                activity.finish();
                return;
            }
            case 8: {
                DeviceManageActivity activity = (DeviceManageActivity) target;
                View remoteState = activity.binding.ivRemoteState;
                remoteState.setEnabled(true);
                remoteState.setSelected(Boolean.TRUE.equals(activity.viewModel.bindingFlag));
                return;
            }
            default:
                ((DeviceManageActivity) target).handleUpdateInfo((UpdateInfo) argument);
        }
    }
}
