/*
 * Bottom-sheet dialog for entering a device name of at most 8 characters. A text watcher enables
 * the confirm button only while the field is non-empty and shows a live count such as 3/8. Confirm
 * and cancel clicks go to two separate dispatchers.
 */
package app.dialog2;

import android.text.Editable;
import android.text.InputFilter;
import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.DeviceNameDialogBinding;

import app.action.ClickDispatcher2;
import handler.ClickHandler;
import text.EditableTextWatcher;
import ui.dialog2.BottomDialog;

public class DeviceNameDialog extends BottomDialog<DeviceNameDialogBinding> {
    public static final int DIALOG_ID = 0;
    public interface DeviceNameListener {
    }

    public DeviceNameListener listener;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.confirmButton.setOnClickListener(new ClickDispatcher2(this, 25));

        binding.cancelText.setOnClickListener(new ClickHandler(this, 24));

        // The length filter rejects input past 8 characters, so the counter never goes beyond 8/8.
        binding.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        binding.nameEdit.addTextChangedListener(new EditableTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                binding.confirmButton.setEnabled(editable.length() > 0);

                StringBuilder text = new StringBuilder();
                text.append(editable.length());
                text.append("/");
                text.append(8);
                binding.countText.setText(text);
                // The counter is marked activated once the limit is reached, for example at 8/8,
                // so its drawable state can style it differently.
                binding.countText.setActivated(editable.length() >= 8);
            }
        });
    }
}
