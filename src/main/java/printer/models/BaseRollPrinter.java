/*
 * A DualModePrinter base that fixes 0.0847 and 2551 and forwards the margin and needsCompat from
 * subclasses.
 */
package printer.models;

import app.printer.job.DualModePrinter;

public class BaseRollPrinter extends DualModePrinter {
    public BaseRollPrinter(String name, String model, String version, float margin, boolean needsCompat) {
        super(name, model, version, 0.0847f, 2551, margin, needsCompat);
    }
}
