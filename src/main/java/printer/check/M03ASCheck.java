package printer.check;

import app.label.NarrowRollLabel;

/**
 * The M03AS label printer: a narrow roll label printer under its own model name.
 */
public final class M03ASCheck extends NarrowRollLabel {
    public M03ASCheck(String name, String address) {
        super(name, "M03AS", address);
    }
}
