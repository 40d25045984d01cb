/*
 * Hosts the note editor and ties NoteEditView, the edit panels, the dialogs and the result
 * launchers to NoteEditViewModel. initViewModel must have set the view models before onCreate
 * reads the note's element list. onCreate then subscribes to the view model's change streams with
 * this activity as owner, so added, removed and selected elements reach the view. Selecting an
 * element opens its panel fragment, and showPanel and closePanel keep currentPanel and the bottom
 * bar in step. Saving and opening a record run through saveRepository asynchronously, and each
 * outcome is posted to the main thread through handler before it touches views.
 */
package com.landarix.note.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.e_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.contract.ResultContract;
import app.dispatch2.DocumentRunnable;
import app.element.edit.NoteTaskCallback;
import app.material.callback.DispatchCallback;
import app.element.edit.NoteEditViewModel;
import app.element.edit.PrintAnalyticsEvents;
import app.note.editor.EditPanel;
import app.note.editor.ImageEditPanelFragment;
import app.note.editor.StickerPanelFragment;
import app.note.editor.TablePanelFragment;
import app.note.editor.TextPanelFragment;
import app.preview.ImagePreviewFragment;
import app.preview.PrintPreviewFragment;
import app.ui.listeners.ActivityCallbackDispatcher;
import app.viewer.material.MaterialImageTask;
import app.viewer.material.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.yxslib.helper.KeyboardHelper;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import editor.listeners.NoteEditBackCallback;
import editor.listeners.NoteEditClickListener;
import editor.listeners.NoteEditElementCallback;
import editor.listeners.NoteEditElementListener;
import editor.listeners.NoteEditFocusConsumer;
import editor.listeners.NoteEditInsertClickListener;
import editor.listeners.NoteEditKeyboardListener;
import editor.listeners.NoteEditPostClickListener;
import editor.listeners.NoteEditSaveConsumer;
import editor.listeners.NoteEditStartupCallback;
import editor.listeners.NoteEditToolClickListener;
import editor.listeners.NoteEditWidgetCallback;

import java.util.ArrayList;

import tips.TipsController;

import ui.dialog2.ThemeDialog;

/**
 * 便签编辑界面：文字、图片、表格、贴纸等元素的编辑，保存与打印
 */
@Route(path = "/Note/Home")
public class NoteEditActivity extends BaseBindingActivity<NoteEditActivityBinding> {
    public static final int REQUEST_CODE = 0;

    /** The note being edited; both names are read by the editor's listeners. */
    public NoteEditViewModel noteEditViewModel;
    public NoteEditViewModel viewModel;
    /** Print state of the note: paper width for the page height, and the print statistics. */
    public PrintAnalyticsEvents printerSettingsViewModel;
    public PrintAnalyticsEvents printConfig;
    /**
     * Built in onCreate by ImagePreviewFragment.newInstance with the print view model and a
     * DocumentRunnable of kind 0. Its previewActionListener is a NoteEditStartupCallback.
     */
    public PrintPreviewFragment<?> printPreviewFragment;

    public KeyboardHelper keyboardHelper;
    public TipsController tipsController;
    /**
     * Each dialog is built by createDialog with its own tag. tipDialog and overflowDialog are set
     * to show a single button.
     */
    public ThemeDialog saveConfirmDialog;
    public ThemeDialog tipDialog;
    public ThemeDialog overflowDialog;
    public MoreMenu moreMenu;
    public app.dialog.QrCodeInputDialog qrCodeDialog;
    /**
     * Registered in onCreate with ImagePickContract and launched with null input by insertImage.
     */
    public e_2 pickLauncher;
    /**
     * Registered with RecordPickContract and launched by MoreMenu.open. A non-null record id from
     * it goes to openRecord.
     */
    public e_2 recordLauncher;
    public TextView recordsButton;

    // The panels are shown one at a time in the panel container.
    public TextPanelFragment textPanel;
    public TablePanelFragment tablePanel;
    public ImageEditPanelFragment imagePanel;
    public StickerPanelFragment addPanel;
    public EditPanel editPanel;
    public EditPanel settingsPanel;
    /**
     * The panel that is open now, or null when none is. showPanel, togglePanel and closePanel read
     * and set it, and the bottom bar is hidden while it is set.
     */
    public EditPanel currentPanel;

