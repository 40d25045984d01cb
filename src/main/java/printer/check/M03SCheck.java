package printer.check;

import app.label.NarrowRollLabel;

/**
 * The M03S label printer: a narrow roll label printer under its own model name.
 */
public final class M03SCheck extends NarrowRollLabel {
    public M03SCheck(String name, String address) {
        super(name, "M03S", address);
    }
}
