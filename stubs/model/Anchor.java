// Stands in for a drawing library's anchor value under the name the code uses: the two named
// positions that app.drawing's Drawing, Border and Slot start with.
package model;

public enum Anchor {
    LEFT,
    TOP
}
