/*
 * Print model for schedules. It supplies only the print key and the print-complete key, and
 * inherits the rest from PrintableViewModel.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

/**
 * 该类继承{@link PrintableViewModel}，用于打印时间表
 */
public final class SchedulePrintViewModel extends PrintableViewModel {
    public SchedulePrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_timeTable_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_timeTable_printComplete";
    }
}
