/*
 * Renders a NoteEditView to a bitmap with NoteEditViewModel.createContentBitmap and passes it to
 * the emitter given to l.
 */
package app.element.edit;

import com.landarix.note.view.widget.NoteEditView;

import nj.s_2;

public final class EditViewCallback implements s_2 {
    public final int variant;
    public final NoteEditViewModel viewModel;
    public final NoteEditView editView;

    public EditViewCallback(NoteEditViewModel noteEditViewModel, NoteEditView noteEditView, int variant) {
        this.variant = variant;
        this.viewModel = noteEditViewModel;
        this.editView = noteEditView;
    }

    @Override
    public final void l(yj.a_2.a_3 emitter) {
        // Both branches do the same work, so variant does not change the result.
        switch (this.variant) {
            case 0:
                NoteEditView noteEditView = this.editView;
                // The view is drawn when l is called, so the bitmap shows the view as it is then,
                // not as it was when this object was built.
                emitter.b(NoteEditViewModel.createContentBitmap(noteEditView));
                return;
            default:
                NoteEditView otherEditView = this.editView;
                emitter.b(NoteEditViewModel.createContentBitmap(otherEditView));
                return;
        }
    }
}
