/*
 * Serves two TattooEditActivity buttons, selected by mode. Both modes first call
 * ViewUtil.disableClickBriefly on the clicked view. Mode 0 clears the canvas selection and may
 * show a paper/model error toast, then shows activity.cropDialog. Any other mode only clears the
 * edit view model's selection.
 */
package app.tattoo2;

import android.text.TextUtils;
import android.view.View;

import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.printer.paper.model.entity.PaperInfoEntity;
import com.landarix.yxslib.util.ViewUtil;
import app.paper.PaperTypeManager;
import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import printer.info.PrinterUtils;
import util.ToastUtil;

import java.util.ArrayList;

public final class TattooEditActionClickListener implements View.OnClickListener {
    public final int mode;
    public final TattooEditActivity activity;

    public TattooEditActionClickListener(TattooEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TattooEditActivity activity = this.activity;
        switch (mode) {
            case 0:
                int initialIndex = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                ViewUtil.disableClickBriefly(view);
                ((TattooEditActivityBinding) activity.binding).tattooEdit.clearSelection();
                activity.printViewModel.getClass();
                PrintJob printJob = BleScanner.connectedDevice;
                if (printJob instanceof BasePrinter) {
                    ((BasePrinter) printJob).getClass();
                }
                // The toast needs two things: a non-null paper list and an empty saved brand
                // concentration. It reads as the first paper's paperName, " / ", then the
                // connected printer's display model name.
                if (activity.printViewModel.printerViewModel.getPapers() != null && TextUtils.isEmpty(PaperTypeManager.getSavedBrandConcentration())) {
                    ArrayList list = activity.printViewModel.printerViewModel.getPapers();
                    // An empty paper list skips the toast. The dialog below is shown in every mode
                    // 0 case, with or without a toast.
                    if (!list.isEmpty()) {
                        ToastUtil.showError(((PaperInfoEntity) list.get(0)).paperName + " / " + PrinterUtils.getDisplayModelName(BleScanner.connectedDevice));
                    }
                }
                activity.cropDialog.show(activity);
                return;
            default:
                int initialIndex2 = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                ViewUtil.disableClickBriefly(view);
                activity.editViewModel.clearSelection();
                return;
        }
    }
}
