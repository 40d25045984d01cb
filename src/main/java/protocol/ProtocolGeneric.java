package protocol;

import app.print3.PrintSetting;
import app.printer.job.BluetoothPrinter;

/**
 * The small Bluetooth label printers (M02 and its kin): 48 mm print head, 384 dots a line at
 * 0.125 mm, 53 mm roll paper; each model tells its code, which goes in the page header.
 */
public class ProtocolGeneric extends BluetoothPrinter {

    public ProtocolGeneric(String name, String model, String address) {
        super(name, model, address, 48, 0.125f, 384, 0f);
        registerJobs(PrintSetting.LabelType.ROLL, true, 0, PrintSetting.PaperSize.FIFTY_THREE);
    }

    /** The model's code in the page header. */
    public int getModelCode() {
        return 0;
    }

    @Override
    public int getCommandCode() {
        return getModelCode();
    }

    /** Whether the printer's firmware can take this app's jobs. */
    public boolean isFirmwareSupported() {
        return true;
    }
}
