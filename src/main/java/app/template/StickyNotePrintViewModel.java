/*
 * Print model for sticky notes. It supplies only the print key and the print-complete key, and
 * inherits the rest from PrintableViewModel.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

/**
 * 该类继承{@link PrintableViewModel}，用于打印便签
 */
public final class StickyNotePrintViewModel extends PrintableViewModel {
    public StickyNotePrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_stickyNotes_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_stickyNotes_printComplete";
    }
}
