package editor.listeners;

import com.landarix.note.view.activity.NoteEditActivity;

/**
 * Opens a panel of the editor once the click that asked for it has cleared the selection; kind 0
 * opens the add (sticker) panel, any other kind the text settings panel.
 */
public final class NoteEditPanelRunnable implements Runnable {
    public final NoteEditActivity activity;
    public final int kind;

    public NoteEditPanelRunnable(NoteEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.showPanel(activity.addPanel);
        } else {
            // The new text took the focus, which already opened the text panel: it stays open.
            activity.showPanel(activity.settingsPanel);
        }
    }
}
