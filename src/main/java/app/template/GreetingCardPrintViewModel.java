/*
 * Print model for greeting cards. It supplies only the print key and the print-complete key, and
 * inherits everything else from PrintableViewModel.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

/**
 * 该类继承{@link PrintableViewModel}，用于打印问候卡
 */
public final class GreetingCardPrintViewModel extends PrintableViewModel {
    public GreetingCardPrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_GreetingCard_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_GreetingCard_printComplete";
    }
}
