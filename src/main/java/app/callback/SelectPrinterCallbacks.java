package app.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.dialog2.NfcGuideDialog;

import com.landarix.printer.connect.view.activity.SelectPrinterActivity;
import com.landarix.yxslib.helper.PermissionHelper;

/**
 * The printer search screen's callbacks: the connection way chosen on the connect-way screen
 * (a way means the printer was connected there), the camera permission for the QR scanner, and
 * the NFC guide dialog.
 */
public final class SelectPrinterCallbacks implements ActivityResultCallback<Object>,
        PermissionHelper.PermissionCallback, NfcGuideDialog.NfcGuideListener {

    public final SelectPrinterActivity activity;

    public SelectPrinterCallbacks(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object connectWay) {
        if (connectWay != null) {
            activity.setResult(SelectPrinterActivity.RESULT_OK, new Intent().putExtra("isConnected", true));
            activity.finish();
        }
    }

    @Override
    public void onResult(boolean access, boolean requested) {
        if (access) {
            activity.openQrScanner();
        }
    }
}
