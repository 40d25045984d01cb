package toolboxmodel;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

/**
 * Print model of the banner tool; its result is the rendered banner strip.
 */
public class BannerViewModel extends SinglePagePrinter {
    public BannerViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public String getPrintKey() {
        return "ac_banner_print";
    }

    @Override
    public String getPrintEventKey() {
        return "ac_banner_printComplete";
    }
}
