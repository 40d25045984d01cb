/*
 * Provides one shared database instance, built on first use from the note.db file, and exposes six
 * abstract accessors that each return a data access object for one record or element type.
 */
package com.landarix.note.database;

import androidx.activity.o_2;

import app.callback3.v_2;
import app.callback3.y_2;

import app.db.GraphicElementDao;
import app.db.ImageElementDao;
import app.db.NoteRecordDao;
import app.db.RecordElementDao;
import app.db.StickerElementDao;
import app.db.TableElementDao;

public abstract class NoteDatabase extends y_2 {
    public static NoteDatabase instance;

    public static NoteDatabase getInstance() {
        if (null == instance) {
            synchronized (NoteDatabase.class) {
                // Rechecking inside the lock stops two threads that both saw null outside it from
                // each building a database; only the first builds it and the second reuses it.
                if (null == instance) {
                    y_2.a_2 builder = v_2.a(o_2.a, NoteDatabase.class, "note.db");
                    builder.f = false;
                    builder.g = true;
                    instance = (NoteDatabase) builder.b();
                }
            }
        }
        return instance;
    }

    public abstract NoteRecordDao tagDao();

    public abstract RecordElementDao templateDao();

    public abstract StickerElementDao attachmentDao();

    public abstract TableElementDao reminderDao();

    public abstract ImageElementDao noteDao();

    public abstract GraphicElementDao syncDao();

}
