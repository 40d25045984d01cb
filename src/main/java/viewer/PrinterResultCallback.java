package viewer;

import androidx.activity.result.ActivityResultCallback;

import app.dialog2.MyDeviceBottomDialog;
import app.printer.job.PrintJob;

import com.landarix.document.view.activity.DocViewingActivity;

import app.connect.ConnectionType;

/**
 * A printer chosen (in the printer list or the device dialog) for the document: printing starts
 * once it is connected.
 */
public final class PrinterResultCallback implements ActivityResultCallback<Object>, MyDeviceBottomDialog.ConnectResultCallback {
    public final DocViewingActivity activity;

    public PrinterResultCallback(DocViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result != null) {
            activity.print();
        }
    }

    @Override
    public void onConnectResult(boolean success, PrintJob device, ConnectionType connectionType, boolean keepOpen) {
        if (success) {
            activity.print();
        }
    }
}
