/*
 * Observer of preview values, switched by mode, that also listens for the device dialog's
 * dismissal and then passes null to selectPrinterLauncher. In mode 2 the value is a density, shown
 * with the current copy count. In mode 1 the value is a paper setting, turned into the paper
 * label's text. Any other mode refreshes printer state.
 */
package app.preview;

import com.landarix.eprinter.R;
import com.landarix.basiclib.manager.LocaleManager;
import com.landarix.printer.databinding.PrintPreviewFragmentBinding;

import app.dialog2.MyDeviceBottomDialog;
import app.print.viewmodel.BasePrintViewModel;
import app.print3.PrintSetting;
import app.setting.PrintSettingUtil;

public final class PreviewObserver implements MyDeviceBottomDialog.DismissListener, androidx.lifecycle.t_2 {

    public final int mode;
    public final PrintPreviewFragment owner;

    public PreviewObserver(PrintPreviewFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.selectPrinterLauncher.a(null);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void i(Object o) {
        PrintPreviewFragment f = owner;
        switch (mode) {
            case 2:
                Integer value = (Integer) o;
                BasePrintViewModel<?> viewModel = f.printViewModel;
                viewModel.refreshPrinterState();
                viewModel.getConcentration();
                f.updateCopiesText(viewModel.getCopyCount(), value);
                break;
            case 1:
                PrintSetting state = (PrintSetting) o;

                StringBuilder stringBuilder = new StringBuilder();
                // The label stays empty for TATTOO media at A4 portrait; standard sizes show their
                // name.
                if (state.media != PrintSetting.LabelType.TATTOO
                        || state.size != PrintSetting.PaperSize.A4_PORTRAIT) {
                    if (PrintSettingUtil.isStandardSize(state)) {
                        stringBuilder.append(state.size.name);
                    } else {
                        // Otherwise show the paper width
                        String paperWidthMM = String.format(LocaleManager.getLocale(), "%.1f", state.size.width / 10f);
                        stringBuilder.append(f.A(R.string.Key_PaperWidth)).append(" ").append(paperWidthMM).append(f.A(R.string.unit_cm));
                    }
                }

                ((PrintPreviewFragmentBinding) f.binding).paperCheckBox.setText(stringBuilder);
                break;
            default:
                f.printViewModel.refreshPrinterState();
                break;
        }
    }
}