    /**
     * Tied to the main looper so that results of the repository's asynchronous calls run on the UI
     * thread before they touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each pair of fields gets the same instance, so listeners reading either name share one
     * state.
     */
    @Override
    public final void initViewModel() {
        noteEditViewModel = getViewModel(NoteEditViewModel.class);
        viewModel = noteEditViewModel;
        printerSettingsViewModel = getViewModel(PrintAnalyticsEvents.class);
        printConfig = printerSettingsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoteEditView noteEditView = binding.noteEditView;
        noteEditView.setEventListener(new NoteEditElementListener(this));
        noteEditView.setTextEventListener(new NoteEditElementCallback(this));
        noteEditView.setStickerEventListener(new NoteEditWidgetCallback(this));
        noteEditView.setTableEventListener(new editor.listeners.TableEventHandler(this));
        noteEditView.addElements(noteEditViewModel.note.elementList);

        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager may already hold a panel under its class name.
        // findOrCreate returns that one so no second copy is added, and the fresh instance built
        // for the call is then dropped.
        textPanel = findOrCreate(fm, TextPanelFragment.class, new TextPanelFragment());
        tablePanel = findOrCreate(fm, TablePanelFragment.class, new TablePanelFragment());
        imagePanel = findOrCreate(fm, ImageEditPanelFragment.class, new ImageEditPanelFragment());
        addPanel = findOrCreate(fm, StickerPanelFragment.class, new StickerPanelFragment());
        editPanel = imagePanel;
        settingsPanel = textPanel;

        // The preview asks the editor for its picture (any kind but 3 is the note editor's).
        printPreviewFragment = ImagePreviewFragment.newInstance(this, printerSettingsViewModel, new DocumentRunnable(this, 0));
        printPreviewFragment.previewActionListener = new NoteEditStartupCallback(this);

        saveConfirmDialog = createDialog(R.string.Key_SaveToDraft, "saveConfirm");
        saveConfirmDialog.resultListener = result -> new NoteEditSaveConsumer(this, 0).accept(result);
        tipDialog = createDialog(R.string.Key_NoteTip, "noteTip");
        tipDialog.showTwoButtons = false;
        overflowDialog = createDialog(R.string.Key_ContentTooLong, "overflow");
        overflowDialog.showTwoButtons = false;
        moreMenu = new MoreMenu();
        qrCodeDialog = new app.dialog.QrCodeInputDialog();
        qrCodeDialog.fragmentManager = getSupportFragmentManager();
        qrCodeDialog.tag = "qrCode";
        qrCodeDialog.listener = new noteedit.QrCodeConfirmHandler(this);
        pickLauncher = registerForResult((ActivityResultCallback<ArrayList<String>>) paths -> {
            // Only the first path is used. A null list, from no pick or a failed result, or an
            // empty list adds nothing.
            if (paths != null && !paths.isEmpty()) {
                noteEditViewModel.addImage(paths.get(0));
            }
        }, new ImagePickContract());
        recordLauncher = registerForResult((ActivityResultCallback<String>) recordId -> {
            if (recordId != null) {
                openRecord(recordId);
            }
        }, new RecordPickContract());

        tipsController = new TipsController(this, "noteEdit");
        tipsController.showOnce(binding.bottomBar, R.string.Key_NoteTip);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.listener = new NoteEditKeyboardListener(this);
        getOnBackPressedDispatcher().addCallback(this, new NoteEditBackCallback(this));

        // The second argument gives each button its insert kind: 1 for text, 0 for image and 2 for
        // table.
        binding.textText.setOnClickListener(new NoteEditInsertClickListener(this, 1));
        binding.imageText.setOnClickListener(new NoteEditInsertClickListener(this, 0));
        binding.tableText.setOnClickListener(new NoteEditInsertClickListener(this, 2));
        binding.stickerText.setOnClickListener(new NoteEditClickListener(this, 2));
        binding.qrCodeText.setOnClickListener(v -> qrCodeDialog.show());
        binding.imagePanelClose.setOnClickListener(new NoteEditClickListener(this, 1));
        recordsButton = binding.toolbar.addTextMenu(R.string.Key_DraftingBox);
        recordsButton.setOnClickListener(new NoteEditPostClickListener(this, 1));
        // This button always passes the unfinished id, so saveNote stores the note as a draft.
        binding.btnSave.setOnClickListener(v -> saveNote(NoteRecord.UNFINISHED_ID));
        // An empty note has nothing to save or print; adding an element enables both (kind 3).
        binding.btnSave.setEnabled(!noteEditViewModel.note.elementList.isEmpty());
        binding.toolbar.setPrintEnabled(binding.btnSave.isEnabled());
        binding.toolbar.setOnPrintClickListener(v -> new NoteEditFocusConsumer(this, 1).accept(Boolean.TRUE));
        binding.containerScroll.setOnClickListener(new NoteEditToolClickListener(this, 0));

        // One DispatchCallback of kind 3 serves every added element, and it is told only after the
        // element's view is in the editor.
        DispatchCallback added = new DispatchCallback(this, 3);
        noteEditViewModel.elementChanges.e(this, element -> {
            binding.noteEditView.addElement(element);
            added.onChanged(element);
        });
        noteEditViewModel.selectedChanges.e(this, this::onElementSelected);
        noteEditViewModel.removedChanges.e(this, element -> binding.noteEditView.removeElementView(element));
        // A panel changed the chosen element (a style, a colour, a count): its view shows it anew.
        noteEditViewModel.clearSignal.e(this, changed -> {
            // getSelectedView is null when nothing is selected, and then no view is redrawn.
            if (binding.noteEditView.getSelectedView() != null) {
                binding.noteEditView.getSelectedView().applyFlip(false);
            }
        });
        // The text panel's pages take the keyboard's place: its height is their selectedIndex.
        noteEditViewModel.keyboardHeight.e(this, noteEditViewModel.selectedIndex::j);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F findOrCreate(FragmentManager fm, Class<F> type, F fresh) {
        // Fragments are looked up by tag, which is the class's full name; showPanel adds them
        // under the same tag.
        Fragment found = fm.C(type.getName());
        return found != null ? (F) found : fresh;
    }

    /**
     * The string becomes the dialog's title, and the dialog is shown through this activity's
     * fragment manager under the given tag.
     */
    private ThemeDialog createDialog(int messageRes, String tag) {
        ThemeDialog dialog = new ThemeDialog();
        dialog.title = getString(messageRes);
        dialog.fragmentManager = getSupportFragmentManager();
        dialog.tag = tag;
        return dialog;
    }

    /** Shows the panel that fits the selected element, or closes the panel when none is. */
    public final void onElementSelected(NoteElement element) {
        // The view's own selection is set first, and cleared on null, whatever panel follows. Any
        // other element type leaves the open panel as it is.
        binding.noteEditView.selectElement(element);
        if (element == null) {
            closePanel();
        } else if (element instanceof com.landarix.note.model.entity.element.TextElement) {
            showPanel(textPanel);
        } else if (element instanceof com.landarix.note.model.entity.element.TableElement) {
            showPanel(tablePanel);
        } else if (element instanceof com.landarix.note.model.entity.element.ImageElement) {
            showPanel(imagePanel);
        }
    }

    /** Opens the panel in the container, closing the one shown before. */
    public final void showPanel(EditPanel panel) {
        // Choosing the open panel again only refreshes it, with no fragment transaction.
        if (panel == currentPanel) {
            panel.refreshContent();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fm);
        if (currentPanel != null) {
            // Hidden, not removed, so the fragment and its state stay for the next show.
            transaction.hide((Fragment) currentPanel);
        }
        Fragment fragment = (Fragment) panel;
        // A panel not yet in the manager is added under its class name, the tag that findOrCreate
        // looks for. A panel already there is only shown.
        if (fm.C(fragment.getClass().getName()) == null) {
            transaction.add(binding.panelContainer.getId(), fragment, fragment.getClass().getName());
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets this run after the activity's state was saved, at the cost
        // of losing the change if the activity is then restored.
        transaction.commitAllowingStateLoss();
        // The panel is refreshed below, so a newly added one must be attached first.
        fm.executePendingTransactions();
        // A panel starts slid out below its container (SlidingPanelFragment): shown, it is in.
        ViewUtil.setBottomMargin(0, fragment.getView());
        currentPanel = panel;
        // The bottom bar stays hidden while a panel is open, and closePanel shows it again.
        binding.bottomBar.setVisibility(View.GONE);
        panel.refreshContent();
    }

    /** Opens the panel, or closes it when it is the one already open. */
    public final void togglePanel(EditPanel panel) {
        if (currentPanel == panel) {
            closePanel();
        } else {
            showPanel(panel);
        }
    }

    /**
     * With no panel open it only makes the bottom bar visible again.
     */
    public final void closePanel() {
        if (currentPanel != null) {
            BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
            transaction.hide((Fragment) currentPanel);
            transaction.commitAllowingStateLoss();
            currentPanel = null;
        }
        binding.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Focus is cleared first so the keyboard is down before the album opens.
     */
    public final void insertImage() {
        clearEditFocus();
        pickLauncher.launch(null);
    }

    /**
     * Only a focused EditText loses focus and hides the soft keyboard. Any other focused view
     * keeps its focus.
     */
    public final void clearEditFocus() {
        View focused = getCurrentFocus();
        if (focused instanceof EditText) {
            focused.clearFocus();
            KeyboardUtil.hideSoftInput(this);
        }
    }

    /** Shows the note of the view model afresh, as after a record was opened. */
    public final void refreshContent() {
        // The element views are rebuilt from the note's list rather than merged, so every view of
        // the previous note is removed. The selection and the panel are cleared before that.
        closePanel();
        binding.noteEditView.selectView(null);
        binding.noteEditView.removeAllViews();
        binding.noteEditView.addElements(noteEditViewModel.note.elementList);
        binding.btnSave.setEnabled(!noteEditViewModel.note.elementList.isEmpty());
        binding.toolbar.setPrintEnabled(binding.btnSave.isEnabled());
    }

    /**
     * Opens a record picked in the records: when it is still there, its note replaces the one in
     * the editor (kind 7 shows it, or tells that it could not be loaded).
     */
    public final void openRecord(String recordId) {
        // Opening takes two steps. loadNote first reports whether the record exists, and only then
        // does a MaterialImageTask, scheduled with gk.a_2.b, read it. The note goes to onNote on
        // the main thread, while a missing record or an error at either step gives false to
        // loaded.
        showProgress();
        ActivityCallbackDispatcher loaded = new ActivityCallbackDispatcher(this, recordId, 7);
        NoteTaskCallback onNote = new NoteTaskCallback(noteEditViewModel, recordId,
                (app.callback.Consumer2<Object>) loaded::accept, 0);
        qj.d_2<Throwable> onError = error -> handler.post(() -> loaded.accept(false));
        noteEditViewModel.saveRepository.loadNote(recordId).a(new uj.f_2<>((qj.d_2<Boolean>) exists -> {
            if (!exists) {
                handler.post(() -> loaded.accept(false));
                return;
            }
            new yj.h_2<>(new MaterialImageTask(noteEditViewModel.saveRepository, recordId, 7)).f(gk.a_2.b)
                    .a(new uj.f_2<>((qj.d_2<Object>) note -> handler.post(() -> onNote.accept(note)), onError));
        }, onError));
    }

    /** Keeps the focused field above the keyboard. */
    public final void scrollToFocused() {
        // visibleBottom is the scroll view's bottom in window coordinates less bottomSpace's
        // height. For example, a scroll view at y 100 that is 1000 tall, with bottomSpace 300,
        // gives 800. A field at y 700 that is 150 tall ends at 850, so overlap is 50 and the
        // content scrolls by 50. A field ending at or above 800 causes no scroll.
        View focused = getCurrentFocus();
        if (focused != null) {
            int[] location = new int[2];
            focused.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            binding.scrollView.getLocationInWindow(scrollLocation);
            int visibleBottom = scrollLocation[1] + binding.scrollView.getHeight() - binding.bottomSpace.getHeight();
            int overlap = location[1] + focused.getHeight() - visibleBottom;
            if (overlap > 0) {
                binding.scrollView.smoothScrollBy(0, overlap);
            }
        }
    }

    /**
     * Saves the note with a cover drawn from the editor; "0" is the id of the unfinished note,
     * which becomes a draft.
     */
    public final void saveNote(String recordId) {
        clearEditFocus();
        noteEditViewModel.selectElement(null);
        Bitmap cover = NoteEditViewModel.createContentBitmap(binding.noteEditView);
        // UNFINISHED_ID gives a DRAFT. Any other id gives a HISTORY record, and so does null,
        // because equals then returns false.
        NoteRecord.Type type = NoteRecord.UNFINISHED_ID.equals(recordId) ? NoteRecord.Type.DRAFT : NoteRecord.Type.HISTORY;
        NoteEditSaveConsumer result = new NoteEditSaveConsumer(this, 1);
        showProgress();
        // Completion and error are both posted to the main thread and reach a NoteEditSaveConsumer
        // of kind 1 as true or false. Progress is shown just before the call.
        noteEditViewModel.saveRepository.saveNote(type, noteEditViewModel.note, cover)
                .a(new uj.e_2((qj.d_2<Throwable>) error -> handler.post(() -> result.accept(false)),
                        () -> handler.post(() -> result.accept(true))));
    }

    public final void onSaveFinished() {
        hideProgress();
        // dirty is cleared before finish, so a check of it while the activity closes sees the note
        // as saved.
        noteEditViewModel.dirty = false;
        setResult(RESULT_OK);
        finish();
    }

    /** The menu of the editor's title bar: the saved notes, to open one of them. */
    public final class MoreMenu {
        public final void open() {
            // The picked id comes back in the recordLauncher callback registered in onCreate.
            recordLauncher.launch(null);
        }
    }

    /** Picks one picture from the album; the input is ignored. */
    public static final class ImagePickContract extends ResultContract {
        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            // maxSelectCount 1 limits the album to one picture, in line with the callback that
            // reads only the first path.
            return new Intent(context, AlbumActivity.class).putExtra("maxSelectCount", 1);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // Any result other than RESULT_OK, or a missing intent, gives null, which the pick
            // callback ignores.
            return resultCode == RESULT_OK && intent != null ? intent.getStringArrayListExtra("selectedList") : null;
        }
    }

    /** Picks a saved note in the records; the result is its record id. */
    public static final class RecordPickContract extends ResultContract {
        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            return new Intent(context, NoteRecordActivity.class);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // Gives null on cancel or when the extra is missing, and the callback then opens
            // nothing.
            return resultCode == RESULT_OK && intent != null ? intent.getStringExtra("recordId") : null;
        }
    }
}
