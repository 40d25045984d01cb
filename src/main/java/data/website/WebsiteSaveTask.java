/*
 * Saves one website when called: it builds a Website from the name, url and category, wraps it in
 * a WebsiteItem, inserts that item through the owner store's repository, and returns the Website.
 */
package data.website;

import com.landarix.web.model.entity.Website;

import web.cache.WebRepository;
import web.entity.WebsiteItem;

import java.util.concurrent.Callable;

public final class WebsiteSaveTask implements Callable {
    public final WebsiteStore owner;
    public final String name;
    public final String url;
    public final String category;

    public WebsiteSaveTask(WebsiteStore owner, String name, String url, String category) {
        this.owner = owner;
        this.name = name;
        this.url = url;
        this.category = category;
    }

    @Override
    public final Object call() {
        WebsiteStore store = owner;
        // getClass() throws NullPointerException at once if owner is null, before any object is
        // built.
        store.getClass();
        Website website = new Website(name, url, category);
        WebRepository repository = store.dao;
        repository.getClass();
        WebsiteItem item = new WebsiteItem(website);
        repository.webDao.insert(item);
        // Copies the item's id, as it stands after the insert, back onto the Website that is
        // returned.
        website.id = item.id;
        return website;
    }
}
