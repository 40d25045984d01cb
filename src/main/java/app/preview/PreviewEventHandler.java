/*
 * Mode-switched handler for a boolean result, observed values, a paper picked in the width popup,
 * and loading-dialog cancel. Each path reads or updates the owner's print view model, then
 * refreshes the preview, the copies text or the adapter.
 */
package app.preview;

import com.landarix.eprinter.R;

import a0.ToastUtil;

import app.print.viewmodel.BasePrintViewModel;
import app.preview2.PaperWidthPopup;

import java.util.List;

import ui.dialog2.LoadingDialog;

public final class PreviewEventHandler implements androidx.activity.result.b_2, LoadingDialog.Callback, androidx.lifecycle.t_2, PaperWidthPopup.Listener {

    public final int mode;
    public final PrintPreviewFragment owner;

    public PreviewEventHandler(PrintPreviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void d(Object o) {
        boolean granted = (Boolean) o;
        PrintPreviewFragment f = owner;
        // When granted, the paper list is refreshed. A changed paper resumes loading; otherwise a
        // refreshed size asks for a new preview. A denial does nothing.
        if (granted) {
            BasePrintViewModel<?> viewModel = f.printViewModel;
            viewModel.refreshPaperList();
            if (viewModel.refreshPaperIfChanged()) {
                f.resumeLoading();
            } else {
                boolean refreshed = viewModel.refreshPaperSize();
                if (refreshed) {
                    f.requestPreview(true);
                }
            }
        }
    }

    @Override
    public final void i(Object o) {
        PrintPreviewFragment f = owner;
        switch (mode) {
            case 3:
                Integer value = (Integer) o;

                BasePrintViewModel<?> viewModel = f.printViewModel;
                // Density is read before refreshPrinterState, so updateCopiesText gets the level
                // from before the refresh.
                int densityLevel = viewModel.getDensityLevel();
                viewModel.refreshPrinterState();
                viewModel.getConcentration();
                f.updateCopiesText(value, densityLevel);
                break;
            default:
                List contents = (List) o;
                // The new contents replace the adapter's list, which is fully redrawn before a new
                // preview is requested.
                f.paperAdapter.contents = contents;
                f.paperAdapter.notifyDataSetChanged();

                f.requestPreview(true);
                break;
        }
    }

    /** A paper picked in the width popup becomes the selected paper, and the preview is redrawn. */
    @Override
    public final void onPaperSelected(app.print3.PrintSetting paper) {
        owner.printViewModel.setPaper(paper);
        owner.refreshPreview();
        // The listener is told only when the owner is a PaperSettingsSheet with a listener set.
        if (owner instanceof PaperSettingsSheet sheet && sheet.onPaperChangeListener != null) {
            sheet.onPaperChangeListener.onPaperChanged(sheet, paper);
        }
    }

    @Override
    public final void onCancel() {
        PrintPreviewFragment f = owner;
        // Cancel stops printing and shows a toast only when direct print is supported; otherwise
        // nothing happens.
        if (f.printViewModel.supportsDirectPrint()) {
            f.printViewModel.stopPrinting();
            ToastUtil.showToast(R.string.Key_PrintCancel);
        }
    }
}
