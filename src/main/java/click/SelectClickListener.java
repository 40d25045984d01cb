/*
 * Handles a click on the connect-way screen's Bluetooth row by setting the activity view model's
 * connection type to Bluetooth.
 */
package click;

import android.view.View;

import app.connect.ConnectionType;

import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * The connect-way screen's Bluetooth row (kind 17): chooses Bluetooth.
 */
public final class SelectClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SelectClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target must be a ConnectWayActivity, or the cast on the next line fails.
        ViewUtil.onClick(view);
        ((ConnectWayActivity) target).viewModel.connectType.j(ConnectionType.BLUETOOTH);
    }
}
