/*
 * Print panel listener. As an Observer, kind 0 writes an Integer copy count into the count picker,
 * and any other kind checks the print-mode option named by a PrintQuality string. A checked paper
 * option is applied to the controller and its size name is sent to the panel's listener.
 */
package document.fragment;

import androidx.lifecycle.Observer;

import app.document.dialog.RangeDialog;
import app.print3.PrintQuality;
import app.print3.PrintSetting;

import com.landarix.printer.widget.PrintSettingOptionView;

import document.viewer.PageSelectionListener;

public final class PrintSettingValueListener implements Observer<Object>, PrintSettingOptionView.OnOptionCheckedListener, RangeDialog.Listener {
    public final int kind;
    public final DocPrintSettingFragment fragment;

    public PrintSettingValueListener(DocPrintSettingFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object s) {
        switch (kind) {
            case 0: {
                fragment.binding.pkPrintCount.setCount((Integer) s);
                break;
            }
            default: {
                fragment.binding.povPrintModel.setCheckedOption(fragment.optionAdapter.indexOfType(PrintQuality.valueOf((String) s)));
                break;
            }
        }
    }

    @Override
    public void onOptionChecked(Object printSetting) {
        // When the panel has no listener, nothing happens, not even setPaper; the listener is cast
        // to PageSelectionListener, so any other implementation would throw ClassCastException.
        if (fragment.listener != null) {
            fragment.printController.setPaper(((PrintSetting) printSetting));
            fragment.printController.refreshPaperSize();
            ((PageSelectionListener) fragment.listener).onSettingSelected(((PrintSetting) printSetting).size.name);
        }
    }
}
