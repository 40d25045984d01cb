package ui.dialog;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PagePrintProgressDialogBinding;

import app.scan.BleScanner;
import connect.ConnectType;

/**
 * Lays out the progress dialog by the connected device's connection type. For REMOTE it shows
 * cancel-upload, hides the page text and shows the transfer tip. Otherwise it shows the page text,
 * hides cancel-upload, shows the printing tip and updates the page count.
 */
public final class ProgressRunnable implements Runnable {
    public final PrintProgressDialog owner;
    public final int page;
    public final int pageCount;

    public ProgressRunnable(PrintProgressDialog owner, int page, int pageCount) {
        this.owner = owner;
        this.page = page;
        this.pageCount = pageCount;
    }

    @Override
    public final void run() {
        int defaultProgressId = PrintProgressDialog.DEFAULT_PROGRESS_ID;
        PrintProgressDialog progress = owner;
        progress.getClass();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The binding is cast directly, so this
        // must run after the dialog's view exists.
        if (BleScanner.connectedDevice.getPrinterInfo() == ConnectType.REMOTE) {
            ((PagePrintProgressDialogBinding) progress.binding).tvCancelUpload.setVisibility(0);
            ((PagePrintProgressDialogBinding) progress.binding).tvPage.setVisibility(8);
            ((PagePrintProgressDialogBinding) progress.binding).tvTip.setText(R.string.Key_Tansfer);
        } else {
            ((PagePrintProgressDialogBinding) progress.binding).tvPage.setVisibility(0);
            ((PagePrintProgressDialogBinding) progress.binding).tvCancelUpload.setVisibility(8);
            ((PagePrintProgressDialogBinding) progress.binding).tvTip.setText(R.string.Key_Printing);
            // Only the local path writes page numbers; in REMOTE mode page and pageCount go
            // unused.
            progress.updateProgress(page, pageCount);
        }
    }
}
