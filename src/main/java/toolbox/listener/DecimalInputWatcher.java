/*
 * Rewrites the ruler length field in place after each edit, then restores the caret within the new
 * text.
 */
package toolbox.listener;

import android.text.Editable;

import com.landarix.toolbox.databinding.RulerActivityBinding;
import com.landarix.toolbox.view.activity.RulerActivity;
import text.EditableTextWatcher;

/**
 * Keeps the length input to at most one decimal digit and normalises a leading "." or "0".
 */
public final class DecimalInputWatcher implements EditableTextWatcher {
    public final RulerActivity activity;

    public DecimalInputWatcher(RulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        RulerActivityBinding binding = (RulerActivityBinding) activity.binding;
        // Detached while editing because setText would otherwise call afterTextChanged again; it
        // is re-attached at the end.
        binding.edLengthValue.removeTextChangedListener(this);
        // The selection is read before any rewrite so it can be restored and clamped afterwards.
        int selectionStart = binding.edLengthValue.getSelectionStart();
        int selectionEnd = binding.edLengthValue.getSelectionEnd();
        String str = s.toString();
        if (str.contains(".")) {
            // More than one digit after the point is cut, for example "12.345" becomes "12.3".
            if (str.length() - 1 - str.indexOf(".") > 1) {
                str = str.substring(0, str.indexOf(".") + 2);
                binding.edLengthValue.setText(str);
            }
        }
        if (str.trim().equals(".")) {
            str = "0" + str;
            binding.edLengthValue.setText(str);
            // The caret goes after "0." so typing continues in the decimal part.
            selectionStart = 2;
            selectionEnd = 2;
        }

        if (str.startsWith("0") && str.length() > 1) {
            // A digit after a leading zero is dropped, so "05" and "012" both become "0".
            if (str.charAt(1) != '.') {
                binding.edLengthValue.setText(str.subSequence(0, 1));
            }
        }
        // -1 means the field has no selection; otherwise both ends are clamped because the text
        // may have become shorter.
        if (selectionStart != -1 && selectionEnd != -1) {
            int textLength = binding.edLengthValue.getText().length();
            selectionStart = Math.min(textLength, selectionStart);
            selectionEnd = Math.min(textLength, selectionEnd);
            binding.edLengthValue.setSelection(selectionStart, selectionEnd);
        }
        binding.edLengthValue.addTextChangedListener(this);
    }
}
