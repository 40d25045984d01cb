package community;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.loadmore.BindingViewHolder;

import com.landarix.community.databinding.ContentItemBinding;
import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.CommunityActivity;
import com.landarix.community.view.activity.ImageDetailActivity;
import com.landarix.community.view.activity.VideoDetailActivity;

import fragment.MaterialListFragment;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServerRule;

/** A content opened from a community group comes back with what was changed on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailResultTest {
    @ClassRule
    @Rule
    public static final StandInServerRule serverRule = new StandInServerRule();

    /**
     * Returns null until some list fragment's adapter has items.
     */
    private static MaterialListFragment loadedPage(CommunityActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialListFragment && ((MaterialListFragment) f).adapter != null
                    && ((MaterialListFragment) f).adapter.getItemCount() > 0) {
                return (MaterialListFragment) f;
            }
        }
        return null;
    }

    /**
     * Polls up to 500 × 10 ms, about 5 seconds, idling the main looper so server callbacks can
     * post. If no page loads it returns null, and the caller's first use of the result throws.
     */
    private static MaterialListFragment openCommunity(CommunityActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && loadedPage(activity) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return loadedPage(activity);
    }

    @Test
    public void theLikeGivenOnTheDetailScreenShowsInTheGroup() throws Exception {
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        MaterialListFragment page = openCommunity(activity);
        // The first row's id is sent back as contentId, so the fragment updates that row's cached
        // entry.
        String id = page.adapter.ids.get(0);
        BindingViewHolder holder = (BindingViewHolder) page.binding.rvContentList.findViewHolderForAdapterPosition(0);
        ((ContentItemBinding) holder.binding).vClickArea.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click starts the detail screen for a result, and the captured intent is needed to
        // route the result back.
        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        // The first row opens the image detail screen.
        assertEquals(ImageDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The detail screen's result, as it sets it when the user liked the content there.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, new Intent()
                .putExtra("contentId", id).putExtra("isLike", true).putExtra("likeCount", 42));
        // Idling lets the activity's result handling run before the cache is read.
        shadowOf(Looper.getMainLooper()).idle();

        // contentMap is keyed by content id; the result should have changed the cached object in
        // place.
        Content content = (Content) page.contentCache.contentMap.get(id);
        assertTrue(content.isLiked);
        assertEquals(42, content.likeCount);
    }

    @Test
    public void aVideoPostOfTheGroupOpensItsPlayer() throws Exception {
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        MaterialListFragment page = openCommunity(activity);
        Content video = (Content) page.contentCache.contentMap.get(page.adapter.ids.get(2));
        assertEquals(Content.TYPE_VIDEO, video.type);
        BindingViewHolder holder = (BindingViewHolder) page.binding.rvContentList.findViewHolderForAdapterPosition(2);
        ((ContentItemBinding) holder.binding).vClickArea.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records started activities, so the test builds the detail screen itself
        // from the captured intent.
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();
        // The presenter's content arrives asynchronously, so the test waits for it before idling
        // and asserting.
        waitFor(() -> detail.presenter.content != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Video lesson 7", detail.presenter.content.title);
        assertTrue(detail.videoPlayer.isPlaying());
        // The player's length is shown as minutes:seconds, here three seconds.
        assertEquals("00:03", detail.headBinding.tvDuration.getText().toString());
    }
}
