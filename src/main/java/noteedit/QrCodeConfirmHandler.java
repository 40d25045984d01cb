package noteedit;

import app.dialog.QrCodeInputDialog;
import com.landarix.note.view.activity.NoteEditActivity;

/**
 * The QR code dialog's listener in the note editor: the confirmed text goes into the note that
 * host edits (app/tattoo2/ClickDispatcher case 10 reads host.noteViewModel).
 */
public final class QrCodeConfirmHandler implements QrCodeInputDialog.Listener {
    public final Host host;

    /** The note editor seen from the dialog. */
    public static final class Host {
        public final app.element.edit.NoteEditViewModel noteViewModel;

        public Host(app.element.edit.NoteEditViewModel noteViewModel) {
            this.noteViewModel = noteViewModel;
        }
    }

    public QrCodeConfirmHandler(NoteEditActivity activity) {
        this.host = new Host(activity.viewModel);
    }
}
