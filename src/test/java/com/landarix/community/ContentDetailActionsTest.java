package com.landarix.community;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.community.view.activity.CommunityPrintActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.community.view.activity.MaterialViewingActivity;
import com.landarix.eprinter.R;

import java.util.Set;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServerRule;

/** A post's detail: like and collect each reach the server and show; its materials open a viewer that prints. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailActionsTest {
    /**
     * Annotated as both class rule and rule, so JUnit applies the one static server around the
     * whole class and again around each test.
     */
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();
    private ImageDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // As the community list opens a post: by its id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class).putExtra("contentId", "c3");
        detail = Robolectric.buildActivity(ImageDetailActivity.class, open).setup().get();
        // The post loads asynchronously after setup; every test starts from a presenter whose
        // content is non-null.
        waitFor(() -> detail.presenter.content != null);
    }

    @Test
    public void likeAndCollectEachReachTheServerAndShow() throws Exception {
        // Post c3 starts with three likes; after the tap the server's officialLikes set holds just
        // c3 and the count text reads 4, one up.
        assertEquals(3, detail.presenter.content.likeCount);
        detail.binding.lavLike.performClick();
        waitFor(() -> detail.presenter.content.isLiked);
        assertEquals(Set.of("c3"), serverRule.server.set("officialLikes"));
        assertEquals("4", detail.binding.tvLikeCount.getText().toString());
        // Liking leaves collect as it was, and collecting below leaves the like in place.
        assertFalse(detail.presenter.content.isCollected);

        detail.binding.lavCollect.performClick();
        waitFor(() -> detail.presenter.content.isCollected);
        assertEquals(Set.of("c3"), serverRule.server.set("officialCollect"));
        assertTrue(detail.presenter.content.isLiked);
    }

    @Test
    public void collectTappedOfflineTellsTheNetworkFailed() throws Exception {
        // Offline: no network, and the server out of reach.
        ConnectivityManager network = detail.getSystemService(ConnectivityManager.class);
        // Both the active network info and the default network are cleared, and the server is
        // stopped, so the request has neither a network nor a server to reach.
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(network).setDefaultNetworkActive(false);
        serverRule.server.stop();

        detail.binding.lavCollect.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.Key_NetworkFailed), ShadowToast.getTextOfLatestToast());
        // The failed request must not set the collected flag.
        assertFalse(detail.presenter.content.isCollected);
    }

    @Test
    public void materialViewerPrintsTheShownMaterial() {
        assertEquals(2, detail.materialAdapter.getItemCount());
        // The tapped row, as the list binds and lays it out.
        RecyclerView.ViewHolder row = detail.binding.rvMaterials.findViewHolderForAdapterPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second of the two materials; the adapter's listener is called directly
        // with that row's view rather than through a click on it.
        detail.materialAdapter.clickListener.onItemClick(1, row.itemView);
        // The intent the detail screen started is taken from its shadow, and the viewer is built
        // from it, so it gets the same extras.
        Intent view = shadowOf(detail).getNextStartedActivity();
        MaterialViewingActivity viewer = Robolectric.buildActivity(MaterialViewingActivity.class, view).setup().get();
        viewer.binding.printText.performClick();
        Intent print = shadowOf(viewer).getNextStartedActivity();
        // Only the target class of the next intent is checked; the print screen itself is never
        // built.
        assertEquals(CommunityPrintActivity.class.getName(), print.getComponent().getClassName());
    }

    @Test
    public void downloadOfSeveralMaterialsConfirmsOnlyOnceOneIsPicked() {
        // Download opens the picker; with nothing picked yet, confirm starts disabled.
        detail.binding.ivDownload.performClick();
        MaterialSelectActivity picker = Robolectric.buildActivity(MaterialSelectActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertFalse(picker.binding.btnConfirm.isEnabled());

        // Clicking the row's own view goes through the adapter's listener; one click gives exactly
        // one selected material.
        picker.binding.materialList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, picker.viewModel.selectedMaterials.size());
        // The pick shows in the picked row.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the selected list lay out its new child before the count and the list are
        // read.
        assertEquals(1, picker.binding.selectedList.getChildCount());
        assertEquals("1", picker.binding.countText.getText().toString());
        // The count shows beside the limit, which stays.
        assertEquals(picker.getString(com.landarix.eprinter.R.string.Key_PhotoSelection, 10),
                picker.binding.messageText.getText().toString());
        // A single pick is enough to enable confirm.
        assertTrue(picker.binding.btnConfirm.isEnabled());
    }
}
