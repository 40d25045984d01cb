package com.landarix.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.activity.o_2;

import com.landarix.web.model.entity.Website;

import data.website.WebsiteSaveTask;
import data.website.WebsiteStore;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import web.entity.WebsiteItem;

/** A website the user adds is kept in the web database and listed again. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteKeepTest {

    @Test
    public void keptWebsiteIsListedAgain() throws Exception {
        o_2.a = RuntimeEnvironment.getApplication();
        WebsiteStore store = new WebsiteStore();

        ExecutorService io = Executors.newSingleThreadExecutor();
        // The app saves and reads on its io scheduler; the database refuses the main thread.
        Website saved = (Website) io.submit(new WebsiteSaveTask(store, "Recipes", "https://recipes.example/",
                "https://recipes.example/favicon.ico")).get();

        assertNotNull(saved.id);
        List<WebsiteItem> items = io.submit(() -> new WebsiteStore().dao.webDao.getAll()).get();
        io.shutdown();
        assertEquals(1, items.size());
        Website read = new Website(items.get(0));
        assertEquals(saved.id, read.id);
        assertEquals("Recipes", read.name);
        assertEquals("https://recipes.example/", read.url);
        assertEquals("https://recipes.example/favicon.ico", read.iconUrl);
    }
}
