/*
 * One click handler shared by two adapters, with its behavior picked by kind. Kind 0 serves
 * MyPrinterAdapter rows: a printer that is not connected becomes the dialog's selected device. It
 * is then connected at once, or after a confirm dialog when its model differs from the current
 * one. A connected printer instead opens the manage launcher with its version. Any other kind
 * serves ImageGalleryAdapter and shows the scan activity's delete dialog.
 */
package app.ui.printer;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.DeferredLayoutRunnable;
import app.common.ToastUtil;
import app.dialog2.ConnectConfirmDialog;
import app.dialog2.DeviceListCallback;
import app.dialog2.MyDeviceBottomDialog;
import app.printer.job.PrintJob;
import app.scan.listener.ScanEditCallbackHolder;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.yxslib.util.ViewUtil;
import scanGallery.ImageGalleryAdapter;

import java.util.ArrayList;

public final class PrinterItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter holder;
    public final int position;

    /**
     * holder is the adapter and is cast to the type the kind needs, so a mismatched pair throws
     * ClassCastException on click.
     */
    public PrinterItemClickListener(RecyclerView.Adapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.holder;
        switch (kind) {
            case 0:
                MyPrinterAdapter printerAdapter = (MyPrinterAdapter) adapter;
                printerAdapter.getClass();
                ViewUtil.disableClickBriefly(view);
                int pos = position;
                // A click with no valid position or no listener does nothing beyond the brief
                // disable.
                if (pos != -1 && printerAdapter.listener != null) {
                    // The connection state is read from the adapter's printers, while the printer
                    // acted on is taken from the dialog's bindingList at the same index.
                    if (!printerAdapter.printers.get(pos).printer.isConnected()) {
                        DeviceListCallback callback = (DeviceListCallback) printerAdapter.listener;
                        MyDeviceBottomDialog bottomDialog = callback.dialog;

                        PrintJob targetPrinter = ((PrinterBinding) ((ArrayList) bottomDialog.deviceViewModel.bindingList).get(pos)).printer;
                        bottomDialog.selectedDevice = targetPrinter;
                        bottomDialog.deviceViewModel.getClass();

                        // Example: with current model A and target model B this is true and the
                        // user is asked first. With no current model, or with target model A, it
                        // is false and the printer connects directly.
                        boolean differentModel = TextUtils.isEmpty(ToastUtil.getCurrentModel())
                                ? false
                                : !targetPrinter.model.equals(ToastUtil.getCurrentModel());

                        if (differentModel) {
                            ConnectConfirmDialog confirmDialog = bottomDialog.sharedModel;
                            // The deferred runnable carries the dialog and the target printer, and
                            // is stored as the confirm dialog's action.
                            DeferredLayoutRunnable confirmAction = new DeferredLayoutRunnable(bottomDialog, targetPrinter, 19);
                            confirmDialog.show();
                            confirmDialog.confirmAction = confirmAction;
                        } else {
                            // keepOpen is cleared only on the direct path, before connectDevice
                            // runs; the confirm path leaves it unchanged.
                            bottomDialog.keepOpen = false;
                            bottomDialog.connectDevice(targetPrinter);
                        }
                    } else {
                        DeviceListCallback callback = (DeviceListCallback) printerAdapter.listener;
                        MyDeviceBottomDialog bottomDialog = callback.dialog;
                        PrintJob printJob = ((PrinterBinding) ((ArrayList) bottomDialog.deviceViewModel.bindingList).get(pos)).printer;

                        // A connected row does the same as the arrow listener and opens management
                        // for that version.
                        bottomDialog.manageLauncher.launch(printJob.version);
                    }
                }
                break;
            default:
                ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter) adapter;
                imageGalleryAdapter.getClass();
                ViewUtil.disableClickBriefly(view);
                ImageGalleryAdapter.GalleryListener listener = imageGalleryAdapter.listener;
                // Without a gallery listener the click is ignored; when one is set it must be a
                // ScanEditCallbackHolder.
                if (listener != null) {
                    ((ScanEditCallbackHolder) listener).activity.deleteDialog.show();
                }
                break;
        }
    }
}
