package web.entity;

import com.landarix.web.model.entity.Website;

import util.ToastUtil;

/**
 * A row of the Website table (id, name, url, icon_url) of the web database.
 */
public class WebsiteItem {
    public String id;
    public String name;
    public String url;
    public String iconUrl;

    public WebsiteItem() {
    }

    /** A website without an id gets a new one here. */
    public WebsiteItem(Website website) {
        id = website.id != null ? website.id : ToastUtil.newId();
        name = website.name;
        url = website.url;
        iconUrl = website.iconUrl;
    }
}
