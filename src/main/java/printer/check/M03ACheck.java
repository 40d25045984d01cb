package printer.check;

import app.label.NarrowRollLabel;

/**
 * The M03A label printer: a narrow roll label printer under its own model name.
 */
public final class M03ACheck extends NarrowRollLabel {
    public M03ACheck(String name, String address) {
        super(name, "M03A", address);
    }
}
