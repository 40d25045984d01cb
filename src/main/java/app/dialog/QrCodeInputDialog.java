/*
 * Bottom dialog with one text field capped at 100 characters. The confirm button's clicks go to a
 * ClickDispatcher built with this dialog and code 10. Each text change goes to a
 * TextLengthWatcher, which reads this dialog's binding to update the button and the counter.
 */
package app.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.g1_2;

import com.landarix.note.databinding.QrCodeInputDialogBinding;

import app.tattoo2.ClickDispatcher;

import ui.dialog2.BottomDialog;

public class QrCodeInputDialog extends BottomDialog<QrCodeInputDialogBinding> {

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 10));
        // The 100 here must match the "/100" counter text and the length == 100 check in
        // TextLengthWatcher.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        binding.etContent.addTextChangedListener(new TextLengthWatcher(this));
    }

    @Override
    public final void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        // A task is posted to the root view only when state is being restored and the dialog was
        // showing.
        if (savedInstanceState != null && showing) {
            binding.rootView.post(new g1_2(this, 27));
        }
    }

    public interface Listener {}

    public Listener listener;
    public static final int DEFAULT_FLAG = 0;

}
