/*
 * Holds a reference to a NoteEditViewModel in editor and has no behaviour of its own.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;

import app.base.BaseViewModel;

public final class NoteEditorHostModel extends BaseViewModel {

    public NoteEditViewModel editor;

    public NoteEditorHostModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
