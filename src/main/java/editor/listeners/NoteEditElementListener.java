/*
 * Listens to note view events and copies a layout parameter's position, size and rotation onto a
 * note element, then hands the element to the view model as an update.
 */
package editor.listeners;

import com.landarix.note.model.entity.NoteLayoutParam;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.NoteEditView;

import app.element.edit.NoteEditViewModel;

public final class NoteEditElementListener implements NoteEditView.NoteEventListener {
    public final NoteEditActivity activity;

    public NoteEditElementListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Centre, width, height and degree are overwritten on the passed element itself before
     * updateElement is called with false, so the view model receives the object already holding
     * the new values.
     */
    public final void applyLayoutParam(NoteElement element, NoteLayoutParam layoutParam) {
        NoteEditViewModel viewModel = this.activity.noteEditViewModel;
        element.centerX = layoutParam.centerX;
        element.centerY = layoutParam.centerY;
        element.width = layoutParam.width;
        element.height = layoutParam.height;
        element.degree = layoutParam.degree;
        viewModel.updateElement(element, false);
    }
}
