/*
 * Turns a rendered snapshot bitmap into a save task for the note held by a NoteEditViewModel, with
 * variant choosing the kind of save. Variant 0 files the note as history through
 * NoteRepository.saveNote. Every other variant saves a draft and picks one of three paths: a first
 * save when the note has no record, an update of an existing record, or a save of a record still
 * held as a NoteRecordBuilder.
 */
package app.element.edit;

import android.graphics.Bitmap;

import app.note.factory.NoteRecordBuilder;
import app.note.save.NewRecordTask;
import app.note.save.NoteRepository;
import app.note.save.RenameFailureCallback;
import app.note.save.RevertIdsTask;
import app.note.save.SaveCallback;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;

import java.util.HashMap;

public final class BitmapMapper implements qj.e_2 {
    public final int variant;
    public final NoteEditViewModel viewModel;

    public BitmapMapper(NoteEditViewModel noteEditViewModel, int variant) {
        this.variant = variant;
        this.viewModel = noteEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        NoteEditViewModel noteEditViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // Variant 0 ignores whatever record the note already has and asks the repository
                // for a HISTORY save with the bitmap as its picture.
                return noteEditViewModel.saveRepository.saveNote(NoteRecord.Type.HISTORY, noteEditViewModel.note, bitmap);
            default:
                Bitmap snapshot = (Bitmap) obj;
                Note note = noteEditViewModel.note;
                NoteRecord noteRecord = note.record;
                NoteRepository noteRepository = noteEditViewModel.saveRepository;
                if (noteRecord != null) {
                    NoteRecord currentRecord = note.record;
                    // A plain record gets SaveCallback for the save and RenameFailureCallback as
                    // the second argument of vj.h_2. The update time is read before the task is
                    // built, so that callback holds the value from this moment, not from after the
                    // save.
                    if (!(currentRecord instanceof NoteRecordBuilder)) {
                        long updateTime = currentRecord.updateTime;
                        vj.c_2 saveTask = new vj.c_2(new SaveCallback(noteRepository, currentRecord, snapshot, note));
                        vj.i_2 task = new vj.h_2(saveTask, new RenameFailureCallback(currentRecord, updateTime)).e(gk.a_2.b);
                        return task;
                    }
                    NoteRecordBuilder noteRecordBuilder = (NoteRecordBuilder) currentRecord;
                    String id = noteRecordBuilder.id;
                    long builderUpdateTime = noteRecordBuilder.updateTime;
                    HashMap hashMap = new HashMap();
                    // NewRecordTask and RevertIdsTask share the same builder, the same id and one
                    // HashMap, so whatever one puts in the map the other sees.
                    vj.c_2 newRecordTask = new vj.c_2(new NewRecordTask(noteRepository, noteRecordBuilder, note, hashMap, snapshot, id));
                    vj.i_2 result = new vj.h_2(newRecordTask, new RevertIdsTask(noteRecordBuilder, note, hashMap, id, builderUpdateTime)).e(gk.a_2.b);
                    return result;
                }
                // The note has never been saved, so there is no record to update and a new DRAFT
                // save is made.
                return noteRepository.saveNote(NoteRecord.Type.DRAFT, note, snapshot);
        }
    }
}
