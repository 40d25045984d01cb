/*
 * Builds a version-1 printer.db by hand, with a PrinterBinding table that has no connect-way
 * column and holds one row. It then has the app's repository open that file and reads the row
 * back. The cached PrinterDatabase instance is closed and cleared first. Because of that, the
 * repository opens the file anew and has to upgrade it, instead of reusing a handle that is
 * already at the newer version.
 */
package com.landarix.printer.connect.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.printer.PrinterRepository;
import app.printer.snapshot.PrinterBindingSnapshot;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A printer.db of version 1, left by an older app, is opened by the app's repository and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
public class ConnectWayMigrationTest {

    @Test
    public void versionOneFileIsMigratedAndKeepsItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opened with plain SQLite at the path the app's database uses, so the file exists before
        // the app's database class ever sees it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("printer.db"), null);
        old.execSQL("CREATE TABLE `PrinterBinding` (`custom_name` TEXT, `mac_address` TEXT NOT NULL, `bluetooth_name` TEXT, `model` TEXT, `sn` TEXT, `firmware_version` TEXT, `wifi_name` TEXT, `ip_address` TEXT, `connected_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`mac_address`))");
        ContentValues row = new ContentValues();
        row.put("mac_address", "11:22:33:44:55:66");
        row.put("custom_name", "Desk");
        row.put("connected_time", 1L);
        row.put("update_time", 2L);
        old.insert("PrinterBinding", null, row);
        // Setting version 1 is what makes the repository's open run the upgrade from that version.
        old.setVersion(1);
        old.close();
        if (PrinterDatabase.instance != null) {
            // a new process: the app opens the file again
            PrinterDatabase.instance.close();
            PrinterDatabase.instance = null;
        }

        PrinterRepository repository = new PrinterRepository();
        AtomicReference<PrinterBindingSnapshot> found = new AtomicReference<>();
        // The read runs on a separate thread that is then joined, since the database is not read
        // on the main thread; the AtomicReference carries the result out.
        Thread reader = new Thread(() -> found.set(repository.printerDao.findByMacAddress("11:22:33:44:55:66")));
        reader.start();
        reader.join();
        assertEquals("Desk", found.get().customName);
        // The old row never had a connect-way value, so after the upgrade it reads back as null.
        assertNull(found.get().connectWay);
    }
}
