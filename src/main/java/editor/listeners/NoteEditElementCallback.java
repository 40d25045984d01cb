/*
 * Binds text element views to the editor activity; it declares no methods, so only the interface's
 * default behaviour runs.
 */
package editor.listeners;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.TextElementView;

public final class NoteEditElementCallback implements TextElementView.TextElementListener {
    public final NoteEditActivity activity;

    public NoteEditElementCallback(NoteEditActivity activity) {
        this.activity = activity;
    }
}
