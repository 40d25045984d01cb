/*
 * Gives RollPrinter two fixed keys for printing a to-do list: one for the print itself and one for
 * its completion event. All other behaviour is inherited.
 */
package app.selvolia.text;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import app.print.viewmodel.RollPrinter;

public final class TodoListPrintEvents extends RollPrinter {

    // ===========================================================
    // Constructors
    // ===========================================================

    public TodoListPrintEvents(@NonNull SavedStateHandle savedState) {
        super(savedState);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    @NonNull
    public final String getPrintKey() {
        return "ac_SelvoLia_TodoList_print";
    }

    /**
     * The completion key differs from the print key only by its printComplete suffix.
     */
    @Override
    @NonNull
    public final String getPrintEventKey() {
        return "ac_SelvoLia_TodoList_printComplete";
    }
}
