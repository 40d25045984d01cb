/*
 * Shows a binding-backed confirmation dialog. Once its view exists, clicks on the cancel and
 * confirm labels go to two different dispatcher types, each given this dialog and its own numeric
 * code.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.ConnectConfirmDialogBinding;

import app.action.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;
import ui.dialog2.BaseBindingDialog;

public class ConnectConfirmDialog extends BaseBindingDialog<ConnectConfirmDialogBinding> {
    public static final int DIALOG_ID = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Public, so the caller sets it before the dialog is used; nothing in this class calls it.
     */
    public Runnable confirmAction;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.cancelText.setOnClickListener(new ViewClickDispatcher(this, 25));
        binding.confirmText.setOnClickListener(new ClickDispatcher(this, 20));
    }
}
