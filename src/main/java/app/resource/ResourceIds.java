/*
 * Holds two constant arrays of attribute resource ids: four for tools and six for colours.
 */
package app.resource;

public final class ResourceIds {
    // Attribute resource ids
    public static final int[] ATTR_TOOL = {2130969215, 2130969246, 2130969582, 2130969957};
    public static final int[] ATTR_COLOR = {2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800};
}
