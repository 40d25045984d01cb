/*
 * Exercises the enlightenment screens against the server rule: the home banners, collecting and
 * uncollecting a group, picking materials, filtering by type and listing a theme's groups. setUp
 * builds the home activity and waits for its groups before every test. Tests move forward with
 * next, which builds the screen the previous one started after checking its class. Server state
 * such as the "enliCollect" set is read back to confirm writes reached the server. After results
 * arrive the main looper is idled so that adapters bind before their counts are read.
 */
package com.landarix.education.enlightenment;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.education.enlightenment.model.entity.MaterialType;
import com.landarix.education.enlightenment.view.activity.CollectionActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.FiltrateResultActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.view.activity.MaterialThemeActivity;
import com.landarix.education.enlightenment.view.widget.BannerView;

import java.util.Set;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/** The enlightenment materials: collecting, the collection, picking, filtering and themes, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MaterialScreensTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    /**
     * Rebuilt in setUp for each test, so screen state does not carry from one test to the next.
     */
    private EnlightenmentActivity home;

    @Before
    public void setUp() throws Exception {
        home = Robolectric.buildActivity(EnlightenmentActivity.class).setup().get();
        waitFor(() -> home.viewModel.groups != null && !home.viewModel.groups.isEmpty());
    }

    /** Starts the screen that the given one asked for. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric removes the intent from its queue, so a second call without a new start gets
        // null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names when the screen started something other than the one
        // expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private GroupDetailActivity openFirstGroup() throws Exception {
        home.adapter.listener.onGroupClick(0, home.viewModel.groups.get(0));
        GroupDetailActivity detail = next(home, GroupDetailActivity.class);
        // Callers click buttons that act on the loaded group, so they must not run before it
        // arrives.
        waitFor(() -> detail.viewModel.group != null);
        return detail;
    }

    @Test
    public void homeShowsTheServedBanners() throws Exception {
        BannerView banner = home.binding.vBanner;
        // Waits until the two served banners are set on the banner view.
        waitFor(() -> banner.getRealCount() == 2);
        // Image paths are resolved against the server rule's URL, so the second banner's URL is
        // that URL plus img/banner2.png.
        assertEquals(serverRule.server.url() + "img/banner2.png", banner.getAdapter().getData(1).imgUrl);
        // Its pages are laid out, each with its banner's picture.
        ViewGroup pages = banner.getViewPager2();
        // Passes only when at least one page is laid out and every laid-out page's ImageView has a
        // drawable; with zero pages it returns false, so an empty pager does not pass.
        waitFor(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                if (((ImageView) pages.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return pages.getChildCount() > 0;
        });
    }

    @Test
    public void collectedGroupIsListedAndUncollectedOnTheServer() throws Exception {
        GroupDetailActivity detail = openFirstGroup();
        // Collecting the first group, g1, adds its id to the server's enliCollect set.
        detail.binding.collectText.performClick();
        waitFor(() -> detail.viewModel.group.isCollected);
        assertEquals(Set.of("g1"), serverRule.server.set("enliCollect"));

        home.collectionIcon.performClick();
        CollectionActivity collection = next(home, CollectionActivity.class);
        waitFor(() -> collection.adapter.getItemCount() == 1);

        // Manage mode lets item 0 be selected for deletion.
        collection.manageButton.performClick();
        collection.adapter.listener.onItemClick(0, collection.binding.rvGroupList);
        collection.binding.manageBar.deleteButton.performClick();
        // Confirms through the dialog's listener directly, the way a tap on its confirm button
        // would answer true.
        collection.deleteDialog.resultListener.accept(true);
        // Both must empty: the server set and the collection's local list.
        waitFor(() -> serverRule.server.set("enliCollect").isEmpty() && collection.viewModel.groups.isEmpty());
    }

    @Test
    public void pickingCountsTheChosenMaterials() throws Exception {
        GroupDetailActivity detail = openFirstGroup();
        detail.binding.printButton.performClick();
        MaterialSelectActivity picker = next(detail, MaterialSelectActivity.class);
        // With nothing picked, confirm starts disabled.
        assertFalse(picker.binding.btnConfirm.isEnabled());

        picker.selectedAdapter.listener.onItemClick(0, null);
        // Positions 0 and 2 are picked; the list keeps pick order, so index 1 holds the material
        // at position 2, whose id is m1-3.
        picker.selectedAdapter.listener.onItemClick(2, null);
        assertEquals(2, picker.viewModel.selectedMaterials.size());
        assertEquals("m1-3", picker.viewModel.selectedMaterials.get(1).id);
        assertEquals("2", picker.binding.tvCount.getText().toString());
        assertTrue(picker.binding.btnConfirm.isEnabled());
    }

    @Test
    public void filterShowsTheGroupsOfTheChosenType() throws Exception {
        // The type chips come from the criteria, so clicking before they load would find no items.
        waitFor(() -> home.criteriaViewModel.criteria != null);
        // Nothing chosen yet: there is nothing to show.
        assertFalse(home.pageViewModel.binding.showResultButton.isEnabled());
        home.pageViewModel.typeAdapter.clickListener.onItemClick(1, null);
        assertTrue(home.pageViewModel.binding.showResultButton.isEnabled());
        home.pageViewModel.binding.showResultButton.performClick();
        FiltrateResultActivity result = next(home, FiltrateResultActivity.class);
        waitFor(() -> result.filterViewModel.result != null);
        // Lets the result list bind before its item count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, result.filterViewModel.result.typeList.size());
        MaterialType type = result.filterViewModel.result.typeList.get(0);
        assertEquals("Tracing", type.name);
        // The list shows the type and its groups.
        assertEquals(1 + type.groupList.size(), result.typeAdapter.getItemCount());
    }

    @Test
    public void reappliedFilterShowsTheNewlyChosenType() throws Exception {
        waitFor(() -> home.criteriaViewModel.criteria != null);
        home.pageViewModel.typeAdapter.clickListener.onItemClick(1, null);
        home.pageViewModel.binding.showResultButton.performClick();
        FiltrateResultActivity result = next(home, FiltrateResultActivity.class);
        waitFor(() -> result.filterViewModel.result != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Kept to compare by identity, since the old result stays non-null while the new one
        // loads.
        Object first = result.filterViewModel.result;
        // Reopens the filter panel from the result screen; idling lets it show before its chips
        // are clicked.
        result.binding.criteriaView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        result.pageViewModel.typeAdapter.clickListener.onItemClick(0, null);
        result.pageViewModel.binding.showResultButton.performClick();
        // Waits for a new result object rather than any non-null one.
        waitFor(() -> result.filterViewModel.result != first);
        shadowOf(Looper.getMainLooper()).idle();
        // After the filter is reapplied with position 0, the first type is Coloring.
        assertEquals("Coloring", result.filterViewModel.result.typeList.get(0).name);
    }

    @Test
    public void resultOpenedWithoutCriteriaShowsItsGroups() throws Exception {
        // As the home asks for it when "clear all" is tapped before the criteria have loaded.
        FiltrateResultActivity result = Robolectric.buildActivity(FiltrateResultActivity.class,
                new Intent(home, FiltrateResultActivity.class)).setup().get();
        waitFor(() -> result.filterViewModel.result != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", result.binding.criteriaText.getText().toString());
    }

    @Test
    public void themeListsItsGroupsByType() throws Exception {
        GroupDetailActivity detail = openFirstGroup();
        // The first theme chip of the group screen opens MaterialThemeActivity.
        detail.topAdapter.clickListener.onItemClick(0, detail.binding.themeList);
        MaterialThemeActivity theme = next(detail, MaterialThemeActivity.class);
        waitFor(() -> theme.viewModel.materialTypes != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Sums the groups across every type while checking each type has at least one.
        int groups = 0;
        for (MaterialType type : theme.viewModel.materialTypes) {
            assertNotNull(type.groupList);
            assertFalse(type.groupList.isEmpty());
            groups += type.groupList.size();
        }
        assertEquals(10, groups);
        // The adapter shows a header per type plus each group, so 2 types holding 10 groups give
        // 12 rows.
        assertEquals(theme.viewModel.materialTypes.size() + groups, theme.themeAdapter.getItemCount());
    }
}
