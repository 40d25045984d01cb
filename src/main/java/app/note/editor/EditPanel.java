package app.note.editor;

/**
 * A panel of the note editor (text, image, table, sticker, ...) that NoteEditActivity shows one
 * at a time.
 */
public interface EditPanel {
    /** Shows the current state of the element being edited. */
    void refreshContent();
}
