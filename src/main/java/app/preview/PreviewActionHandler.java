/*
 * Callback for the print preview whose behaviour depends on the interface method called and, for
 * observed values, on mode. A connection result either navigates home, resets the paper for one
 * model, or records the printer. In mode 3 an observed value refreshes printer state and
 * concentration; in any other mode it updates the paper name and is shown as preview data. A
 * content item click toggles that item's selection.
 */
package app.preview;

import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;
import com.landarix.printer.print.model.entity.PrintContent;

import a0.ToastUtil;

import app.action2.ItemFilter;
import app.connect.ConnectionType;
import app.dialog2.MyDeviceBottomDialog;
import app.paper.PaperTypeManager;
import app.print.viewmodel.BasePrintViewModel;
import app.printer.job.PrintJob;
import recycler.base.ClickableRecyclerAdapter;

import java.util.List;

public final class PreviewActionHandler implements MyDeviceBottomDialog.ConnectResultCallback, ClickableRecyclerAdapter.OnItemClickListener, androidx.lifecycle.t_2 {

    public final int mode;
    public final PrintPreviewFragment owner;

    public PreviewActionHandler(PrintPreviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConnectResult(boolean success, PrintJob job, ConnectionType printerClient, boolean fromClient) {
        PrintPreviewFragment f = owner;
        // A success from a client navigates to /App/Main with switch-to-home set. Any other
        // success acts only for model "M08F", resetting to the default paper and resuming loading.
        // A failure with a job records that printer on deviceVm.
        if (success && fromClient) {
            c2.a_2.b();
            c2.a_2.a("/App/Main")
                    .withFlags(0x24000000)
                    .withBoolean("args_switchToHome", true)
                    .navigation(f.Z());
        } else if (success) {
            if ("M08F".equals(job.model)) {
                f.printViewModel.setPaper(PaperTypeManager.getDefaultPaper());
                f.resumeLoading();
            }
        } else if (job != null) {
            f.deviceVm.setPrinter(job, printerClient);
        }
    }

    @Override
    public final void i(Object o) {
        PrintPreviewFragment f = owner;
        switch (mode) {
            case 3:
                f.printViewModel.refreshPrinterState();
                f.printViewModel.getConcentration();
                break;
            default:
                ((PrintPreviewFragmentBinding) f.binding).infoText.setText(f.printViewModel.getPaperName());
                f.showPreviewData(o);
                break;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        PrintPreviewFragment f = owner;
        BasePrintViewModel<?> printer = f.printViewModel;
        List<PrintContent> contents = printer.getContents();
        PrintContent content = contents.get(position);
        // The selection is toggled first, and the check below may undo it.
        content.isSelected = !content.isSelected;

        boolean allowed = content.isSelected;
        // At least one content item has to stay selected
        if (!allowed && !contents.stream().anyMatch(new ItemFilter(11))) {
            content.isSelected = true;
        } else {
            printer.contentLive.j(contents);
            allowed = true;
        }

        if (allowed) {
            // Payload 0 asks the adapter for a partial rebind of just this row.
            f.paperAdapter.notifyItemChanged(position, Integer.valueOf(0));
        } else {
            ToastUtil.showToastText(f.A(R.string.Key_ContentsCannotEmpty));
        }
    }
}
