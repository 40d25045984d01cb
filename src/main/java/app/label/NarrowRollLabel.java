/*
 * Sets up a roll label printer for 576-dot-wide paper, passing 4.5 / 36 as the length per dot.
 */
package app.label;

/**
 * 该类继承{@link RollLabel}，提供576点宽卷纸的通用参数
 */
public class NarrowRollLabel extends RollLabel {
    public NarrowRollLabel(String address, String name, String port) {
        super(address, name, port, 4.5f / 36, 576);
    }
}
