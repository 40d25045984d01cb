/*
 * Attaches the editor activity as the sticker views' event listener; with no methods declared,
 * only the interface's default behaviour runs.
 */
package editor.listeners;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.StickerView;

public final class NoteEditWidgetCallback implements StickerView.StickerEventListener {
    public final NoteEditActivity activity;

    public NoteEditWidgetCallback(NoteEditActivity activity) {
        this.activity = activity;
    }
}
