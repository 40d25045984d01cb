package task;

import app.note.save.NoteRepository;
import com.landarix.note.model.entity.NoteRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import db.access.NoteRecordWriter;

/**
 * Repository work on a note record, run off the main thread. Kind 11 stores the record with no
 * elements (the place of an unfinished note).
 */
public final class RepositoryTask implements Callable<Object> {
    public final NoteRepository repository;
    public final NoteRecord record;
    public final int kind;

    public RepositoryTask(NoteRepository repository, NoteRecord record, int kind) {
        this.repository = repository;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 11) {
            NoteRecordWriter.insertRecordWithItems(record, new ArrayList<>());
            return Boolean.TRUE;
        }
        throw new IllegalStateException("no repository task of kind " + kind);
    }
}
