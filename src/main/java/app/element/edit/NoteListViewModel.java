/*
 * Backs the saved-notes screen. loadRecords fills two lists, drafts and histories, and type
 * chooses which one currentList returns. A selection mode and a set of selected records support
 * deletion, which NoteTaskCallback variant 1 performs on currentList before reporting the removed
 * positions through selectedIndexes. Records are read on a worker thread, and the lists are
 * swapped only on the main thread.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.base.BaseViewModel;
import app.note.save.NoteRepository;
import app.tutorial.EventLiveData;

import com.landarix.note.model.entity.NoteRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class NoteListViewModel extends BaseViewModel {

    public final NoteRepository repository = new NoteRepository();

    /**
     * DRAFT shows drafts; any other value shows histories.
     */
    public NoteRecord.Type type = NoteRecord.Type.DRAFT;
    public final ArrayList drafts = new ArrayList<>();
    public final ArrayList histories = new ArrayList<>();

    public final s_2<Boolean> selectionMode = new s_2<>(Boolean.FALSE);
    public final s_2<Set<NoteRecord>> selectedRecords = new s_2<>(new HashSet<>());
    public final EventLiveData<List<Integer>> selectedIndexes = new EventLiveData<>();

    public final HashMap customNames = new HashMap<>();
    /** The parameters of the record screen's analytics events (which page is shown). */
    public final HashMap<String, String> eventParams = new HashMap<>();

    public NoteListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public final void clearSelection() {
        s_2<Set<NoteRecord>> _selectedRecords = this.selectedRecords;
        // The set is cleared in place, and j is called only when it had entries, so an already
        // empty selection causes no call.
        Set<NoteRecord> selected = _selectedRecords.d();
        if (selected.size() > 0) {
            selected.clear();
            _selectedRecords.j(selected);
        }
    }

    public final ArrayList currentList() {
        return this.type == NoteRecord.Type.DRAFT ? this.drafts : this.histories;
    }

    /** The records of the page shown; the record screen's name for currentList. */
    public final ArrayList getRecords() {
        return currentList();
    }

    /** The record screen's name for isSelectionMode. */
    public final boolean isEditMode() {
        return isSelectionMode();
    }

    public final boolean isSelectionMode() {
        // Objects.equals makes a null value count as not being in selection mode.
        return Objects.equals(this.selectionMode.d(), Boolean.TRUE);
    }

    public final void toggleSelectionMode() {
        // The selection is cleared before the flip, so neither entering nor leaving the mode keeps
        // an old selection.
        this.clearSelection();
        this.selectionMode.j(!this.isSelectionMode());
    }

    /**
     * Reads the saved notes in the background and sorts them into drafts and history, newest
     * first; the callback gets true on the main thread once both lists are filled.
     */
    public final void loadRecords(java.util.function.Consumer<Boolean> callback) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // The database is read on a new thread, and the results are built in local lists first.
        new Thread(() -> {
            boolean ok;
            ArrayList<NoteRecord> newDrafts = new ArrayList<>();
            ArrayList<NoteRecord> newHistories = new ArrayList<>();
            try {
                for (Object snapshot : repository.noteStore.noteDao.getAllNoteRecords()) {
                    NoteRecord record = new NoteRecord((app.db.entity.RecordSnapshot) snapshot);
                    // Records of any other type, such as UNFINISHED, go into neither list.
                    if (record.type == NoteRecord.Type.DRAFT) {
                        newDrafts.add(record);
                    } else if (record.type == NoteRecord.Type.HISTORY) {
                        newHistories.add(record);
                    }
                }
                // Larger update times come first; for times 5 and 9, Long.compare(9, 5) is
                // positive, so the record with 9 sorts ahead.
                java.util.Comparator<NoteRecord> newestFirst = (a, b) -> Long.compare(b.updateTime, a.updateTime);
                newDrafts.sort(newestFirst);
                newHistories.sort(newestFirst);
                ok = true;
            } catch (RuntimeException e) {
                ok = false;
            }
            boolean result = ok;
            // The lists are swapped on the main thread, so code reading them there never sees a
            // half-filled list.
            main.post(() -> {
                if (result) {
                    drafts.clear();
                    drafts.addAll(newDrafts);
                    histories.clear();
                    histories.addAll(newHistories);
                }
                callback.accept(result);
            });
        }).start();
    }
}
