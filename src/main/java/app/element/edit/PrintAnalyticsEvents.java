/*
 * Gives SinglePagePrinter two fixed event keys, one from getPrintKey and one from
 * getPrintEventKey, for the note editor's print flow.
 */
package app.element.edit;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.SinglePagePrinter;

public final class PrintAnalyticsEvents extends SinglePagePrinter {
    public PrintAnalyticsEvents(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_editNote_printComplete";
    }

    @Override
    public final String getPrintKey() {
        return "ac_editNote_print";
    }
}
