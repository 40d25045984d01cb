/*
 * Handles boolean results on the note record screen and serves both Consumer2 interfaces. In mode
 * 0, true enables the edit button when records exist. Either result is then posted to the view
 * pager in a DeferredLayoutRunnable with code 14. Any other mode disables the edit button when a
 * successful delete left no records, and toasts done or failed.
 */
package editor.listeners;

import callback.Consumer2;

import com.landarix.eprinter.R;
import com.landarix.note.databinding.NoteRecordActivityBinding;
import com.landarix.note.view.activity.NoteRecordActivity;

import app.callback3.DeferredLayoutRunnable;
import toast.ToastUtil;

public final class NoteRecordResultConsumer implements Consumer2, app.callback.Consumer2 {
    public final int mode;
    public final NoteRecordActivity activity;

    public NoteRecordResultConsumer(NoteRecordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch(this.mode) {
            case 0: {
                // A false result leaves the button state as it was, but it is still posted below.
                Boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    activity.editButton.setEnabled(activity.noteListViewModel.getRecords().size() > 0);
                }
                ((NoteRecordActivityBinding) activity.binding).viewPager.post(new DeferredLayoutRunnable(activity, aBoolean, 14));
                break;
            }
            default: {
                Boolean aBoolean = (Boolean) o;
                // Only a success with an empty list disables the button; a failure only shows the
                // toast.
                if (aBoolean && activity.noteListViewModel.getRecords().isEmpty()) {
                    activity.editButton.setEnabled(false);
                }
                ToastUtil.show(aBoolean.booleanValue() ? R.string.Key_DeleteDone : R.string.Key_OperationFailed);
                break;
            }
        }

    }
}
