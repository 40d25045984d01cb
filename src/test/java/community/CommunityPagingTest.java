package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentGroup;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServerRule;

/** A community group's contents come from the server page by page; an empty page ends the paging. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPagingTest {
    @Rule
    public final StandInServerRule serverRule = new StandInServerRule();

    private static Boolean[] load(GroupPageViewModel page, boolean refresh) throws InterruptedException {
        AtomicReference<Boolean[]> result = new AtomicReference<>();
        page.loadPage(null, refresh, (ok, hasNext) -> result.set(new Boolean[] {(Boolean) ok, (Boolean) hasNext}));
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void pagesFillTheGroupAndTheSharedCache() throws Exception {
        ContentGroupViewModel groups = new ContentGroupViewModel(new a0_2());
        ContentGroup group = new ContentGroup();
        group.id = 2;
        groups.groups.j(Collections.singletonList(group));
        GroupPageViewModel page = new GroupPageViewModel(new a0_2());
        page.groupModel = groups;
        page.groupId = 2;

        Boolean[] first = load(page, true);
        assertTrue(first[0]);
        assertTrue(first[1]);
        assertEquals(10, group.contentIdList.size());
        assertEquals("c2", group.contentIdList.get(0));
        assertEquals("Video lesson 2", ((Content) groups.contentMap.get("c2")).title);

        // The second page of the group is empty: loaded, nothing added, no further page.
        Boolean[] second = load(page, false);
        assertTrue(second[0]);
        assertFalse(second[1]);
        assertEquals(10, group.contentIdList.size());
        assertEquals(2, page.pageNum);
    }
}
