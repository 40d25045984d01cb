package storage;

import com.landarix.compat.database.OldDatabase;

/**
 * Holds a DAO of the old database, told apart by kind: 5 is its web icon table (the websites kept
 * by the old version of the app, moved to the web database on first use).
 */
public class DaoPool {
    public final Object dao;

    public DaoPool(int kind) {
        this.dao = kind == 5 ? OldDatabase.getInstance().getTextDao() : null;
    }
}
