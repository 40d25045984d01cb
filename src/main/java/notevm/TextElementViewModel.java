package notevm;

import androidx.lifecycle.a0_2;

import app.element.edit.NoteEditViewModel;
import com.landarix.note.model.entity.element.TextElement;

/**
 * The text panel's view of the note editor: the text element being edited, and the editor that
 * stores its changes.
 */
public abstract class TextElementViewModel extends base.BaseViewModel {
    public NoteEditViewModel editor;

    protected TextElementViewModel(a0_2 state) {
        super(state);
    }

    /** The text element being edited, null when the current element is not a text. */
    public abstract TextElement getTextElement();
}
