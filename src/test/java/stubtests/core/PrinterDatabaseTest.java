package stubtests.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.callback3.v_2;
import app.callback3.y_2;
import app.printer.snapshot.PrinterBindingSnapshot;

import com.landarix.printer.connect.database.PrinterDatabase;
import com.landarix.printer.connect.database.PrinterDatabase_Impl;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import printer.dao.PrinterBindingDao;
import printer.migration.ConnectWayMigration;

/** The printer database built the way the app builds it (PrinterRepository), on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class PrinterDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private PrinterDatabase database;

    private PrinterDatabase open() {
        y_2.a_2 builder = v_2.a(context, PrinterDatabase.class, "printer.db");
        builder.f = false;
        builder.g = true;
        builder.a(new ConnectWayMigration());
        database = (PrinterDatabase) builder.b();
        return database;
    }

    /** Runs database work off the main thread, as the app must. */
    private static <T> T background(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    @After
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    @Test
    public void bindingIsWrittenUpdatedAndReadBack() throws Exception {
        assertTrue(open() instanceof PrinterDatabase_Impl);
        PrinterBindingDao dao = database.getBindingDao();
        PrinterBindingSnapshot binding = new PrinterBindingSnapshot();
        binding.printerModel = "AA:BB:CC:DD:EE:FF";
        binding.serialNumber = "P1";
        binding.connectedTime = 5L;
        binding.updateTime = 7L;
        background(() -> {
            dao.insert(binding);
            dao.updateCustomName("AA:BB:CC:DD:EE:FF", "Kitchen");
            return null;
        });

        PrinterBindingSnapshot found = background(() -> dao.findByMacAddress("AA:BB:CC:DD:EE:FF"));
        assertEquals("Kitchen", found.customName);
        assertEquals("P1", found.serialNumber);
        assertEquals(7L, found.updateTime);
        assertEquals(1, (int) background(() -> dao.getAll().size()));
        assertNull(background(() -> dao.findByMacAddress("00:00:00:00:00:00")));
    }

    @Test
    public void versionOneFileIsMigratedAndKeepsItsRows() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("printer.db"), null);
        old.execSQL("CREATE TABLE `PrinterBinding` (`custom_name` TEXT, `mac_address` TEXT NOT NULL, `bluetooth_name` TEXT, `model` TEXT, `sn` TEXT, `firmware_version` TEXT, `wifi_name` TEXT, `ip_address` TEXT, `connected_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        ContentValues row = new ContentValues();
        row.put("mac_address", "11:22:33:44:55:66");
        row.put("custom_name", "Desk");
        row.put("connected_time", 1L);
        row.put("update_time", 2L);
        old.insert("PrinterBinding", null, row);
        old.setVersion(1);
        old.close();

        PrinterBindingDao dao = open().getBindingDao();
        PrinterBindingSnapshot found = background(() -> dao.findByMacAddress("11:22:33:44:55:66"));
        assertEquals("Desk", found.customName);
        assertNull(found.connectWay);
    }

    @Test
    public void mainThreadAccessIsRefused() {
        PrinterBindingDao dao = open().getBindingDao();
        assertThrows(IllegalStateException.class, dao::getAll);
    }
}
