/*
 * Base class for roll printers. It passes 80 and a trailing 0 to BluetoothPrinter unchanged, then
 * registers ROLL jobs for the FIFTY_THREE and EIGHTY paper sizes. Each subclass supplies the
 * per-dot length and the width in dots.
 */
package app.label;

import app.printer.job.BluetoothPrinter;
import app.print3.PrintSetting;

/**
 * 该类继承打印机基类{@link BluetoothPrinter}，提供通用卷纸打印参数，卷纸尺寸由子类决定
 */
public abstract class RollLabel extends BluetoothPrinter {
    public RollLabel(String address, String name, String port, float lengthPerDot, int widthInDots) {
        super(address, name, port, 80, lengthPerDot, widthInDots, 0);
        registerJobs(PrintSetting.LabelType.ROLL, true, 1,
                PrintSetting.PaperSize.FIFTY_THREE, PrintSetting.PaperSize.EIGHTY);
    }
}
