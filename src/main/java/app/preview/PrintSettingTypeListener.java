/*
 * Reacts to settings values and threshold taps for the print settings panel. As an observer, kind
 * 0 checks the concentration option matching a level number and other kinds sync printer state.
 * Any checked threshold level updates the anti-crease preference when that is allowed.
 */
package app.preview;

import androidx.lifecycle.Observer;

import com.landarix.printer.widget.PrintSettingOptionView;

import app.prefs.PreferenceLiveData;
import app.print3.ThresholdLevel;
import app.scan.BleScanner;
import app.print.viewmodel.BasePrintViewModel;

public final class PrintSettingTypeListener implements Observer, PrintSettingOptionView.OnOptionCheckedListener {

    public final int kind;
    public final PrintSettingFragment fragment;

    public PrintSettingTypeListener(PrintSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PrintSettingFragment fragment = this.fragment;
        switch (kind) {
            default:
                String deviceId = (String) value;

                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();
                break;
            case 0:
                int levelNo = (int) value;

                fragment.printViewModel.getClass();
                BasePrintViewModel.syncPrinterState();

                fragment.binding.concentrationOption.setCheckedOption(
                        fragment.optionViewModel.indexOfLevel(levelNo));
                break;
        }
    }

    @Override
    public final void onOptionChecked(Object item) {
        ThresholdLevel threshold = (ThresholdLevel) item;
        BasePrintViewModel viewModel = this.fragment.printViewModel;

        viewModel.getClass();
        PreferenceLiveData<String> liveData = viewModel.antiCreaseLive;
        // Nothing changes unless anti-crease is supported and the view model is in tattoo mode.
        if (!BasePrintViewModel.hasAntiCreaseSupport() || !viewModel.isTattooMode()) {
            return;
        }

        ThresholdLevel currentValue = null;
        // A stored value that is null or names no ThresholdLevel makes valueOf throw; currentValue
        // then stays null, so any choice counts as a change.
        try {
            String prefValue = (String) liveData.d();
            currentValue = ThresholdLevel.valueOf(prefValue);
        } catch (Exception ignored) {
        }

        if (currentValue == threshold) {
            return;
        }

        // The scanner state's direction is set before the new name is passed to liveData.j.
        BleScanner.state.direction = threshold;
        liveData.j(threshold.name());
    }
}
