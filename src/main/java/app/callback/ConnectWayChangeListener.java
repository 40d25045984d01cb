/*
 * Receives an activity result. When the result is a ConnectionType that differs from the one
 * stored on the device management screen's printer binding, it stores the new type and redraws
 * that screen.
 */
package app.callback;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;

import app.connect.ConnectionType;
import app.dialog2.DeviceNameDialog;

public final class ConnectWayChangeListener implements DeviceNameDialog.DeviceNameListener,
        androidx.activity.result.b_2 {
    public final DeviceManageActivity activity;

    public ConnectWayChangeListener(DeviceManageActivity deviceManageActivity) {
        this.activity = deviceManageActivity;
    }

    /**
     * A null result, or the same connection type, leaves the binding and the UI untouched, so
     * updateUi only runs on a real change.
     */
    @Override // androidx.activity.result.b_2
    public final void d(Object obj) {
        ConnectionType connectionType = (ConnectionType) obj;
        DeviceManageActivity deviceManageActivity = this.activity;
        PrinterBinding printerBinding = deviceManageActivity.viewModel.binding;
        if (connectionType != null && connectionType != printerBinding.connectWay) {
            printerBinding.connectWay = connectionType;
            deviceManageActivity.updateUi();
        }
    }
}
