package toolboxmodel;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

/**
 * Print model of the ruler tool; its result is the rendered ruler.
 */
public class RulerViewModel extends SinglePagePrinter {
    public RulerViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public String getPrintKey() {
        return "ac_ruler_print";
    }

    @Override
    public String getPrintEventKey() {
        return "ac_ruler_printComplete";
    }
}
