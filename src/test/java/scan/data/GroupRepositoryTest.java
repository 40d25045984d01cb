package scan.data;

import static org.junit.Assert.assertEquals;

import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scan.batchprint.GroupModel;
import app.callback3.ModelObserver;
import scan.holder.HistoryHolder;
import scan.model.Group2;

/** The group setting screen's load: the scan database's groups reach the view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupRepositoryTest {

    @Before
    public void appContext() {
        // The scan database is built on the app-wide context that the Application sets at start.
        androidx.activity.o_2.a = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeDatabase() {
        ScanDatabase.instance = null;
    }

    @Test
    public void groupsOfTheDatabaseReachTheModel() throws Exception {
        // The scan database refuses the main thread.
        Executors.newSingleThreadExecutor().submit(this::loadOffTheMainThread).get();
    }

    private void loadOffTheMainThread() {
        Group receipts = new Group("Receipts");
        Group notes = new Group("Notes");
        new HistoryHolder().history.insertGroup(new Group2(receipts.id, receipts.name));
        new HistoryHolder().history.insertGroup(new Group2(notes.id, notes.name));

        GroupModel model = new GroupModel(new androidx.lifecycle.a0_2());
        List<String> done = new ArrayList<>();
        model.groupRepository.getGroupList().d(new ModelObserver(model, () -> done.add("loaded"), 8));

        assertEquals(1, done.size());
        assertEquals(2, model.groups.size());
        List<String> names = new ArrayList<>();
        for (Group group : model.groups) {
            names.add(group.name);
        }
        names.sort(null);
        assertEquals(List.of("Notes", "Receipts"), names);
    }
}
