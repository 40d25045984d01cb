/*
 * Receives boolean outcomes around saving a note, and the constructor mode decides the handling.
 */
package editor.listeners;

import callback.Consumer2;

import com.landarix.eprinter.R;
import com.landarix.note.view.activity.NoteEditActivity;

import toast.ToastUtil;

public final class NoteEditSaveConsumer implements Consumer2 {
    public final int mode;
    public final NoteEditActivity activity;

    public NoteEditSaveConsumer(NoteEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        switch(this.mode) {
            // Mode 0 saves the note with the argument "0" on true, and on false discards the draft
            // without saving.
            case 0: {
                Boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    activity.saveNote("0");
                } else {
                    activity.noteEditViewModel.clearDraft();
                }
                break;
            }
            // Any other mode shows a success or failure toast according to the boolean, then calls
            // onSaveFinished in both cases.
            default: {
                Boolean aBoolean = (Boolean) o;
                ToastUtil.show(aBoolean.booleanValue() ? R.string.Key_SavedSuccessful : R.string.Key_SaveFail);
                activity.onSaveFinished();
                break;
            }
        }

    }
}
