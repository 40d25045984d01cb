/*
 * Rejects edits that would make the greeting card text overflow its view. Before each change it
 * saves the text and selection. Afterwards it either refits the text size or restores the saved
 * state and warns. While the activity is not editing, changes pass through unchecked.
 */
package app.view.callback;

import android.graphics.Typeface;
import android.text.Editable;
import android.widget.EditText;

import com.landarix.eprinter.R;
import com.landarix.template.view.activity.GreetingCardActivity;
import util.ToastUtil;
import watcher.EditableTextWatcher;

public final class GreetingCardTextWatcher implements EditableTextWatcher {

    public final GreetingCardActivity activity;
    public final EditText editText;
    public String previousText;
    public int selectionStart;
    public int selectionEnd;

    public GreetingCardTextWatcher(GreetingCardActivity activity) {
        this.activity = activity;
        // The EditText is read from the binding once, so the binding must already exist when this
        // watcher is built.
        editText = activity.binding.editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!activity.isEditing) {
            return;
        }
        int currentSize = activity.fontController.getTextSize();
        Typeface currentTypeface = activity.fontController.getTypeface();
        if (activity.greetingCardViewModel.fitsInView(editText, currentSize, currentTypeface)) {
            activity.fitTextSize();
        } else {
            // Revert to the previous text and selection
            editText.removeTextChangedListener(this);
            editText.setText(previousText);
            // The saved selection belongs to the restored text, so its indices are in range for
            // it.
            editText.setSelection(selectionStart, selectionEnd);
            editText.addTextChangedListener(this);
            // Show a message to the user
            ToastUtil.show(R.string.Key_ExceededLimit);
        }
    }

}
