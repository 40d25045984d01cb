package groupdialog;

import android.os.Bundle;
import android.view.View;

import app.click.SwitchClickListener;

import com.landarix.scan.databinding.GroupDeleteConfirmDialogBinding;

import ui.dialog2.BaseBindingDialog;

/**
 * Asks whether the groups picked on the group settings screen are to be deleted. Confirm runs
 * the deletion for the screen that `listener` names (SwitchClickListener kind 15); cancel only
 * closes the dialog.
 */
public final class GroupSettingDialog extends BaseBindingDialog<GroupDeleteConfirmDialogBinding> {
    /** The screen's callback; its target is the group settings screen. */
    public Object listener;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnCancel.setOnClickListener(v -> dismissSafely());
        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 15));
    }
}
