package app.dao;

import com.landarix.compat.database.OldDatabase;

import app.entity.TimedCount;
import c1.f_2;
import app.callback3.k_2;

/**
 * Delete statement for Record rows. The row to remove is chosen only by the record's id column.
 */
public final class RecordDeleteAdapter extends k_2 {
    public RecordDeleteAdapter(OldDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The id is the only bound value, so any other fields on the passed record have no effect
        // on which row is deleted.
        return "DELETE FROM `Record` WHERE `id` = ?";
    }

    // binds the record id to the single placeholder of the delete statement
    @Override
    public final void d(f_2 statement, Object value) {
        statement.k(1, ((TimedCount) value).timestamp);
    }
}
