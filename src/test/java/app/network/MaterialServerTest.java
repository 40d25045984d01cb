package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.enlightenment.material.MaterialHomeViewModel;

import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The material home screen's view model against the stand-in server, through ApiClient.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialServerTest {

    private StandInServer server;
    private FragmentActivity owner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        ApiClient.baseUrl = server.url();
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the view model's callback has its outcome. */
    private List<Boolean> load(MaterialHomeViewModel model, boolean refresh) throws InterruptedException {
        List<Boolean> outcome = new CopyOnWriteArrayList<>();
        model.loadGroups(owner, refresh, outcome::add);
        for (int i = 0; i < 1000 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome;
    }

    @Test
    public void homeLoadsPagesUntilAnEmptyOne() throws Exception {
        MaterialHomeViewModel model = new MaterialHomeViewModel(new SavedStateHandle());

        assertEquals(List.of(true), load(model, true));
        assertEquals(20, model.groups.size());
        MaterialGroup first = model.groups.get(0);
        assertEquals("Material set 1", first.name);
        assertEquals(3, first.materialCount);
        assertEquals(server.url() + "img/g1.png", first.coverUrl);
        assertTrue(model.hasMore);

        load(model, false);
        assertEquals(25, model.groups.size());
        assertEquals(2, model.page);
        load(model, false);
        assertEquals(25, model.groups.size());
        assertFalse(model.hasMore);
    }

    @Test
    public void aFailedLoadReachesTheErrorCallback() throws Exception {
        server.stop();
        MaterialHomeViewModel model = new MaterialHomeViewModel(new SavedStateHandle());

        assertEquals(List.of(false), load(model, true));
        assertNull(model.groups);
        assertEquals(0, model.page);
    }
}
