/*
 * Rolls back NewRecordTask when given a Throwable: removes the new record's directory, returns
 * each element its old id and recordId, and restores the record's id and updateTime.
 */
package app.note.save;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.yxslib.util.FileUtil;

import app.note.factory.NoteRecordBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import note.cache.PathUtils;

public final class RevertIdsTask implements qj.d_2 {
    public final NoteRecordBuilder record;
    public final Note note;
    public final Map idMap;
    public final String recordId;
    public final long updateTime;


    public RevertIdsTask(NoteRecordBuilder record,
                         Note note,
                         HashMap idMap,
                         String recordId,
                         long updateTime) {
        this.record = record;
        this.note = note;
        this.idMap = idMap;
        this.recordId = recordId;
        this.updateTime = updateTime;
    }

    @Override
    public final void accept(Object t) {
        Throwable e = (Throwable) t;
        NoteRecord record = this.record;
        // Must run before the id reset below, while record.id still names the new directory.
        FileUtil.deletePath(PathUtils.getRecordDir(record.id));
        for (NoteElement item :
                note.elementList) {
            String newId = item.id;
            // remove empties idMap as it goes; an element with no entry makes requireNonNull throw
            // and leaves later elements unreverted.
            String oldId = (String) idMap.remove(newId);
            Objects.requireNonNull(oldId);
            item.id = oldId;
            // Elements and the record go back to the same recordId.
            item.recordId = this.recordId;
        }
        record.id = recordId;
        record.updateTime = updateTime;
    }
}
