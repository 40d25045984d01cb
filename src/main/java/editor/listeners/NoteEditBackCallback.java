/*
 * Decides what the back press does in the note editor, trying each step in turn. A visible tips
 * popup absorbs the press. With the edit panel open, or the table panel open while the soft
 * keyboard shows, the press clears the element selection. Otherwise it closes an open panel, or,
 * with no panel open, asks to save or finishes the activity.
 */
package editor.listeners;

import androidx.activity.OnBackPressedCallback;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.KeyboardUtil;

import app.note.editor.EditPanel;
import overlay.OverlayPopup;
import tips.TipsController;

public final class NoteEditBackCallback extends OnBackPressedCallback {
    public final NoteEditActivity activity;

    public NoteEditBackCallback(NoteEditActivity activity) {
        // Passing true enables the callback from construction.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        NoteEditActivity activity = this.activity;
        TipsController tipsController = activity.tipsController;
        if (tipsController != null) {
            OverlayPopup popup = tipsController.popup;
            // a visible popup swallows the back press
            if (popup != null && popup.showing) {
                return;
            }
        }
        EditPanel currentPanel = activity.currentPanel;
        // A null current panel still enters this branch as long as the edit panel reference is
        // non-null, and then reaches the save-or-finish steps.
        if (currentPanel != activity.editPanel && (currentPanel != activity.tablePanel || currentPanel == activity.textPanel || !KeyboardUtil.isSoftInputShown(activity))) {
            if (activity.currentPanel != null) {
                activity.closePanel();
            } else if (!activity.noteEditViewModel.note.elementList.isEmpty() && activity.noteEditViewModel.dirty) {
                activity.saveConfirmDialog.show();
            } else {
                activity.noteEditViewModel.clearDraft();
                activity.finish();
            }
        } else {
            activity.noteEditViewModel.selectElement(null);
        }
    }
}
