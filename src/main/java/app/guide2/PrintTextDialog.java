/*
 * Shows a bottom dialog with a text field and a confirm button. PrintTextWatcher keeps the button
 * state and the counter in step with the text. When the dialog is cancelled, the current text goes
 * to the listener through applyTitle with false.
 */
package app.guide2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import app.click.SwitchClickListener;
import app.dialog2.EventDispatcher;

import com.landarix.printer.databinding.LaunchGuidePrintTextDialogBinding;

import ui.dialog2.BottomDialog;

public class PrintTextDialog extends BottomDialog<LaunchGuidePrintTextDialogBinding> {
    public static final int DEFAULT_MODE = 0;

    public PrintTextListener listener;

    /**
     * The 100-character LengthFilter is the same cap that PrintTextWatcher shows in its counter
     * and treats as full.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((LaunchGuidePrintTextDialogBinding) this.binding).btnConfirm.setOnClickListener(new SwitchClickListener(this, 2));
        ((LaunchGuidePrintTextDialogBinding) this.binding).etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        ((LaunchGuidePrintTextDialogBinding) this.binding).etContent.addTextChangedListener(new PrintTextWatcher(this));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // listener must be an EventDispatcher, since it is cast before applyTitle; when it is
        // null, nothing is reported. The text is read at cancel time, so whatever is typed then is
        // what gets passed.
        if (this.listener != null) {
            String string = ((LaunchGuidePrintTextDialogBinding) this.binding).etContent.getText().toString();
            ((EventDispatcher) this.listener).applyTitle(string, false);
        }
    }

    public interface PrintTextListener {}
}
