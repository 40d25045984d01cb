/*
 * Listener for the print settings panel, with behaviour chosen by kind. Kind 0 syncs printer state
 * when a device id arrives, and other kinds check the print mode option matching a print model
 * name. A checked concentration option syncs state and stores its number in the view model.
 */
package app.preview;

import androidx.lifecycle.Observer;

import com.landarix.printer.widget.PrintSettingOptionView;

import app.print3.PrintQuality;
import app.print.viewmodel.BasePrintViewModel;

public final class PrintSettingDensityListener implements Observer, PrintSettingOptionView.OnOptionCheckedListener  {

    public final int kind;
    public final PrintSettingFragment fragment;

    public PrintSettingDensityListener(PrintSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PrintSettingFragment fragment = this.fragment;
        switch (kind) {
            default:
                String printModel = (String) value;
                int index = PrintSettingFragment.INITIAL_VALUE;
                // PrintQuality.valueOf throws when the name matches no constant or is null, so the
                // value must be an exact enum name.
                PrintQuality printQuality = PrintQuality.valueOf(printModel);

                fragment.binding.printModelOption.setCheckedOption(
                        fragment.optionViewModel.indexOfType(printQuality));
                break;
            case 0:
                String deviceId = (String) value;

                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();
                break;
        }
    }

    @Override
    public final void onOptionChecked(Object item) {
        PrintSettingFragment fragment = this.fragment;
        fragment.printViewModel.getClass();
        BasePrintViewModel.syncPrinterState();

        // The checked item is unboxed, so it must be an Integer.
        int concentrationNo = (int) item;
        fragment.printViewModel.setConcentration(concentrationNo);
    }
}
