package stubtests.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.o_2;

import app.prefs.PreferenceLiveData;
import app.template.ImagePathViewModel;

import com.landarix.printer.connect.view.activity.NotFoundPrinterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.PreferenceUtil;

/** A screen's view models and live data, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateTest {
    @Before
    public void appContext() {
        if (o_2.a == null) {
            o_2.a = RuntimeEnvironment.getApplication();
        }
    }

    @Test
    public void viewModelStartsFromTheIntentAndOutlivesRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotFoundPrinterActivity.class).putExtra("imagePath", "/sdcard/a.png");
        ActivityController<NotFoundPrinterActivity> controller = Robolectric.buildActivity(NotFoundPrinterActivity.class, intent).setup();

        ImagePathViewModel model = controller.get().getViewModel(ImagePathViewModel.class);
        assertEquals("/sdcard/a.png", model.owner.b("imagePath"));
        assertSame(model, controller.get().getViewModel(ImagePathViewModel.class));

        controller.recreate();
        assertSame(model, controller.get().getViewModel(ImagePathViewModel.class));
    }

    @Test
    public void liveDataReachesItsObserverOnlyWhileTheScreenIsStarted() {
        ActivityController<NotFoundPrinterActivity> controller = Robolectric.buildActivity(NotFoundPrinterActivity.class).create();
        PreferenceLiveData<Integer> count = new PreferenceLiveData<>("test", "count", 0);
        List<Integer> seen = new ArrayList<>();
        count.observe(controller.get(), seen::add);
        assertTrue(seen.isEmpty());

        controller.start();
        assertEquals(List.of(0), seen);
        PreferenceUtil.put(PreferenceUtil.getPreferences("test"), "count", 3);
        assertEquals(List.of(0, 3), seen);

        controller.stop();
        PreferenceUtil.put(PreferenceUtil.getPreferences("test"), "count", 4);
        assertEquals(List.of(0, 3), seen);
        controller.start();
        assertEquals(List.of(0, 3, 4), seen);
    }
}
