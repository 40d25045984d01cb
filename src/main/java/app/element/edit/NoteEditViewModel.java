/*
 * Holds the note being edited, its selected element and a dirty flag, and offers the edits and
 * saves that the editor screens call. The note is read from and written to the handle given to the
 * constructor under the key "saveNote". Element edits go through addElement, updateElement,
 * selectElement and removeElement, which mark the note dirty where the content changed and signal
 * the matching EventLiveData. Saves hand the note to the shared NoteRepository and subscribe with
 * the same CallbackDispatcher and ListCollector pair. createContentBitmap renders the editor into
 * the picture that a save can carry.
 */
package app.element.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.action2.ItemMatcher;
import app.base.BaseViewModel;
import app.callback3.DeferredLayoutRunnable;
import app.callback3.ListCollector;
import app.common.ToastUtil;
import app.material3.CallbackDispatcher;
import app.note.save.NoteRepository;
import app.prefs.EventLogger;
import app.tutorial.EventLiveData;
import app.db.entity.RecordSnapshot;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.List;
import java.util.stream.Collectors;

public final class NoteEditViewModel extends BaseViewModel {

    /**
     * The element that edits and panels act on; addElement and selectElement set it, and it is
     * null when nothing is selected.
     */
    public NoteElement currentElement;
    /**
     * True once the content changed since the last save or clearDraft, both of which set it back
     * to false.
     */
    public boolean dirty;
    public Note note;
    public final s_2<Integer> selectedIndex = new s_2<>();
    public final EventLiveData<NoteElement> elementChanges = new EventLiveData<>();
    public final EventLiveData<NoteElement> selectedChanges = new EventLiveData<>();
    public final EventLiveData<Void> clearSignal = new EventLiveData<>();
    public final EventLiveData<NoteElement> removedChanges = new EventLiveData<>();
    /** Height of the soft keyboard while it is shown, for the panels that sit above it. */
    public final MutableLiveData<Integer> keyboardHeight = new MutableLiveData<>(0);
    /** Set when a save found the note's record gone, so the next save makes a new one. */
    public boolean recordCleared;
    /**
     * One repository serves save, saveUnfinishedRecord, clearDraft and the BitmapMapper saves.
     */
    public final NoteRepository saveRepository = new NoteRepository();

