/*
 * Printer fixed to model Q300 that adds nothing to MarkAwarePrinter beyond its constructor
 * arguments.
 */
package printer.model3;

import printer.models.MarkAwarePrinter;

public final class BasicPrinter2 extends MarkAwarePrinter {
    public BasicPrinter2(String name, String version) {
        super(name, "Q300", version, false);
    }
}
