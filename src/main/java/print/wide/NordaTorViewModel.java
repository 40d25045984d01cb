/*
 * Configures the roll printing flow for picture printing: standard mode is off, fixed event keys
 * are used, and the report carries paper size, depth and copies, with copies read from
 * BleScanner.state.speed.
 */
package print.wide;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;
import app.scan.BleScanner;

import java.util.HashMap;
import java.util.Map;

public final class NordaTorViewModel extends RollPrinter {

    public NordaTorViewModel(a0_2 state) {
        super(state);
    }

    @Override
    public boolean supportsStandardMode() {
        return false;
    }

    @Override
    public String getPrintEventKey() {
        return "ac_picturePrinting_printComplete";
    }

    @Override
    public String getPrintKey() {
        return "ac_picturePrinting_print";
    }

    /**
     * Unlike the batch flow, no page count is added.
     */
    @Override
    public Map<String, String> getExtraReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("Papersize", getPaperSizeName());
        params.put("Depth", getConcentrationName());
        params.put("PrintCopies", String.valueOf(BleScanner.state.speed));
        return params;
    }
}
