package stubtests.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubtests.core.DatabaseThreads.background;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.o_2;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.database.ScanDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scan.db.GroupDao;
import scan.db.RecordDao;
import scan.model.Group2;
import scan.model.Record2;

/** The scan database as ScanDatabase.getInstance() builds it, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ScanDatabaseTest {
    @Before
    public void appContext() {
        o_2.a = RuntimeEnvironment.getApplication();
        ScanDatabase.instance = null;
    }

    @After
    public void close() {
        if (ScanDatabase.instance != null) {
            ScanDatabase.instance.close();
            ScanDatabase.instance = null;
        }
    }

    private static Record2 record(String id, String groupId) {
        Record2 record = new Record2();
        record.id = id;
        record.groupId = groupId;
        record.imagePath = "/scan/" + id + ".jpg";
        record.createTime = 9L;
        return record;
    }

    @Test
    public void recordsAreFiledUnderGroupsAndFreedWhenTheirGroupGoes() throws Exception {
        ScanDatabase db = ScanDatabase.getInstance();
        assertTrue(db instanceof ScanDatabase_Impl);
        GroupDao groups = db.getGroupDao();
        RecordDao records = db.getRecordDao();
        Group2 receipts = new Group2("g1", "Receipts");
        background(() -> {
            groups.insertGroup(receipts);
            records.insertRecord(record("r1", "g1"));
            records.insertRecord(record("r2", null));
            return null;
        });

        assertEquals("g1", background(() -> groups.findGroupByName("Receipts")).id);
        ArrayList<?> filed = background(() -> records.findRecordsByGroupId("g1"));
        assertEquals(1, filed.size());
        assertEquals("/scan/r1.jpg", ((Record2) filed.get(0)).imagePath);

        background(() -> {
            groups.deleteAllGroups(List.of(receipts));
            return null;
        });
        assertEquals(0, (int) background(groups::countGroups));
        assertEquals(2, background(records::getAllRecords).size());
        assertEquals(0, background(() -> records.findRecordsByGroupId("g1")).size());
    }

    @Test
    public void fileOfAnotherVersionIsRebuiltEmpty() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("scan.db"), null);
        old.execSQL("CREATE TABLE `Group` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO `Group` (`id`) VALUES ('old')");
        old.setVersion(7);
        old.close();

        ScanDatabase db = ScanDatabase.getInstance();
        assertEquals(0, (int) background(db.getGroupDao()::countGroups));
        assertNull(background(() -> db.getGroupDao().findGroupByName("old")));
    }
}
