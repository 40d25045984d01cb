/*
 * Implements a_2 and keeps the NoteEditController it was created for.
 */
package app.ui.note;

import h2.a_2;

public final class NoteEditCallback implements a_2 {
    public final NoteEditController owner;

    public NoteEditCallback(NoteEditController controller) {
        this.owner = controller;
    }
}
