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

/**
 * Drafts and histories are kept in separate lists; `type` chooses which one `currentList` returns.
 */
public final class NoteListViewModel extends BaseViewModel {

    public final NoteRepository repository = new NoteRepository();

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
        Set<NoteRecord> selected = _selectedRecords.d();
        // Posts a change only when something was actually selected; the set is cleared in place.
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
        return Objects.equals(this.selectionMode.d(), Boolean.TRUE);
    }

    /**
     * The selection is cleared first, so entering or leaving selection mode always starts empty.
     */
    public final void toggleSelectionMode() {
        this.clearSelection();
        this.selectionMode.j(!this.isSelectionMode());
    }
}
