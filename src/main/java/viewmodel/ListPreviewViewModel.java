package viewmodel;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;

/**
 * Prints a web page as a strip of pictures (on continuous paper).
 */
public final class ListPreviewViewModel extends RollPrinter {

    public ListPreviewViewModel(a0_2 handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_printWeb_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_printWeb_printComplete";
    }
}
