package noteedit;

import com.landarix.note.view.activity.NoteEditActivity;

/**
 * Work posted on the note editor once its layout is done. Kind 1: the panel of the element now
 * selected is shown (the text panel for a text, none for the others).
 */
public final class NoteEditTask implements Runnable {
    public final NoteEditActivity activity;
    public final int kind;

    public NoteEditTask(NoteEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (activity.viewModel.currentElement instanceof com.landarix.note.model.entity.element.TextElement) {
                activity.showPanel(activity.textPanel);
            } else {
                activity.closePanel();
            }
            return;
        }
        throw new IllegalStateException("no note edit task of kind " + kind);
    }
}
