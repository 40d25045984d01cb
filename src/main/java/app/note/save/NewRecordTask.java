/*
 * Saves a note as a brand-new record: it gives the record and every element fresh ids, writes the
 * files and database rows, points the note at the new record, then deletes the old entry keyed by
 * recordId. idMap collects new-to-old id pairs that RevertIdsTask uses to undo the id changes.
 */
package app.note.save;

import android.graphics.Bitmap;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.yxslib.util.FileUtil;

import util.ToastUtil;

import app.entity.Sticker2;
import app.entity.TimedCount;
import app.note.factory.NoteRecordBuilder;

import java.util.HashMap;
import java.util.Map;

import note.cache.PathUtils;

public final class NewRecordTask implements nj.c_2 {
    public final NoteRepository repository;
    public final NoteRecordBuilder record;
    public final Note note;
    public final Map idMap;
    public final Bitmap cover;
    public final String recordId;


    public NewRecordTask(NoteRepository repository,
                         NoteRecordBuilder record,
                         Note note,
                         HashMap idMap,
                         Bitmap cover,
                         String recordId) {
        this.repository = repository;
        this.record = record;
        this.note = note;
        this.idMap = idMap;
        this.cover = cover;
        this.recordId = recordId;
    }

    @Override
    public final void a(vj.c_2.a_2 emitter) throws Exception {
        NoteRepository repository = this.repository;

        // Set before the loop, since each element copies record.id.
        record.id = ToastUtil.generateId();
        NoteRecord record = this.record;
        record.updateTime = System.currentTimeMillis();
        Note note = this.note;
        for (NoteElement item : note.elementList) {
            String oldId = item.id;
            String newId = ToastUtil.generateId();
            item.id = newId;
            // new id -> old id, so the ids can be restored on failure
            idMap.put(newId, oldId);
            item.recordId = record.id;
        }
        // Files are written before the insert; an exception here skips the insert and emitter.a().
        PathUtils.saveRecordFiles(record.id, cover, note.elementList);

        repository.noteStore.insertRecordWithItems(record, note.elementList);

        // note.record gets a fresh NoteRecord carrying only type, id and updateTime, not the
        // builder itself.
        note.record = new NoteRecord(record.type);
        note.record.id = record.id;
        note.record.updateTime = record.updateTime;

        // recordId must be decimal digits; otherwise Long.parseLong throws after the new record is
        // already inserted.
        long timestamp = Long.parseLong(recordId);

        TimedCount entity = new TimedCount();
        entity.timestamp = timestamp;
        repository.recordStore.oldDao.deleteRecord(entity);
        FileUtil.deletePath(Sticker2.getStickerPath(timestamp));
        emitter.a();
    }
}
