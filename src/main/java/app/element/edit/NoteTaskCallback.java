/*
 * One callback class whose variant picks what accept, a and run do with the view model and the two
 * objects it was built with. accept takes a loaded Note into a NoteEditViewModel (0), stores a
 * printer's new name (3), or reacts to a Boolean from the printer connection (other variants). a
 * starts a typeface download. run deletes the selected records from a NoteListViewModel (1) or
 * stores a printer's name (other variants). The casts of first, second and the argument depend on
 * the variant, so each variant must be built with the objects it expects.
 */
package app.element.edit;

import app.action2.ItemFilter;
import app.action2.ItemProcessor;
import viewmodel.state.BaseViewModel;
import app.callback.Consumer2;
import app.callback3.DispatchRunnable;
import app.dispatch2.MultiCallbackListener;
import app.material3.CallbackDispatcher;
import app.typeface.TypefaceDownloadCallback;
import app.typeface.TypefaceViewModel;
import app.typefacepanel.PanelDownloadCallback;
import app.typefacepanel.TypefacePanelViewModel;

import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;
import com.landarix.typeface.model.entity.TypefaceInfo;

import java.util.ArrayList;
import java.util.Set;

public final class NoteTaskCallback implements qj.d_2, qj.a_2, nj.k_2 {
    public final int variant;
    public final BaseViewModel viewModel;
    public final Object first;
    public final Object second;

    public NoteTaskCallback(BaseViewModel baseViewModel, Object first, Object second, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel;
        this.first = first;
        this.second = second;
    }

    /**
     * The typeface info goes into second and the path into first, which matches how a reads them.
     */
    public NoteTaskCallback(TypefaceViewModel typefaceViewModel, TypefaceInfo typefaceInfo, String path, int variant) {
        this.variant = variant;
        this.viewModel = typefaceViewModel;
        this.second = typefaceInfo;
        this.first = path;
    }

    @Override
    public final void accept(Object obj) {
        Object second = this.second;
        Object first = this.first;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                NoteEditViewModel noteEditViewModel = (NoteEditViewModel) baseViewModel;
                String flag = (String) first;
                Consumer2 callback = (Consumer2) second;
                Note note = (Note) obj;
                // This pass runs over the elements of the previous note, before that note is
                // replaced.
                noteEditViewModel.note.elementList.stream().filter(new ItemFilter(5)).forEach(new ItemProcessor(1));
                Note savedNote = note;
                noteEditViewModel.note = savedNote;
                // The note is written under the same key the constructor reads, so a restore
                // brings back this note.
                noteEditViewModel.owner.e(savedNote, "saveNote");
                noteEditViewModel.currentElement = null;
                // A flag of "0" leaves the note dirty, and any other string marks it clean; a null
                // flag throws.
                noteEditViewModel.dirty = flag.equals("0");
                callback.accept(Boolean.TRUE);
                return;
            case 3: {
                // The printer was renamed: the binding keeps the new name, then the dialog hears it.
                PrinterInfoViewModel infoViewModel = (PrinterInfoViewModel) baseViewModel;
                infoViewModel.binding.customName = (String) first;
                ((h0.a_2) second).accept(Boolean.TRUE);
                return;
            }
            default:
                PrinterConnectViewModel2 connectViewModel = (PrinterConnectViewModel2) baseViewModel;
                PrinterBinding printerBinding = (PrinterBinding) first;
                Runnable runnable = (Runnable) second;
                Boolean bool = (Boolean) obj;
                // Only an explicit false acts, and only when the locale's country is not "CN";
                // null or true does nothing.
                if (bool != null && !bool.booleanValue() && !"CN".equals(LocaleManager.locale.getCountry())) {
                    nj.a_2 completable = new vj.e_2(new DispatchRunnable(connectViewModel.connectRepo, printerBinding, 12)).e(gk.a_2.b);
                    completable.a(new uj.e_2(new MultiCallbackListener(printerBinding, 18), new CallbackDispatcher(7)));
                    // The runnable runs right after the task is subscribed, without waiting for it
                    // to finish.
                    runnable.run();
                }
                return;
        }
    }

    public final void a(xj.b_2.a_2 emitter) {
        BaseViewModel baseViewModel = this.viewModel;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 4:
                // The view model is cast to TypefacePanelViewModel, so variant 4 needs that
                // subclass. The emitter travels inside PanelDownloadCallback, so the download's
                // outcome reaches it through that callback.
                TypefaceViewModel panelViewModel = (TypefacePanelViewModel) baseViewModel;
                TypefaceInfo typefaceInfo = (TypefaceInfo) second;
                String path = (String) first;
                panelViewModel.downloader.download(typefaceInfo.id, typefaceInfo.url, path, new PanelDownloadCallback(typefaceInfo, emitter, path));
                return;
            default:
                TypefaceViewModel typefaceViewModel = (TypefaceViewModel) baseViewModel;
                TypefaceInfo info = (TypefaceInfo) second;
                String downloadPath = (String) first;
                // Same as variant 4, except that TypefaceDownloadCallback also receives the view
                // model.
                typefaceViewModel.downloader.download(info.id, info.url, downloadPath, new TypefaceDownloadCallback(info, typefaceViewModel, emitter, downloadPath));
                return;
        }
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.variant) {
            case 1:
                NoteListViewModel noteListViewModel = (NoteListViewModel) baseViewModel;
                Set set = (Set) first;
                Consumer2 callback = (Consumer2) second;
                // Positions are taken from the list before removal, in ascending order. Example:
                // [A, B, C, D] with {B, D} selected gives [1, 3] and leaves [A, C].
                ArrayList indexes = new ArrayList();
                ArrayList currentList = noteListViewModel.currentList();
                for (int i = 0; i < currentList.size(); i++) {
                    if (set.contains((NoteRecord) currentList.get(i))) {
                        indexes.add(i);
                    }
                }
                // removeAll runs before the selection is cleared. If set is the selection's own
                // instance, clearing first would leave nothing to remove.
                currentList.removeAll(set);
                // An emptied list calls toggleSelectionMode, which clears the selection and flips
                // the mode; otherwise only the selection is cleared.
                if (currentList.isEmpty()) {
                    noteListViewModel.toggleSelectionMode();
                }
                else {
                    noteListViewModel.clearSelection();
                }
                noteListViewModel.selectedIndexes.l(indexes);
                callback.accept(Boolean.TRUE);
                return;
            default:
                PrinterInfoViewModel printerInfoViewModel = (PrinterInfoViewModel) baseViewModel;
                String name = (String) first;
                Consumer2 nameCallback = (Consumer2) second;
                // Same effect as variant 3 of accept, but it reports through a Consumer2.
                printerInfoViewModel.binding.customName = name;
                nameCallback.accept(Boolean.TRUE);
                return;
        }
    }
}
