package app.note.editor;

/**
 * A panel of the note editor (text, image, table, ...) that NoteEditActivity shows one at a time.
 */
public interface EditPanel {
}
