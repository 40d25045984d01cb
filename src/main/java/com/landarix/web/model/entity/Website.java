package com.landarix.web.model.entity;

import java.io.Serializable;

import web.entity.WebsiteItem;

/**
 * A website shown in the web page list: the built-in ones and those the user keeps (id, name,
 * address and icon).
 */
public class Website implements Serializable {
    public String id;
    public String name;
    public String url;
    public String iconUrl;

    public Website(String name, String url, String iconUrl) {
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    public Website(WebsiteItem item) {
        this(item.name, item.url, item.iconUrl);
        this.id = item.id;
    }
}
