/*
 * Opens the shared printer.db database once per process and exposes its binding DAO under two
 * field names. toBinding is a static helper that needs no repository instance. It turns a stored
 * snapshot back into a PrinterBinding by matching a live device through BleScanner, fills in paper
 * and network values the matched device lacks, and returns null when no device matches.
 */
package app.printer;

import androidx.activity.o_2;

import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.scan.BleScanner;

import com.landarix.printer.connect.database.PrinterDatabase;
import com.landarix.printer.connect.model.entity.PrinterBinding;

import printer.dao.PrinterBindingDao;
import printer.migration.ConnectWayMigration;

import app.callback3.v_2;
import app.callback3.y_2;

public final class PrinterRepository {

    /**
     * Same object as service; both are assigned from one getBindingDao call.
     */
    public final PrinterBindingDao printerDao;
    /** The binding DAO, as the loaders read it. */
    public final PrinterBindingDao service;

    public PrinterRepository() {
        // lazily create the shared database instance
        if (PrinterDatabase.instance == null) {
            // The null check is repeated inside the lock so that a thread that waited here does
            // not build a second database after another thread finished building one.
            synchronized (PrinterDatabase.class) {
                if (PrinterDatabase.instance == null) {
                    y_2.a_2 builder = v_2.a(o_2.a, PrinterDatabase.class, "printer.db");
                    builder.f = false;
                    builder.g = true;
                    // ConnectWayMigration is registered before build, so it is part of the
                    // database that gets built.
                    builder.a(new ConnectWayMigration());
                    PrinterDatabase.instance = (PrinterDatabase) builder.b();
                }
            }
        }
        printerDao = PrinterDatabase.instance.getBindingDao();
        service = printerDao;
    }

    /**
     * Returns null when BleScanner finds no device for the snapshot's serial number and model, so
     * callers must handle a missing binding.
     */
    public static PrinterBinding toBinding(PrinterBindingSnapshot snapshot) {

        PrintJob result = BleScanner.matchDevice(snapshot.serialNumber, snapshot.printerModel);
        if (result == null) {
            return null;
        }

        // fill in values the matched printer does not have yet
        PrintJob.JobState state = result.state;
        if (state.label == null) {
            state.label = snapshot.paperName;
        }
        if (state.code == null) {
            state.code = snapshot.paperType;
        }

        if (result instanceof DualModePrinter) {
            DualModePrinter printer = (DualModePrinter) result;
            // The printer counts as bound only when both ssid and ipAddress are set; if either is
            // null, both are overwritten from the snapshot, even with null values. For example,
            // ssid "Office" with a null ipAddress gets both fields replaced.
            boolean binded = printer.ssid != null && printer.ipAddress != null;
            if (!binded) {
                String ssid = snapshot.ssid;
                String ipAddress = snapshot.ipAddress;
                printer.ssid = ssid;
                printer.ipAddress = ipAddress;
            }
        }

        // Name, connect way and both timestamps come straight from the snapshot; only the device
        // object comes from the match.
        return new PrinterBinding(
                snapshot.customName,
                result, snapshot.connectWay,
                snapshot.connectedTime, snapshot.updateTime
        );
    }
}
