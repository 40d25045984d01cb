/*
 * Shows firmware update state and closes itself when the printer link is lost before the update
 * completes. initViews obtains the UpdateViewModel. R wires the negative button to a
 * ViewClickHandler and the positive button to ClickHandler kind 0, and observes the state with a
 * MultiListener. onShown seeds the state with DEFAULT. NfcEmptyActivity.sHasTask is cleared in
 * onShown and set again in onDismiss.
 */
package ui.handlers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentManager;

import app.dispatch2.MultiListener;
import app.guide2.ViewClickHandler;
import app.printer.event.PrintStateListener;
import app.scan.BleScanner;
import com.landarix.printer.connect.view.activity.NfcEmptyActivity;
import com.landarix.printer.databinding.FirmwareUpdateDialogBinding;
import ui.dialog2.BaseBindingDialog;
import update.progress.UpdateViewModel;
import update.result.UpdateResult;

public class FirmwareUpdateDialog extends BaseBindingDialog<FirmwareUpdateDialogBinding>
        implements PrintStateListener
{
    public static final int DEFAULT_TAG;

    /**
     * Null until initViews runs; N, R and onConnected dereference it without a check, whereas
     * onShown tolerates null.
     */
    public UpdateViewModel viewModel;

    static
    {
        DEFAULT_TAG = 0;
    }

    public FirmwareUpdateDialog()
    {
        k0(false);
    }

    public static FirmwareUpdateDialog newInstance(FragmentManager manager)
    {
        // The class name serves as the tag for both the manager.C lookup and the stored tag field,
        // so every call uses the same tag.
        String tag = FirmwareUpdateDialog.class.getName();
        FirmwareUpdateDialog newInstance =
                (FirmwareUpdateDialog) o_2.y0(manager.C(tag), new FirmwareUpdateDialog());
        newInstance.fragmentManager = manager;
        newInstance.tag = tag;
        return newInstance;
    }

    @Override
    public final void N()
    {
        this.O = true;
        viewModel.getClass();
        // When no printer is connected, n0() runs unless the state is UPDATE_COMPLETE;
        // onConnected(false) applies the same rule.
        if (!BleScanner.isConnected())
        {
            UpdateResult result = viewModel.state.d();
            if (result != UpdateResult.UPDATE_COMPLETE)
                n0();
        }
    }

    @Override
    public final void R(View view, Bundle bundle)
    {
        FirmwareUpdateDialogBinding dialogBinding = (FirmwareUpdateDialogBinding) this.binding;
        ViewClickHandler handler =
                new ViewClickHandler(this, 10);
        dialogBinding.negativeButton.setOnClickListener(handler);
        FirmwareUpdateDialogBinding binding = (FirmwareUpdateDialogBinding) this.binding;
        ClickHandler handler2 = new ClickHandler(this,
                0);
        binding.positiveButton.setOnClickListener(handler2);

        viewModel.state.e(B(),
                new MultiListener(this, 25));
    }

    @Override
    public final boolean onConnected(boolean connected)
    {
        if (!connected)
        {
            UpdateResult result = viewModel.state.d();
            if (result != UpdateResult.UPDATE_COMPLETE)
                n0();
        }

        // Returns false whatever the connection state.
        return false;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface)
    {
        super.onDismiss(dialogInterface);
        NfcEmptyActivity.sHasTask = true;
    }

    @Override
    public final void initViews()
    {
        viewModel = getViewModel(UpdateViewModel.class);
    }

    @Override
    public final void onShown()
    {
        if (viewModel != null)
            viewModel.state.j(UpdateResult.DEFAULT);
        NfcEmptyActivity.sHasTask = false;
    }
}
