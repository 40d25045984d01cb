/*
 * Memo print view model that adds only its print and print-complete event keys to RollPrinter;
 * kind 0 of BitmapTaskCallable draws its view at this model's paper size.
 */
package app.selvolia.text;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;

public final class PMemoPrintViewModel extends RollPrinter {

    public PMemoPrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_SelvoLia_PMemo_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_SelvoLia_PMemo_printComplete";
    }
}
