/*
 * Robolectric tests of the material home screen against a test server. One test follows paging as
 * the list is scrolled to its end twice. The other stops the server before the screen starts and
 * checks the failed page. Loading is asynchronous, so each step polls with waitFor before
 * asserting.
 */
package app.network;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.loadmore.LoadMoreAdapter;

import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/**
 * The material home screen's groups from the stand-in server, through ApiClient: page by page
 * until an empty one, and the failed state when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialServerTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    @Test
    public void homeLoadsPagesUntilAnEmptyOne() throws Exception {
        // visible() attaches the window, so the list lays out and its load-more row can be bound
        // when scrolled to.
        EnlightenmentActivity home = Robolectric.buildActivity(EnlightenmentActivity.class).setup().visible().get();
        waitFor(() -> home.viewModel.groups != null);
        // The first page holds 20 groups, and hasMore is true after it.
        assertEquals(20, home.adapter.getDataCount());
        MaterialGroup first = home.adapter.groups.get(0);
        assertEquals("Material set 1", first.name);
        assertEquals(3, first.materialCount);
        assertEquals(serverRule.server.url() + "img/g1.png", first.coverUrl);
        assertTrue(home.viewModel.hasMore);

        // Scrolled to its end, the list's load-more row asks for the next page, until the empty one.
        home.binding.rvGroupList.scrollBy(0, 100_000);
        // page reaches 2 once the second page arrives, and the count goes from 20 to 25, so that
        // page held 5 groups.
        waitFor(() -> home.viewModel.page == 2);
        assertEquals(25, home.adapter.getDataCount());
        home.binding.rvGroupList.scrollBy(0, 100_000);
        // The third page comes back empty, so the state turns NO_MORE, hasMore turns false and the
        // count stays at 25.
        waitFor(() -> home.adapter.state == LoadMoreAdapter.LoadState.NO_MORE);
        assertFalse(home.viewModel.hasMore);
        assertEquals(25, home.adapter.getDataCount());
    }

    @Test
    public void aFailedLoadShowsTheFailedPage() throws Exception {
        // The server is stopped before the screen starts, so its first request fails.
        serverRule.server.stop();
        EnlightenmentActivity home = Robolectric.buildActivity(EnlightenmentActivity.class).setup().get();
        // Success here means the status holder's current view is the one stored under loadFailed.
        waitFor(() -> home.recyclerHelper.holder.current == home.recyclerHelper.holder.views.get("loadFailed"));
        assertNull(home.viewModel.groups);
        // No page loaded, so page stays 0 and groups stays null.
        assertEquals(0, home.viewModel.page);
        assertFalse(home.viewModel.hasMore);
    }
}
