/*
 * Flattens a printer binding into plain fields. The printer's version, name and model become
 * model, serial number and address, its state supplies the paper label and code, and the binding
 * supplies the custom name, connection way and times.
 */
package app.printer.snapshot;

import app.connect.ConnectionType;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

import com.landarix.printer.connect.model.entity.PrinterBinding;

public final class PrinterBindingSnapshot {

    public String printerModel;

    public String serialNumber;

    public String printerAddress;

    public String paperName;

    public String paperType;

    public ConnectionType connectWay;

    public String ssid;

    public long connectedTime;

    public long updateTime;

    public String ipAddress;

    public String customName;

    /**
     * The no-argument form starts the text fields as empty strings; ssid, ipAddress and customName
     * stay null.
     */
    public PrinterBindingSnapshot() {
        printerModel = "";
        serialNumber = "";
        printerAddress = "";
        paperName = "";
        paperType = "";
    }

    public PrinterBindingSnapshot(PrinterBinding binding) {
        customName = binding.customName;
        PrintJob printer = binding.printer;
        printerModel = printer.version;
        serialNumber = printer.name;
        printerAddress = printer.model;
        paperName = printer.state.label;
        paperType = printer.state.code;
        // Only dual-mode printers carry ssid and ipAddress; for other printers these stay null.
        if (printer instanceof DualModePrinter) {
            DualModePrinter dualModePrinter = (DualModePrinter) printer;
            ssid = dualModePrinter.ssid;
            ipAddress = dualModePrinter.ipAddress;
        }
        connectWay = binding.connectWay;
        connectedTime = binding.connectedTime;
        updateTime = binding.updateTime;
    }

}
