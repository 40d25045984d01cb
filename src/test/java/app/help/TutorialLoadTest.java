package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.landarix.setting.view.activity.SelectModelActivity;
import server.StandInServerRule;

/** The tutorial screen's view model loads the tutorial groups of the printer model in use. */
@RunWith(RobolectricTestRunner.class)
public class TutorialLoadTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    private FragmentActivity owner;

    @Before
    public void setUp() throws Exception {
        owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private List<Boolean> fetch(TutorialViewModel model) throws InterruptedException {
        List<Boolean> outcome = new CopyOnWriteArrayList<>();
        model.fetchTutorials(owner, outcome::add);
        for (int i = 0; i < 500 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome;
    }

    @Test
    public void tutorialsLoadForTheModelInUse() throws Exception {
        TutorialViewModel model = new TutorialViewModel(new SavedStateHandle());
        assertEquals(List.of(false), fetch(model));
        assertNull(model.tutorialGroups);

        // A printer model is picked on the app's model list (the home menu's item 8).
        SelectModelActivity select = Robolectric.buildActivity(SelectModelActivity.class).setup().get();
        select.adapter.select(select.viewModel.models.indexOf("P831"));
        assertEquals(List.of(true), fetch(model));
        assertEquals(1, model.tutorialGroups.size());
        assertEquals("Getting started", model.tutorialGroups.get(0).groupName);
        assertEquals(2, model.tutorialGroups.get(0).tutorialList.size());
    }
}
