/*
 * Rejects edits that would make the text overflow. beforeTextChanged snapshots the text and
 * selection; afterTextChanged asks textLimiter.fitsInHeight at the current size and typeface, then
 * either reruns applyTextLimit or restores the snapshot and shows the exceeded-limit toast.
 */
package app.editor;

import android.graphics.Typeface;
import android.text.Editable;
import android.widget.EditText;

import com.landarix.eprinter.R;

import toast.ToastUtil;
import watchers.EditableTextWatcher;

public final class EditTextWatcher implements EditableTextWatcher {

    public String previousText;
    public int selectionStart;
    public int selectionEnd;
    public final TextEditFragment fragment;
    public final EditText editText;
    
    public EditTextWatcher(final TextEditFragment frag_v) 
    {
        fragment = frag_v;
        editText = fragment.binding.textEdit;
    }

    @Override
    public final void afterTextChanged(Editable editable) 
    {
        int i_4 = fragment.textViewModel.getTextSize();
        Typeface tface = fragment.textViewModel.getTypeface();
        boolean flag_4 = fragment.textLimiter.fitsInHeight(
                fragment.b0(), editable, i_4, tface);
        if (flag_4) {
            // Even when the text fits, the size is recomputed from 33, so after deleting text a
            // size shrunk earlier can grow back.
            fragment.applyTextLimit();
        } else {
            // Text no longer fits: restore the previous text and selection
            editText.removeTextChangedListener(this);
            // The watcher is detached around setText; otherwise the restore would call
            // beforeTextChanged again and overwrite the snapshot with the rejected text.
            editText.setText(previousText);
            editText.setSelection(selectionStart, selectionEnd);
            editText.addTextChangedListener(this);
            ToastUtil.show(R.string.Key_ExceededLimit);
        }
    }

    @Override
    public final void beforeTextChanged(
            final CharSequence ch_v, 
            final int i_4, 
            final int len_n, 
            final int new_n) 
    {
        // Taken before every change, so afterTextChanged always has the last accepted text and
        // selection to fall back on.
        previousText = ch_v.toString();
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
    }
}
