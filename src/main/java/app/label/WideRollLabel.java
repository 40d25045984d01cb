/*
 * Sets up a roll label printer for 864-dot-wide paper at 0.0847 per dot, and overrides the feed
 * length to 18.
 */
package app.label;

/**
 * 该类继承{@link RollLabel}，提供864点宽卷纸的通用参数
 */
public class WideRollLabel extends RollLabel {
    public WideRollLabel(String address, String name, String port) {
        super(address, name, port, 0.0847f, 864);
    }

    /**
     * @return 走纸长度
     */
    @Override
    public final int getFeedLength() {
        return 18;
    }
}
