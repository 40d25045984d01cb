/*
 * Permission prompt dialog with a single confirm button, whose clicks go to a dispatcher with code
 * 21. grantAction is public, and this class never runs it itself.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.LocationPermissionDialogBinding;

import app.action.ClickDispatcher;
import ui.dialog2.BaseBindingDialog;

public class LocationPermissionDialog extends BaseBindingDialog<LocationPermissionDialogBinding> {
    public static final int DIALOG_ID = 0;
    public static final int REQUEST_CODE = 0;
    public Runnable grantAction;

    public LocationPermissionDialog() {
        k0(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 21));
    }
}
