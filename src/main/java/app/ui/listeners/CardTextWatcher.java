/*
 * Text watcher for the greeting card editor's edit area that undoes any edit after which the text
 * no longer fits. beforeTextChanged snapshots the text and selection, and afterTextChanged asks
 * the edit view model whether the text fits the print helper's font size and typeface. When it
 * fits, the typeface is reapplied; otherwise the snapshot is restored and the exceeded-limit toast
 * is shown. The check only runs while the activity reports the keyboard as visible.
 */
package app.ui.listeners;

import android.graphics.Typeface;
import android.text.Editable;
import android.widget.EditText;

import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;
import com.landarix.selvolia.view.activity.GreetingCardEditActivity;
import com.landarix.eprinter.R;

import cardmodel.GreetingCardEditViewModel;
import toast.ToastUtil;
import watcher.EditableTextWatcher;

public final class CardTextWatcher implements EditableTextWatcher {

    public final GreetingCardEditActivity activity;
    public final EditText editText;

    /**
     * Snapshot written on every beforeTextChanged and read back only when afterTextChanged rejects
     * the edit.
     */
    public String previousText;
    public int selectionStart;
    public int selectionEnd;

    public CardTextWatcher(GreetingCardEditActivity activity) {
        this.activity = activity;
        this.editText = ((GreetingCardEditActivityBinding) activity.binding).etEditArea;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Changes made while the keyboard is hidden are kept as they are, with no fit check and no
        // typeface reapply.
        if (!activity.isKeyboardVisible) {
            return;
        }

        int fontLimit = activity.printHelper.getFontSize();
        Typeface typeface = activity.printHelper.getTypeface();
        GreetingCardEditViewModel viewModel = activity.editViewModel;
        if (viewModel.checkTextFits(editText, fontLimit, typeface)) {
            // the new text still fits
            activity.applyTypeface();
        } else {
            // the new text exceeds the limit, restore the previous text and selection
            editText.removeTextChangedListener(this);
            editText.setText(previousText);
            // The selection was captured against previousText, so both indices lie within the
            // restored text.
            editText.setSelection(selectionStart, selectionEnd);
            editText.addTextChangedListener(this);
            ToastUtil.show(R.string.Key_ExceededLimit);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        previousText = text.toString();
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
    }
}
