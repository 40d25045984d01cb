package com.landarix.compat.database;

import androidx.activity.o_2;

import app.callback3.RoomBuilder;
import app.callback3.v_2;
import app.callback3.y_2;
import app.dao.RecordDao;
import app.dao.SubjectDao;
import app.dao.WebIconDao2;
import app.dao.WrongBookDao;

/**
 * The database of the app's older data (study subjects, wrong-answer book, note records and web
 * icons), one per process, in the file "old.db".
 */
public abstract class OldDatabase extends RoomBuilder {
    public static OldDatabase instance;

    /** Starts watching the tables for changes on the connection just opened (Room's internalInit). */
    public final void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInit(db);
    }

    /** The shared database, built on first use from the app context. */
    public static OldDatabase getInstance() {
        if (instance == null) {
            synchronized (OldDatabase.class) {
                if (instance == null) {
                    y_2.a_2 builder = v_2.a(o_2.a, OldDatabase.class, "old.db");
                    builder.f = false;
                    builder.g = true;
                    instance = (OldDatabase) builder.b();
                }
            }
        }
        return instance;
    }

    public abstract RecordDao getRecordDao();

    public abstract SubjectDao getSubjectDao();

    public abstract WebIconDao2 getTextDao();

    public abstract WrongBookDao getImageDao();

    /** The record DAO under the name the holders use. */
    public final RecordDao recordDao() {
        return getRecordDao();
    }
}
