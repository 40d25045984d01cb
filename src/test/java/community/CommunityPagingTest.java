package community;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;
import app.loadmore.LoadMoreAdapter;

import com.landarix.basicres.databinding.ThemeLoadMoreBinding;
import com.landarix.community.view.activity.CommunityActivity;

import fragment.MaterialListFragment;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/** A community group's list asks for its next page when the user scrolls to its end. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPagingTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    /**
     * Returns the first list fragment whose adapter has items. It returns null until the first
     * page arrives, which waitFor polls for.
     */
    private static MaterialListFragment shownPage(CommunityActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialListFragment && ((MaterialListFragment) f).adapter != null
                    && ((MaterialListFragment) f).adapter.getItemCount() > 0) {
                return (MaterialListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() throws Exception {
        // visible() attaches the window, so the RecyclerView lays out its children and scrolling
        // can bring the footer into view.
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().visible().get();
        waitFor(() -> shownPage(activity) != null);
        MaterialListFragment page = shownPage(activity);
        RecyclerView list = page.binding.rvContentList;
        assertEquals(10, page.adapter.ids.size());
        // The footer below the first page is out of view: nothing more is asked for.
        for (int i = 0; i < 100; i++) {
            // About one second of idling (100 × 10 ms) gives any unwanted load time to start
            // before pageNum is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, page.groupViewModel.pageNum);

        // 100,000 px is far more than 10 rows, so the footer at position 10 comes into view.
        list.scrollBy(0, 100_000);
        waitFor(() -> page.adapter.state == LoadMoreAdapter.LoadState.NO_MORE);

        // The group's second page is empty: the list keeps its rows and its footer says so.
        assertEquals(2, page.groupViewModel.pageNum);
        assertEquals(10, page.adapter.ids.size());
        // Rows 0–9 hold content, so adapter position 10 is the footer.
        BindingViewHolder footer = (BindingViewHolder) list.findViewHolderForAdapterPosition(10);
        assertEquals(activity.getString(com.landarix.eprinter.R.string.Key_Last),
                ((ThemeLoadMoreBinding) footer.binding).tvText.getText().toString());
    }
}
