/*
 * A flip across x or y, or a counterclockwise or clockwise turn.
 */
package transform;

public enum FlipMode {
    FLIP_X, FLIP_Y, CCW, CW
}
