/*
 * Serves two roles in the print panel. As an Observer, it checks the paper-size option that
 * matches the given PrintSetting. As an option listener, it ignores the chosen value and only
 * calls refreshPrinterState.
 */
package document.fragment;

import androidx.lifecycle.Observer;

import app.print3.PrintSetting;

import com.landarix.printer.widget.PrintSettingOptionView;

public final class PrintModeListener implements Observer<Object>, PrintSettingOptionView.OnOptionCheckedListener {
    public final DocPrintSettingFragment fragment;

    public PrintModeListener(DocPrintSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object papersize) {
        fragment.binding.povPageSize.setCheckedOption(fragment.optionAdapter.indexOfPaper((PrintSetting) papersize));
    }

    @Override
    public void onOptionChecked(Object model) {
        fragment.printController.refreshPrinterState();
    }
}
