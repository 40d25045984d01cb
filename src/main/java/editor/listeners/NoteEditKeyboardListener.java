/*
 * Keeps the editor layout in step with the soft keyboard. The bottom spacer's minimum height
 * follows the keyboard height and drops to 0 when the keyboard hides, and onHeightChanged also
 * stores the height in the view model. While a table element is current, the table panel goes
 * through a fragment transaction on both show and hide. On show, the activity then scrolls to the
 * focused view. On hide, the selection is cleared if the text panel is open with its checkbox
 * checked; otherwise focus is removed from any focused EditText.
 */
package editor.listeners;

import android.widget.EditText;

import androidx.fragment.app.b0_2;

import com.landarix.note.databinding.NoteEditActivityBinding;
import com.landarix.note.databinding.NoteTextPanelFragmentBinding;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.yxslib.helper.KeyboardHelper;

import app.note.editor.EditPanel;
import ui.panel.BaseBindingFragment;

public final class NoteEditKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final NoteEditActivity activity;

    public NoteEditKeyboardListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardHidden() {
        // The spacer reserves no space once the keyboard is gone.
        NoteEditActivity activity = this.activity;
        ((NoteEditActivityBinding) activity.binding).bottomSpace.setMinimumHeight(0);
        // The transaction steps match onKeyboardShown except for the single call made on the
        // transaction; they run only while a table element is current.
        if (activity.noteEditViewModel.currentElement instanceof TableElement) {
            androidx.fragment.app.n_2 fragment = activity.tablePanel;
            b0_2 fragmentManager = fragment.w();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.n(fragment);
            transaction.c();
        }
        EditPanel currentPanel = activity.currentPanel;
        BaseBindingFragment textPanel = activity.textPanel;
        // The comparison is by reference, so the selection is dropped only when the text panel is
        // the open one and its checkbox is checked.
        if (currentPanel == textPanel && ((NoteTextPanelFragmentBinding) textPanel.binding).checkBox.isChecked()) {
            activity.noteEditViewModel.selectElement(null);
        } else if (activity.getCurrentFocus() instanceof EditText) {
            // Focus is cleared only when an EditText holds it; other focused views keep their
            // focus.
            activity.getCurrentFocus().clearFocus();
        }
    }

    @Override
    public final void onHeightChanged(int height) {
        NoteEditActivity activity = this.activity;
        ((NoteEditActivityBinding) activity.binding).bottomSpace.setMinimumHeight(height);
        // A height of 800 sets both the spacer's minimum height and keyboardHeight to 800.
        activity.noteEditViewModel.keyboardHeight.setValue(height);
    }

    @Override
    public final void onKeyboardShown() {
        // The spacer height here comes from the helper's stored keyboardHeight field, not from an
        // argument.
        NoteEditActivity activity = this.activity;
        ((NoteEditActivityBinding) activity.binding).bottomSpace.setMinimumHeight(activity.keyboardHelper.keyboardHeight);
        if (activity.noteEditViewModel.currentElement instanceof TableElement) {
            androidx.fragment.app.n_2 fragment = activity.tablePanel;
            b0_2 fragmentManager = fragment.w();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.e(fragment);
            transaction.c();
        }
        activity.scrollToFocused();
    }
}
