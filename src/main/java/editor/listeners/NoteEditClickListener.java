/*
 * One click listener for several editor buttons, where the mode given at construction picks the
 * action. Mode 0 leaves the editor, showing the save confirmation first when the note has elements
 * and unsaved changes. Mode 1 backs out one level. Any other mode opens the add panel.
 */
package editor.listeners;

import android.view.View;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.element.edit.NoteEditViewModel;

public final class NoteEditClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditClickListener(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ViewUtil.handleClick(v);
                if (!activity.noteEditViewModel.note.elementList.isEmpty() && activity.noteEditViewModel.dirty) {
                    activity.saveConfirmDialog.show();
                } else {
                    activity.noteEditViewModel.clearDraft();
                    activity.finish();
                }
                break;
            case 1: {
                NoteEditViewModel viewModel = activity.noteEditViewModel;
                // With an element selected, mode 1 only clears the selection; the panel is closed
                // only when nothing is selected.
                if (viewModel.currentElement != null) {
                    viewModel.selectElement(null);
                } else {
                    activity.closePanel();
                }
                break;
            }
            default:
                ViewUtil.handleClick(v);
                activity.showPanel(activity.addPanel);
                break;
        }

    }
}
