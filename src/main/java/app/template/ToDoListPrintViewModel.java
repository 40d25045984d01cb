/*
 * Print model for to-do lists. It supplies only the print key and the print-complete key, and
 * inherits the rest from PrintableViewModel.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

/**
 * 这个类继承{@link PrintableViewModel}，用于打印待办事项
 */
public final class ToDoListPrintViewModel extends PrintableViewModel {
    public ToDoListPrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_toDoList_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_toDoList_printComplete";
    }
}
