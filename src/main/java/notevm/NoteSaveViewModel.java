package notevm;

import androidx.lifecycle.a0_2;

import app.note.save.NoteRepository;
import com.landarix.note.model.entity.Note;

/**
 * The note being saved and the repository that records it (DispatchCallback kind 13 saves it as
 * an unfinished record).
 */
public final class NoteSaveViewModel extends base.BaseViewModel {
    public final NoteRepository repository = new NoteRepository();
    public Note note;

    public NoteSaveViewModel(a0_2 state) {
        super(state);
    }
}
