/*
 * A roll printing view model that holds a list of path strings and returns null for both the print
 * event key and the completion event key.
 */
package print.wide;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;

import java.util.List;

public final class EmptyPrintViewModel extends RollPrinter {
    public List<String> items;

    public EmptyPrintViewModel(a0_2 state) {
        super(state);
    }

    @Override
    public String getPrintEventKey() {
        return null;
    }

    @Override
    public String getPrintKey() {
        return null;
    }
}
