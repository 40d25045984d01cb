package app.action2;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;
import app.scan.BleScanner;

import java.util.HashMap;
import java.util.Map;

/**
 * Print job for a document's selected pages; firstPage starts at 1 while currentPage starts at 0.
 */
public final class PrintDocumentTask extends RollPrinter {
    public PdfDocumentViewModel documentModel;

    public int firstPage;
    public int currentPage;
    /** Size of a document page, for the pager's proportions; A4 until the document says. */
    public android.util.Size pageSize = new android.util.Size(210, 297);
    /** First page printed and number of pages printed, copies included. */
    public int startPage;
    public int pageTotal;
    /** Pages sent so far and pages to send, for the progress dialog. */
    public int progress;
    public int total;

    public PrintDocumentTask(a0_2 handle) {
        super(handle);
        this.firstPage = 1;
        this.currentPage = 0;
    }

    @Override
    public final Map<String, String> getExtraReportParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Papersize", this.getPaperSizeName());
        params.put("Depth", this.getConcentrationName());
        // Reports how many pages are selected, not how many the document has.
        params.put("pageNumber", String.valueOf(this.documentModel.selectedPages.size()));
        params.put("PrintCopies", String.valueOf(BleScanner.state.speed));
        return params;
    }

    /** How many times the selected pages are printed. */
    public final int getBatchCount() {
        return Math.max(1, BleScanner.state.speed);
    }

    /** The print is over: the progress starts from nothing next time. */
    public final void finishPrint() {
        progress = 0;
        total = 0;
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_Document_printComplete";
    }

    @Override
    public final String getPrintKey() {
        return "ac_Document_print";
    }

    @Override
    public final void stopPrinting() {
        BleScanner.connectedDevice.cancel();
    }
}
