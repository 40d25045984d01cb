package app.dao;

import com.landarix.compat.database.OldDatabase;

import app.entity.LabeledEntry;
import c1.f_2;
import app.callback3.k_2;

/**
 * Delete statement for Subject rows, chosen only by the id column.
 */
public final class SubjectDeleteAdapter extends k_2 {
    public SubjectDeleteAdapter(OldDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `Subject` WHERE `id` = ?";
    }

    // binds the subject id to the single placeholder of the delete statement
    @Override
    public final void d(f_2 statement, Object value) {
        // The entity's id field is what gets bound to the id placeholder, so the entity must
        // already hold the stored row's id.
        statement.k(1, ((LabeledEntry) value).id);
    }
}
