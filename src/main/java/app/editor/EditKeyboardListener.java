/*
 * Keeps focus on the fragment's text field in step with the soft keyboard that KeyboardHelper
 * reports. When the keyboard hides, the focused view of Z() loses focus, which lets
 * EditFocusListener save the caret; when the keyboard shows, focus returns to textEdit at the
 * saved cursorPosition.
 */
package app.editor;

import android.view.View;

import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.yxslib.helper.KeyboardHelper;

public final class EditKeyboardListener implements KeyboardHelper.KeyboardListener {

    public final TextEditFragment fragment;
    
    public EditKeyboardListener(final TextEditFragment frag_v)
    {
        fragment = frag_v;
    }

    @Override
    public final void onKeyboardHidden() {
        TextEditFragment frag_v = fragment;
        View view_v = frag_v.Z().getCurrentFocus();
        if (view_v != null) {
            view_v.clearFocus();
        }
    }

    @Override
    public final void onHeightChanged(int i_4) {
    }

    @Override
    public final void onKeyboardShown() {
        TextEditFragment frag_v = fragment;
        View view_v = frag_v.Z().getCurrentFocus();
        TextEditFragmentBinding ui_v = frag_v.binding;
        // Only refocuses when textEdit is not already focused, so a caret the user is actively
        // moving is not reset to the older saved position.
        if (view_v != ui_v.textEdit) {
            ui_v.textEdit.requestFocus();
            ui_v = frag_v.binding;
            ui_v.textEdit.setSelection(frag_v.cursorPosition);
        }
    }
}
