/*
 * Owns the record writer and old-record DAO holder that this package's save tasks reach through
 * it, and wraps loading and saving in task objects built from BitmapTaskCallable and NoteSaveTask.
 */
package app.note.save;

import android.graphics.Bitmap;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;

import app.selvolia.text.BitmapTaskCallable;

import util.ToastUtil;

import db.access.NoteRecordWriter;
import db.access.OldDaoHolder;

import community.NoteActionDispatcher;

import yj.h_2;
import yj.m_2;

public final class NoteRepository {
    public final NoteRecordWriter noteStore;
    public final OldDaoHolder recordStore;
    public final ToastUtil idGenerator;

    public NoteRepository() {
        super();
        this.noteStore = new NoteRecordWriter();
        this.recordStore = new OldDaoHolder();
        this.idGenerator = new ToastUtil();
    }

    public final m_2 loadNote(String recordId) {
        // This repository and the record id go to BitmapTaskCallable with code 5.
        return new h_2<>(
                new BitmapTaskCallable(this, recordId, 5)
        ).f(gk.a_2.b);
    }


    public final vj.i_2 saveNote(NoteRecord.Type type,
                                 Note note,
                                 Bitmap cover) {
        // One new record per call; NoteSaveTask and NoteActionDispatcher get this same instance,
        // so id changes the task makes are visible to the dispatcher.
        NoteRecord record = new NoteRecord(type);
        return new vj.h_2(new vj.c_2(new NoteSaveTask(this, type, record, note, cover)),
                new NoteActionDispatcher(record, type, note))
                .e(gk.a_2.b);
    }

    /** saveNote under the name the note-save view model's dispatcher uses. */
    public final vj.i_2 recordNote(NoteRecord.Type type, Note note, Bitmap cover) {
        return saveNote(type, note, cover);
    }
}
