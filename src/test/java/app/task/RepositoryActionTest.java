package app.task;

import static org.junit.Assert.assertEquals;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Record;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import scan.data.GroupRepository;
import scan.db.RecordDao;
import scan.holder.HistoryHolder;
import scan.holder.ScanHolder;
import scan.model.Group2;
import scan.model.Record2;

/** The record screen's move to a group: the selected records get the group in the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RepositoryActionTest {

    @Before
    public void appContext() {
        androidx.activity.o_2.a = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeDatabase() {
        ScanDatabase.instance = null;
    }

    @Test
    public void selectedRecordsMoveToTheGroup() throws Exception {
        // The scan database refuses the main thread; the screen runs the move on the io scheduler.
        Executors.newSingleThreadExecutor().submit(this::moveOffTheMainThread).get();
    }

    private void moveOffTheMainThread() {
        // A record's group must be a stored group.
        new HistoryHolder().history.insertGroup(new Group2("inbox", "Inbox"));
        new HistoryHolder().history.insertGroup(new Group2("receipts", "Receipts"));
        RecordDao records = new ScanHolder().scans;
        Record moved = new Record("inbox");
        moved.imagePath = "/scan/1.jpg";
        Record kept = new Record("inbox");
        kept.imagePath = "/scan/2.jpg";
        records.insertRecord(new Record2(moved));
        records.insertRecord(new Record2(kept));

        HashSet<Object> selection = new HashSet<>();
        selection.add(moved);
        new RepositoryAction(new GroupRepository(), selection, "receipts", 6).run();

        Map<String, String> groups = new HashMap<>();
        for (Object row : records.getAllRecords()) {
            groups.put(((Record2) row).id, ((Record2) row).groupId);
        }
        assertEquals("receipts", groups.get(moved.id));
        assertEquals("inbox", groups.get(kept.id));
    }
}
