/*
 * Runs after each edit in PrintTextDialog's field. It enables confirm only for non-empty text and
 * shows length/100 in tvCount.
 */
package app.guide2;

import android.text.Editable;
import android.text.TextUtils;

import com.landarix.printer.databinding.LaunchGuidePrintTextDialogBinding;

import text.EditableTextWatcher;

import ui.dialog2.BaseBindingDialog;

public final class PrintTextWatcher implements EditableTextWatcher {
    public final PrintTextDialog dialog;

    public PrintTextWatcher(PrintTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        BaseBindingDialog printTextDialog = this.dialog;
                ((LaunchGuidePrintTextDialogBinding) printTextDialog.binding).btnConfirm.setEnabled(!TextUtils.isEmpty(editable));
                // Example: "hello" gives "5/100" with confirm enabled, and empty text gives
                // "0/100" with it disabled. tvCount is activated only at exactly 100, the
                // LengthFilter's cap.
                int length = editable.length();
                StringBuilder sb = new StringBuilder();
                sb.append(length);
                sb.append("/100");
                ((LaunchGuidePrintTextDialogBinding) printTextDialog.binding).tvCount.setText(sb);
                ((LaunchGuidePrintTextDialogBinding) printTextDialog.binding).tvCount.setActivated(length == 100);

    }
}
