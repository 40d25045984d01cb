/*
 * Slot element whose constructor tags it KIND_SLOT; count starts at 0 and anchor at LEFT.
 */
package app.drawing;

import model.Anchor;

public final
class Slot extends Element {
    public int count = 0;
    public Anchor anchor = Anchor.LEFT;

    public Slot() {
        kind = KIND_SLOT;
    }
}
