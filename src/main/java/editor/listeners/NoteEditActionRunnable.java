package editor.listeners;

import com.landarix.note.view.activity.NoteEditActivity;

/**
 * Inserts an element once the click that asked for it has cleared the focus; kind 1 inserts an
 * empty text element, which gets the cursor, any other kind asks for a picture.
 */
public final class NoteEditActionRunnable implements Runnable {
    public final NoteEditActivity activity;
    public final int kind;

    public NoteEditActionRunnable(NoteEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.noteEditViewModel.addText("");
        } else {
            activity.insertImage();
        }
    }
}
