/*
 * Gives SinglePagePrinter the two fixed string keys of this screen: one for the print request and
 * one for the print-complete event.
 */
package cymeVik;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

public final class CymeVikActions extends SinglePagePrinter {

    public CymeVikActions(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_smallWord_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_smallWord_printComplete";
    }
}
