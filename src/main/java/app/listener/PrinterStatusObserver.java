/*
 * Updates the main screen's printer header whenever the observed status changes, and handles the
 * device sheet's connect result. A success refreshes the main view model, while a failure that
 * carries a print job passes that job and connection type to the permission helper to start
 * connecting.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.connect.ConnectionType;
import app.dialog2.MyDeviceBottomDialog;
import app.printer.job.PrintJob;
import app.util.ToastUtil;

import com.landarix.eprinter.R;
import com.landarix.eprinter.databinding.MainActivityBinding;
import com.landarix.eprinter.view.activity.MainActivity;

import printer.info.PrinterUtils;

public final class PrinterStatusObserver implements Observer,
        MyDeviceBottomDialog.ConnectResultCallback {

    public final MainActivity activity;

    public PrinterStatusObserver(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onConnectResult(boolean success, PrintJob printJob, ConnectionType type, boolean enabled) {
        int i = MainActivity.DEFAULT_STATE;
        // A failure with no print job does nothing.
        if (success) {
            activity.mainViewModel.refresh();
        } else if (printJob != null) {
            activity.permissionHelper.startConnect(printJob, type);
        }
    }

    @Override
    public final void onChanged(Object o) {
        int i = MainActivity.DEFAULT_STATE;
        // The header is rebuilt from the printer name and MAC returned by ToastUtil, not from the
        // observed value.
        String printerName = ToastUtil.getPrinterName();
        // With neither name nor MAC, the no-printer icon shows and the state icon is hidden, and
        // tvModel keeps its earlier text. Otherwise the icon and label come from the view model's
        // current model name.
        String printerMac = ToastUtil.getPrinterMac();
        // Refresh UI
        if (TextUtils.isEmpty(printerName) && TextUtils.isEmpty(printerMac)) {
            ((MainActivityBinding) activity.binding).ivModelIcon.setImageResource(R.drawable.connect_icon_no_connect_printer);
            ((MainActivityBinding) activity.binding).ivConnectState.setVisibility(View.GONE);
        } else {
            ((MainActivityBinding) activity.binding).ivConnectState.setVisibility(View.VISIBLE);
            String modelName = activity.mainViewModel.modelName.getValue();
            ((MainActivityBinding) activity.binding).ivModelIcon.setImageResource(PrinterUtils.getPreviewDrawable(modelName));
            ((MainActivityBinding) activity.binding).tvModel.setText(modelName);
        }
    }
}
