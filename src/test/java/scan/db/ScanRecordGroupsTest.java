/*
 * On a single worker thread, gets the group and record DAOs from HistoryHolder and ScanHolder. It
 * inserts one group and three records: two in the group and one with no group. It checks lookups
 * by name and by group id, then deletes the group and checks that all three records remain with a
 * null groupId. After each test the shared ScanDatabase.instance is cleared.
 */
package scan.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scan.holder.HistoryHolder;
import scan.holder.ScanHolder;
import scan.model.Group2;
import scan.model.Record2;

/** Scan records kept in groups in the scan database, as the scan screens store them. */
@RunWith(RobolectricTestRunner.class)
public class ScanRecordGroupsTest {

    /**
     * Only clears the static reference, so the next test creates its database anew instead of
     * reusing this one.
     */
    @After
    public void closeDatabase() {
        ScanDatabase.instance = null;
    }

    /**
     * get() rethrows a failed assertion from the worker as an ExecutionException, so the failure
     * still fails this test.
     */
    @Test
    public void recordsAreFoundByTheirGroupAndOutliveItsDeletion() throws Exception {
        // The scan database refuses the main thread.
        Executors.newSingleThreadExecutor().submit(this::storeOffTheMainThread).get();
    }

    private void storeOffTheMainThread() {
        GroupDao groups = new HistoryHolder().history;
        RecordDao records = new ScanHolder().scans;

        Group group = new Group("Receipts");
        groups.insertGroup(new Group2(group.id, group.name));
        // The records are built from the group's id; stored copies are made as Group2 and Record2.
        Record first = new Record(group.id);
        first.imagePath = "/scan/1.jpg";
        Record second = new Record(group.id);
        second.imagePath = "/scan/2.jpg";
        // The String cast selects the constructor that takes a group id, here null, for a record
        // in no group.
        Record loose = new Record((String) null);
        loose.imagePath = "/scan/3.jpg";
        records.insertRecord(new Record2(first));
        records.insertRecord(new Record2(second));
        records.insertRecord(new Record2(loose));

        assertEquals(1, groups.countGroupsByName("Receipts"));
        assertEquals(group.id, groups.findGroupByName("Receipts").id);
        ArrayList<Record2> inGroup = records.findRecordsByGroupId(group.id);
        assertEquals(2, inGroup.size());
        // getAllRecords also counts the record that has no group.
        assertEquals(3, records.getAllRecords().size());

        // Deleting the group keeps its scans, now without a group.
        groups.deleteAllGroups(Collections.singletonList(groups.findGroupByName("Receipts")));
        // The group passed for deletion is the stored one found by name, and none remain
        // afterwards.
        assertEquals(0, groups.countGroups());
        assertEquals(3, records.getAllRecords().size());
        for (Object o : records.getAllRecords()) {
            assertNull(((Record2) o).groupId);
        }
    }
}
