/*
 * Tattoo free-edit variant of RollPrinter that supplies its analytics keys and parameters.
 * reportPrintComplete reads the connected device's state flags, the printer model label and the
 * copy and progress counts into a map of strings and logs it as the printing-task-completed event.
 * getExtraEventParams reads the item count from tattooViewModel, which must be assigned before it
 * is called.
 */
package app.tattoo.vm;

import androidx.lifecycle.a0_2;

import analytics.Analytics;

import com.landarix.printer.connect.vm.PaperViewModel;

import java.util.HashMap;
import java.util.Map;

import app.printer.job.BasePrinter;
import printer.info.PrinterUtils;
import app.print.viewmodel.RollPrinter;
import app.scan.BleScanner;

public final class PrintCompleteViewModel extends RollPrinter {

    public FreeEditViewModel tattooViewModel;
    public PaperViewModel printerViewModel;

    public PrintCompleteViewModel(a0_2 state) {
        super(state);
    }

    @Override
    public final boolean isTattooSession() {
        return true;
    }

    public final void reportPrintComplete(int progress, boolean isLastCopy, boolean deviceDisconnected) {

        String reason = "completed";
        int printProgress = progress;

        Map<String, String> map = new HashMap<>();

        // Each flag is read from BleScanner.connectedDevice at call time and stored as "true" or
        // "false"; carbon state is read only from a BasePrinter, and other devices count as
        // normal.
        boolean isCovered = BleScanner.connectedDevice.state.finished;
        boolean isPaperAvailable = !BleScanner.connectedDevice.state.failed;
        boolean isCarbonNormal = true;
        if (BleScanner.connectedDevice instanceof BasePrinter) {
            isCarbonNormal = !((BasePrinter) BleScanner.connectedDevice).carbonAbnormal;
        }
        boolean isTemperatrueNormal = !BleScanner.connectedDevice.state.paused;
        boolean isBTConnectied = BleScanner.isConnected();
        String fLine = "false", sLine = "false", tLine = "false", foLine = "false", fiLine = "false";
        map.put("isCovered", isCovered ? "true" : fLine);
        map.put("isPaperAvailable", isPaperAvailable ? "true" : sLine);
        map.put("isCarbonNormal", isCarbonNormal ? "true" : tLine);
        map.put("isTemperatrueNormal", isTemperatrueNormal ? "true" : foLine);
        map.put("isBTConnectied", isBTConnectied ? "true" : fiLine);
        map.put("Machine", PrinterUtils.getModelLabelWithPaper(BleScanner.connectedDevice));
        // When the last copy was not reached, the reason is BTUnconnected if the device dropped
        // and other otherwise, and progress is logged one lower, so 3 is reported as 2.
        if (!isLastCopy) {
            reason = deviceDisconnected ? "BTUnconnected" : "other";
            printProgress = progress - 1;
        }

        String printnum;
        map.put("Reason", reason);
        printnum = String.valueOf(getCopyCount());
        map.put("PrintNumber", printnum);
        printnum = String.valueOf(printProgress);
        map.put("PrintProgress", printnum);
        Analytics.logEvent("ac_Tattoo_FreeEdit_printingTaskCompleted", map);
    }

    /** The print-result listener's name for reportPrintComplete. */
    public final void updatePreview(int progress, boolean isLastCopy, boolean deviceDisconnected) {
        reportPrintComplete(progress, isLastCopy, deviceDisconnected);
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_Tattoo_FreeEdit_printComplete";
    }

    @Override
    public final String getPrintKey() {
        return null;
    }

    @Override
    public final Map<String, String> getExtraEventParams() {
        Map<String, String> map = new HashMap<>();
        // Needs tattooViewModel to be set; the item count is the size of freeItems at call time.
        String size = String.valueOf(tattooViewModel.freeItems.size());
        String str2 = getPaperSizeName();
        String str3 = String.valueOf(getCopyCount());
        map.put("imageNumber", size);
        map.put("PrintCopies", str3);
        map.put("Papersize", str2);
        return map;
    }

    @Override
    public final boolean isTattooMode() {
        return true;
    }
}