    public NoteEditViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);

        // restore the saved note, or start a new one
        this.note = (Note) savedStateHandle.b("saveNote");
        // First start: a fresh Note is created and written back under the same key, so a later
        // read of the handle finds it.
        if (this.note == null) {
            this.note = new Note();
            savedStateHandle.e(this.note, "saveNote");
        }
        else {
            // A restored note keeps only the elements that pass ItemMatcher, and its list is
            // replaced by the new list that collect builds.
            ToastUtil toast = new ToastUtil();
            this.note.elementList = (List<NoteElement>) this.note.elementList
                    .stream().filter(new ItemMatcher(toast, 5))
                    .collect(Collectors.toList());
        }
    }

    // draws the editor content on white, scaled to fit half the screen
    public static Bitmap createContentBitmap(NoteEditView view) {
        int contentWidth = view.getWidth();
        int contentHeight = view.measureContentHeight(true);

        // Each axis gets the factor that fits it into half the screen, and the smaller factor wins
        // so both fit. Example: a 1080x2400 screen and 1000x3000 content give 0.54 and 0.4, so the
        // scale is 0.4 and the bitmap is 400x1200.
        float scaleX = ScreenUtil.getScreenWidth() / 2f / contentWidth;
        float scaleY = ScreenUtil.getScreenHeight() / 2f / contentHeight;
        float scale = Math.min(scaleX, scaleY);

        // The view needs a non-zero width and content height; otherwise a dimension comes out as 0
        // and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(
                (int)(contentWidth * scale), (int)(contentHeight * scale),
                Bitmap.Config.ARGB_8888);
        // Areas the view does not paint come out white instead of transparent.
        bitmap.eraseColor(Color.WHITE);

        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled before drawing, so the view draws in its own coordinates and the
        // result shrinks to the bitmap's size.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
    public final void addElement(NoteElement element) {
        NoteRecord record = this.note.record;
        // The element is tagged with the id of the note's record, or with null while the note has
        // never been saved.
        element.recordId = record == null ? null : record.id;

        this.note.elementList.add(element);
        this.currentElement = element;
        this.dirty = true;
        // The signal comes after the list and the selection are updated, so observers see the new
        // state.
        this.elementChanges.l(element);
    }

    public final void addImage(String str) {
        ImageElement e = new ImageElement();
        // Image elements get the same 0.8 width as the text elements that addText makes.
        e.width = 0.8f;
        e.path = str;
        // The bitmap is decoded on the calling thread when the element is added.
        e.oriBitmap = ImageUtil.decodeBitmapWithMaxSize(str);

        this.addElement(e);
    }

    public final void addText(String str) {
        TextElement e = new TextElement();
        e.width = 0.8f;
        e.text = str;
        // The typeface comes from the "Typeface" preferences and is null when no id has been
        // stored.
        e.typefaceId = EventLogger.getString("Typeface", "selectedId", null);
        e.textSize = 7;

        this.addElement(e);
    }

    public final void saveUnfinishedRecord() {
        NoteRecord record = new NoteRecord(NoteRecord.Type.UNFINISHED);
        // Saves a fresh UNFINISHED record through DeferredLayoutRunnable; unlike save, this leaves
        // dirty as it is.
        nj.a_2 completable = new vj.e_2(new DeferredLayoutRunnable(this.saveRepository, record, 11)).e(gk.a_2.b);
        completable.a(new uj.e_2(new CallbackDispatcher(1), new ListCollector(29)));
    }

    /** updateElement under the name the text pages' dispatcher uses. */
    public final void update(NoteElement element, boolean move) {
        updateElement(element, move);
    }

    public final void updateElement(NoteElement element, boolean move) {
        element.updateTime = System.currentTimeMillis();

        // move to the end of the list
        List<NoteElement> elementList = this.note.elementList;
        // The element must be in the list. Example: for [A, B, C], updating A gives [B, C, A], and
        // updating C changes nothing. For an element that is missing from a non-empty list,
        // remove(-1) throws.
        int index = elementList.indexOf(element);
        if (index != elementList.size() - 1) {
            elementList.remove(index);
            elementList.add(element);
        }

        this.dirty = true;
        // Only a move signals clearSignal; every update marks the note dirty.
        if (move) {
            this.clearSignal.l(null);
        }
    }

    public final void selectElement(NoteElement element) {
        // Selecting the element that is already current returns early, so selectedChanges gets no
        // duplicate event.
        if (this.currentElement == element) {
            return;
        }
        this.currentElement = element;
        this.selectedChanges.l(element);
    }

    /** Removes the element, or the current one for null, and clears the selection it had. */
    public final void removeElement(NoteElement element) {
        NoteElement target = element == null ? this.currentElement : element;
        // An element that is not in the list, or a null with nothing selected, changes nothing and
        // sends no event.
        if (target == null || !this.note.elementList.remove(target)) {
            return;
        }
        this.dirty = true;
        // When the removed element was selected, selectedChanges receives null before
        // removedChanges receives the element.
        if (this.currentElement == target) {
            selectElement(null);
        }
        this.removedChanges.l(target);
    }

    /** Something in the current element changed from a panel. */
    public final void notifyChanged() {
        this.dirty = true;
    }

    /** Saves the note as a draft, without a cover picture. */
    public final void save() {
        // dirty is cleared right after the save is subscribed, not when the save completes.
        nj.a_2 completable = this.saveRepository.saveNote(NoteRecord.Type.DRAFT, this.note, null);
        completable.a(new uj.e_2(new CallbackDispatcher(1), new ListCollector(29)));
        this.dirty = false;
    }

    /** Drops the unfinished note kept for a restart; the note in memory stays as it is. */
    public final void clearDraft() {
        NoteRepository repository = this.saveRepository;
        // The lookup and the delete run inside the task on the gk.a_2.b scheduler; when no
        // unfinished record is stored, nothing is deleted.
        nj.a_2 completable = new vj.e_2(() -> {
            RecordSnapshot unfinished = repository.noteStore.noteDao.findNoteRecordById(NoteRecord.UNFINISHED_ID);
            if (unfinished != null) {
                repository.noteStore.noteDao.deleteNoteRecord(unfinished);
            }
        }).e(gk.a_2.b);
        completable.a(new uj.e_2(new CallbackDispatcher(1), new ListCollector(29)));
        this.dirty = false;
    }
}
