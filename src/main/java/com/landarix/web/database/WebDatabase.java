/*
 * Abstract database type that exposes the website DAO and declares a public static slot for a
 * shared instance.
 */
package com.landarix.web.database;

import dao.WebsiteDao;

import app.callback3.RoomBuilder;

public abstract class WebDatabase extends RoomBuilder {

    public static WebDatabase instance;

    public abstract WebsiteDao getWebsiteDao();

}
