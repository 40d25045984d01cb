/*
 * Links the copy-count picker and the concentration live value to the print settings panel. A
 * count that differs from the controller's copy count goes into copyCountLive and
 * BleScanner.state.speed. printLengthLive is then recomputed from getPrintLength. An incoming
 * density level checks the matching concentration option.
 */
package document.fragment;

import androidx.lifecycle.Observer;

import app.print.viewmodel.BasePrintViewModel;
import app.scan.BleScanner;

import com.landarix.printer.print.view.widget.PrintCountPicker;

public final class PrintCountListener implements Observer<Object>, PrintCountPicker.CountChangeListener {
    public final DocPrintSettingFragment fragment;

    public PrintCountListener(DocPrintSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int count) {
        BasePrintViewModel<?> printController = fragment.printController;
        if (printController.getCopyCount() == count) {
            // An unchanged count returns here, so printLengthLive is not pushed again.
            return;
        }

        if (printController.getCopyCount() != count) {
            printController.copyCountLive.j(count);
            BleScanner.state.speed = count;
        }

        printController.printLengthLive.j(printController.getPrintLength());
    }

    @Override
    public void onChanged(Object o) {
        fragment.binding.povConcentration.setCheckedOption(fragment.optionAdapter.indexOfLevel((Integer) o));
    }
}
