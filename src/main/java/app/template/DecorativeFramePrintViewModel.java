/*
 * Print model for decorative frames. It supplies only the print key and the print-complete key;
 * the printing flow comes from PrintableViewModel.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

/**
 * 该类继承{@link PrintableViewModel}，用于打印装饰边框
 */
public final class DecorativeFramePrintViewModel extends PrintableViewModel {
    public DecorativeFramePrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_decorativeFrame_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_decorativeFrame_printComplete";
    }
}
