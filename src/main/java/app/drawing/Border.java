/*
 * Border element whose constructor tags it KIND_BORDER; weight starts at 0, level at 1, position
 * at TOP.
 */
package app.drawing;

import model.Anchor;

public final
class Border extends Element {
    public int weight = 0;
    public int level = 1;
    public Anchor position = Anchor.TOP;

    public Border() {
        kind = KIND_BORDER;
    }
}
