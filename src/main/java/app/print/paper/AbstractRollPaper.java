/*
 * Base for Bluetooth roll-paper printers. It passes fixed numbers to BluetoothPrinter and
 * registers roll label jobs for the 53, 80 and 110 paper sizes.
 */
package app.print.paper;

import app.printer.job.BluetoothPrinter;
import app.print3.PrintSetting;

public abstract class AbstractRollPaper extends BluetoothPrinter
{
    public AbstractRollPaper(String name, String model, String version)
    {
        super(name, model, version, 110, 0.0847F, 1228, 0.0F);
        registerJobs(PrintSetting.LabelType.ROLL, true, 2,
                PrintSetting.PaperSize.FIFTY_THREE,
                PrintSetting.PaperSize.EIGHTY,
                PrintSetting.PaperSize.ONE_HUNDRED_TEN);
    }
}
