/*
 * One focus listener class serving two kinds of targets, chosen by type. Type 0 wraps a
 * TextEditFragment: gaining focus expands its format bar, and losing it saves the caret for
 * EditKeyboardListener to restore. Any other type wraps a TextElementView and, on gaining focus,
 * toggles the note activity's settings panel through the element's callback.
 */
package app.editor;

import android.view.View;

import androidx.activity.k_2;

import com.landarix.note.view.activity.NoteEditActivity;
import com.landarix.note.view.widget.TextElementView;

import editor.listeners.NoteEditElementCallback;

public final class EditFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;
    
    public EditFocusListener(Object o_2, int i_4) {
        type = i_4;
        target = o_2;
    }

    @Override
    public final void onFocusChange(View view_4, final boolean flag_4) {
        Object o_2 = target;
        switch (type) {
            case 0: {
                final TextEditFragment fragment = (TextEditFragment) o_2;
                if (flag_4) 
                    fragment.formatBar.expand();
                else {
                    // Saved on blur because onKeyboardHidden clears focus; onKeyboardShown later
                    // refocuses textEdit and calls setSelection with this value.
                    fragment.cursorPosition = fragment.binding.textEdit.getSelectionEnd();
                }
                break;
            }
            
            default: {
                final TextElementView ele_v = (TextElementView) o_2;
                TextElementView.TextElementListener l = ele_v.eventListener;
                if (l == null) {
                    // An element with no listener ignores focus changes entirely, including the
                    // panel toggle.
                    break;
                }
                // The cast requires that any TextElementListener set on an element wrapped here is
                // a NoteEditElementCallback; any other implementation throws ClassCastException.
                NoteEditElementCallback cb = (NoteEditElementCallback) l;
                if (flag_4) {
                    NoteEditActivity ac = cb.activity;
                    ac.togglePanel(ac.settingsPanel);
                    // Posted to editArea's message queue, so it runs after the panel toggle above
                    // rather than inside this focus callback.
                    ac.binding.editArea.post(new k_2(ele_v.editText, 29));
                }
                break;
            }
        }
    }
}
