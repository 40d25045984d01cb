/*
 * Copies a note record's id, type and update time into public fields.
 */
package app.db.entity;

import com.landarix.note.model.entity.NoteRecord;

public final class RecordSnapshot {

    public String recordId = "";

    public NoteRecord.Type recordType = NoteRecord.Type.DRAFT;

    public long updateTime;

    /**
     * The empty constructor leaves an empty id and the DRAFT type.
     */
    public RecordSnapshot() {
    }

    public RecordSnapshot(NoteRecord record) {
        recordId = record.id;
        recordType = record.type;
        updateTime = record.updateTime;
    }

}
