/*
 * Reacts to print view model values for the preview fragment and retries a failed connection,
 * choosing its behaviour by the kind number passed in. Kind 1 styles the paper check box from the
 * paper list, and kind 2 syncs printer state when a paper name arrives. Other kinds switch the
 * preview layout from the flow mode. As a retry listener it reopens the device dialog and defers
 * the job dispatch.
 */
package app.preview;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.landarix.eprinter.R;

import app.dialog2.ConnectFailedDialog;
import app.printer.job.PrintJob;
import app.callback3.DispatchRunnable;
import app.print.viewmodel.BasePrintViewModel;

import java.util.List;

public final class PreviewStateObserver implements Observer, ConnectFailedDialog.RetryListener {

    public final int kind;
    public final PrintPreviewFragment<?> fragment;

    public PreviewStateObserver(PrintPreviewFragment<?> fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PrintPreviewFragment<?> fragment = this.fragment;
        switch (kind) {
            case 2:
                String paperName = (String) value;
                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();
                break;
            case 1:
                List list = (List) value;
                int index = PrintPreviewFragment.INITIAL_INDEX;
                // Only a list of two or more papers offers a choice, so it gets the selector icon
                // and accent colour and is enabled; an empty or single-entry list disables the
                // box, with secondary text colour and no icon.
                if (list.size() > 1) {
                    fragment.binding.paperCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.preview_icon_paper_selector, 0);
                    fragment.binding.paperCheckBox.setBackgroundResource(R.drawable.preview_bg_paper_width_btn_shape);
                    fragment.binding.paperCheckBox.setTextColor(fragment.b0().getColor(R.color.colorAccent));
                    fragment.binding.paperCheckBox.setEnabled(true);
                } else {
                    fragment.binding.paperCheckBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    fragment.binding.paperCheckBox.setBackground(null);
                    fragment.binding.paperCheckBox.setTextColor(fragment.b0().getColor(R.color.textColorSecondary));
                    fragment.binding.paperCheckBox.setEnabled(false);
                }
                break;
            default:
                Integer flowMode = (Integer) value;
                index = PrintPreviewFragment.INITIAL_INDEX;
                // Mode 1 deselects the ratio icon and switches to the single layout; any other
                // mode selects it and switches to dual.
                if (flowMode.intValue() == 1) {
                    fragment.ratioIcon.setSelected(false);
                    fragment.onSwitchToSingle();
                } else {
                    fragment.ratioIcon.setSelected(true);
                    fragment.onSwitchToDual();
                }
        }
    }

    @Override
    public final void onRetry(PrintJob printJob) {
        PrintPreviewFragment<?> fragment = this.fragment;
        fragment.printerConnectionVm.show();
        // The dispatch runs in a later message on the current thread's looper, after the device
        // dialog has been shown.
        new Handler().post(new DispatchRunnable(fragment, printJob, 16));
    }
}
