package editor.listeners;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.TableElementView;

/**
 * The note editor as the host of its table elements: their cell edits go to its view model.
 */
public final class TableEventHandler implements TableElementView.TableEventListener {
    public final NoteEditActivity host;

    public TableEventHandler(NoteEditActivity host) {
        this.host = host;
    }
}
