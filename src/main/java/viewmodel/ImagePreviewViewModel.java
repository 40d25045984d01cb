package viewmodel;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

/**
 * Prints a web page as one picture (on label and sheet papers).
 */
public final class ImagePreviewViewModel extends SinglePagePrinter {

    public ImagePreviewViewModel(a0_2 handle) {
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
