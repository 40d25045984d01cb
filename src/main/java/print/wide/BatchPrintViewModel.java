/*
 * Configures the roll printing flow for a batch of wide images. Standard mode is turned off, fixed
 * keys name the print and completion events, and the report carries paper size, depth, page count
 * and copies.
 */
package print.wide;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;
import app.scan.BleScanner;

import com.landarix.image.wide.model.entity.WideImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BatchPrintViewModel extends RollPrinter {
    public List<WideImageItem> items;
    public BatchPrintViewModel(a0_2 state) {
        super(state);
    }
    @Override
    public boolean supportsStandardMode() {
        return false;
    }
    @Override
    public String getPrintEventKey() {
        return "ac_Batchprinting_printComplete";
    }
    @Override
    public String getPrintKey() {
        return "ac_Batchprinting_print";
    }
    @Override
    public Map<String, String> getExtraReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("Papersize", getPaperSizeName());
        params.put("Depth", getConcentrationName());
        // The page count is the size of getResult(), which is cast to List, so the result must be
        // a list by the time this runs; copies are taken from BleScanner.state.speed.
        params.put("pageNumber", String.valueOf(((List) getResult()).size()));
        params.put("PrintCopies", String.valueOf(BleScanner.state.speed));
        return params;
    }
}
