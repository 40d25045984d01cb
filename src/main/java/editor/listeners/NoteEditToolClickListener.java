/*
 * Mode 0 only clears the selection and skips click handling. Mode 1 clears the selection and
 * launches the pick launcher with null input. Any other mode calls removeElement with null.
 */
package editor.listeners;

import android.view.View;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.util.ViewUtil;

public final class NoteEditToolClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditToolClickListener(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                activity.noteEditViewModel.selectElement(null);
                break;
            case 1:
                ViewUtil.handleClick(v);
                activity.noteEditViewModel.selectElement(null);
                activity.pickLauncher.launch(null);
                break;
            default:
                ViewUtil.handleClick(v);
                activity.noteEditViewModel.removeElement(null);
                break;
        }

    }
}
