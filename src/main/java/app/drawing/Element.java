/*
 * Base element with an int kind tag, 0 unless a subclass constructor sets it.
 */
package app.drawing;

public
class Element {
    public int kind = 0;

    public static final int KIND_BORDER = 1;
    public static final int KIND_SLOT = 2;
}
