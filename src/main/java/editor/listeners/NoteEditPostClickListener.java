/*
 * Mode 0 clears the element selection and posts a panel runnable with mode 0 to the note view, so
 * the runnable runs after this click returns. Any other mode opens the more menu. Both modes call
 * ViewUtil.handleClick first.
 */
package editor.listeners;

import android.view.View;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class NoteEditPostClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditPostClickListener(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ViewUtil.handleClick(v);
                // The selection is cleared before the post, so the runnable runs with no element
                // selected.
                activity.noteEditViewModel.selectElement(null);
                ((NoteEditActivityBinding) activity.binding).noteEditView.post(new NoteEditPanelRunnable(activity, 0));
                break;
            default:
                ViewUtil.handleClick(v);
                activity.moreMenu.open();
                break;
        }

    }
}
