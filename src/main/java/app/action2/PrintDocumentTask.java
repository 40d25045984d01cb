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
        params.put("PrintCopies", String.valueOf(BleScanner.state.count));
        return params;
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
