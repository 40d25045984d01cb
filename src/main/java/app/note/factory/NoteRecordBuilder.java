/*
 * Builds a NoteRecord from a TimedCount, using the timestamp as both id and update time. A count
 * of zero makes a DRAFT, and any other count, negative included, makes a HISTORY.
 */
package app.note.factory;

import com.landarix.note.model.entity.NoteRecord;
import app.entity.TimedCount;

public final class NoteRecordBuilder extends NoteRecord {

    public NoteRecordBuilder(TimedCount tc) {
        super(tc.count == 0 ? NoteRecord.Type.DRAFT : NoteRecord.Type.HISTORY);
        this.id = String.valueOf(tc.timestamp);
        this.updateTime = tc.timestamp;
    }
}
