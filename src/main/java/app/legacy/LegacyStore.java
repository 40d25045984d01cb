package app.legacy;

import com.landarix.compat.database.OldDatabase;

/**
 * The tables of the old database that are moved into the scan records once: the subjects and the
 * wrong-book entries.
 */
public final class LegacyStore {
    public final Object subjectDao;
    public final Object wrongBookDao;

    public LegacyStore() {
        OldDatabase db = OldDatabase.getInstance();
        subjectDao = db.getSubjectDao();
        wrongBookDao = db.getImageDao();
    }
}
