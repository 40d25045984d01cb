package app.scan.dialog;

import android.os.Bundle;
import android.view.View;

import com.landarix.scan.databinding.AddGroupDialogBinding;

import scan.batchprint.BaseScanModel;
import ui.dialog2.BaseBindingDialog;
import ui.handlers.ClickHandler;

/**
 * Asks for the name of a new scan group. Confirm adds it (app.click.SwitchClickListener kind 14);
 * the result goes to groupListener through app.ui.listeners.ResultDispatcher kind 18. The screens
 * show it as groupdialog.AddGroupDialog.
 */
public abstract class GroupInputDialog extends BaseBindingDialog<AddGroupDialogBinding> {
    public static final int DEFAULT_TAG = 0;
    /** Kind of the toast shown when the name is taken. */
    public static final int REPETITIVE_CODE = 1;

    public BaseScanModel model;
    public GroupListener groupListener;

    @Override
    public void initViews() {
        model = getViewModel(BaseScanModel.class);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        binding.btnCancel.setOnClickListener(v -> dismissSafely());
        binding.btnConfirm.setOnClickListener(new app.click.SwitchClickListener(this, 14));
        binding.vEtNameClickArea.setOnClickListener(new ClickHandler(this, 6));
    }

    /** The screen that shows the new group; its callback dispatcher implements this. */
    public interface GroupListener {
    }
}
