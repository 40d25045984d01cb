/*
 * Cloneable EdgeShape subclass that holds one public float per corner and has no methods of its
 * own.
 */
package bottombar;

import shape.EdgeShape;

public final class ShapeCornerState extends EdgeShape implements Cloneable {
    public float cornerBottomLeft;
    public float cornerBottomRight;
    public float cornerTopLeft;
    public float cornerTopRight;
}
