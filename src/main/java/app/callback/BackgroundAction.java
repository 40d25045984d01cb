package app.callback;

import app.dao.WebIconDao2;

import data.website.DataStore;

import java.util.ArrayList;
import java.util.List;

import web.entity.WebsiteItem;

/**
 * Work run off the main thread before a screen loads its data; kind picks the work.
 */
public final class BackgroundAction implements Runnable {
    public final Object target;
    public final int kind;

    public BackgroundAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                // The websites the old version of the app kept move to the web database; rows of
                // the old table that are no websites stay where they are.
                DataStore store = (DataStore) target;
                WebIconDao2 oldDao = (WebIconDao2) store.pool.dao;
                if (oldDao == null) {
                    return;
                }
                List<WebsiteItem> moved = new ArrayList<>();
                for (Object row : oldDao.findAllWebIcons()) {
                    if (row instanceof WebsiteItem) {
                        moved.add((WebsiteItem) row);
                    }
                }
                if (!moved.isEmpty()) {
                    store.dao.webDao.insertAll(moved);
                }
                break;
            }
        }
    }
}
