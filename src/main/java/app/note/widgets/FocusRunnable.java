/*
 * Deferred action on a text element view, chosen by kind. Kind 0 focuses the view's edit text and
 * puts the caret after the last character; any other kind requests a new layout.
 */
package app.note.widgets;

import com.landarix.note.view.widget.NoteEditView;
import com.landarix.note.view.widget.TextElementView;

public final class FocusRunnable implements Runnable {

    public final int kind;
    public final TextElementView view;

    public FocusRunnable(TextElementView view, int i10) {
        this.kind = i10;
        this.view = view;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        TextElementView textElementView = this.view;
        switch (i10) {
            case 0:
                int i11 = NoteEditView.DEFAULT_VALUE;
                NoteEditText editText = textElementView.getEditText();
                editText.requestFocus();
                // Setting the selection to the text length, for example 5 for "hello", leaves the
                // cursor at the end rather than the start.
                editText.setSelection(editText.getText().length());
                return;
            default:
                textElementView.requestLayout();
                return;
        }
    }
}
