package com.landarix.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.activity.o_2;

import com.landarix.web.model.entity.Website;

import data.website.WebsiteSaveTask;
import data.website.WebsiteStore;

import java.util.List;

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

        Website saved = (Website) new WebsiteSaveTask(store, "Recipes", "https://recipes.example/",
                "https://recipes.example/favicon.ico").call();

        assertNotNull(saved.id);
        List<WebsiteItem> items = new WebsiteStore().dao.webDao.getAll();
        assertEquals(1, items.size());
        Website read = new Website(items.get(0));
        assertEquals(saved.id, read.id);
        assertEquals("Recipes", read.name);
        assertEquals("https://recipes.example/", read.url);
        assertEquals("https://recipes.example/favicon.ico", read.iconUrl);
    }
}
