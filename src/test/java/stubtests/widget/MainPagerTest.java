package stubtests.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.eprinter.model.entity.MainPage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.adapter.MainPagerAdapter;

/** The main screen's pager: MainPagerAdapter shows the fragment of the current page. */
@RunWith(RobolectricTestRunner.class)
public class MainPagerTest {

    public static class HomePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("home");
            return view;
        }
    }

    public static class MinePage extends HomePage {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("mine");
            return view;
        }
    }

    private static String shownText(ViewPager2 pager) {
        shadowOf(Looper.getMainLooper()).idle();
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    @Test
    public void showsTheCurrentPagesFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        MainPagerAdapter adapter = new MainPagerAdapter(activity);
        adapter.pages = Arrays.asList(new MainPage(1, 0, 0, HomePage.class), new MainPage(2, 0, 0, MinePage.class));
        pager.setAdapter(adapter);

        assertEquals("home", shownText(pager));

        pager.setCurrentItem(1, false);
        assertEquals("mine", shownText(pager));
        // the page left behind has its fragment taken out
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MinePage);

        // a new page list replaces the pages' fragments
        adapter.pages = Arrays.asList(new MainPage(1, 0, 0, HomePage.class));
        adapter.notifyDataSetChanged();
        assertEquals("home", shownText(pager));
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.getSupportFragmentManager().getFragments().get(0) instanceof MinePage);
    }
}
