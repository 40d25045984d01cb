package stubtests.core;

import static org.junit.Assert.assertEquals;
import static stubtests.core.DatabaseThreads.background;

import androidx.activity.o_2;

import com.landarix.web.database.WebDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import web.cache.WebRepository;
import web.dao.WebsiteDao;
import web.entity.WebsiteItem;

/** The saved-websites database as WebRepository builds it (Room stand-ins over Robolectric's SQLite). */
@RunWith(RobolectricTestRunner.class)
public class WebDatabaseTest {
    @Before
    public void appContext() {
        o_2.a = RuntimeEnvironment.getApplication();
        WebDatabase.instance = null;
    }

    @After
    public void close() {
        if (WebDatabase.instance != null) {
            WebDatabase.instance.close();
            WebDatabase.instance = null;
        }
    }

    private static WebsiteItem item(String id, String name) {
        WebsiteItem item = new WebsiteItem();
        item.id = id;
        item.name = name;
        item.url = "http://127.0.0.1/" + id;
        item.iconUrl = "";
        return item;
    }

    @Test
    public void websitesAreWrittenReplacedByIdAndReadInOrder() throws Exception {
        WebsiteDao dao = new WebRepository().webDao;
        List<WebsiteItem> all = background(() -> {
            dao.insert(item("a", "First"));
            dao.insert(item("b", "Second"));
            dao.insert(item("a", "Renamed"));
            return dao.getAll();
        });
        assertEquals(2, all.size());
        assertEquals("b", all.get(0).id);
        assertEquals("Renamed", all.get(1).name);
        assertEquals("http://127.0.0.1/a", all.get(1).url);
    }
}
