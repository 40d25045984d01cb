/*
 * Fills in SinglePagePrinter's two key methods for this screen with constant strings: the print
 * key and the print-complete event key.
 */
package nordaTor;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

public final class NordaTorActions extends SinglePagePrinter {

    public NordaTorActions(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_picturePrinting_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_picturePrinting_printComplete";
    }
}
