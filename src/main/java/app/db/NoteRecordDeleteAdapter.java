/*
 * Builds a DELETE by id for the NoteRecord table and binds the given RecordSnapshot's id as its
 * only parameter; no other field of the snapshot is used.
 */
package app.db;

import app.db.entity.RecordSnapshot;

import app.callback3.k_2;
import app.callback3.y_2;

public final class NoteRecordDeleteAdapter extends k_2 {
    public NoteRecordDeleteAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `NoteRecord` WHERE `id` = ?";
    }

    @Override
    public final void d(c1.f_2 statement, Object entity) {
        RecordSnapshot record = (RecordSnapshot) entity;

        if (record.recordId == null) {
            statement.K(1);
        } else {
            statement.E(1, record.recordId);
        }
    }
}
