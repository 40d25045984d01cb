package app.callback;

import androidx.activity.result.ActivityResultCallback;

import app.dialog2.ScanGuideDialog;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.yxslib.helper.PermissionHelper;

/**
 * The printer search screen's callbacks for the device-management screen (a returned address
 * means the saved printers changed, so they are loaded again) and for the scan guide dialog,
 * whose button opens the QR scanner once the camera may be used.
 */
public final class SelectPrinterDeviceCallbacks implements ActivityResultCallback<Object>,
        PermissionHelper.PermissionCallback, ScanGuideDialog.ScanGuideListener {

    public final SelectPrinterActivity activity;

    public SelectPrinterDeviceCallbacks(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object macAddress) {
        if (macAddress != null) {
            activity.viewModel.loadPrinters(activity, new SelectPrinterStartTask(activity, 0));
        }
    }

    @Override
    public void onResult(boolean access, boolean requested) {
        if (access) {
            activity.openQrScanner();
        }
    }
}
