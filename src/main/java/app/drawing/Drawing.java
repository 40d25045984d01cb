/*
 * Holds drawing state: child elements, a default Border, Slot and TextFormat, line settings, and a
 * source-to-local coordinate transform. The no-argument constructor creates fresh containers.
 * copyFrom and the copy constructor assign every field by reference, so both instances share one
 * children list, history stack and style objects.
 */
package app.drawing;

import java.util.ArrayList;
import java.util.Stack;

import model.Anchor;

public final
class Drawing {
    public ArrayList<Element> children;
    public Point2 origin;
    public Border defaults;
    public Slot style;
    public TextFormat font;

    public Anchor leftAlign = Anchor.LEFT;
    public Anchor topAlign = Anchor.TOP;
    public int lineCap = 2;
    public int lineJoin = 1;
    public int fillRule = 1;

    public int left;
    /**
     * toLocalX and toLocalY divide by scaleDen and heightDen, which start at zero, so these must
     * be set first. For example, scaleX 100, originX 10, scaleDen 50 and px 60 give 100, and
     * scaleY 100, originY 0, heightDen 200 and py 50 give 75.
     */
    public int originX, originY;
    public int scaleDen;
    public int heightDen;
    public float scaleX, scaleY;

    public Stack<Drawing> history;

    // maps a source x coordinate into local units
    public final float toLocalX(int px) { return scaleX * ((float) px - originX) / scaleDen; }
    // maps a source y coordinate into local units, with the y axis flipped
    public final float toLocalY(int py) { return scaleY * (1 - ((float) py - originY) / heightDen); }

    ////////////////////////////////////////////////////////////////////////////////
    /// Constructor and Initialiser
    //

    public final
    void copyFrom(Drawing drawing) {
        history = drawing.history;
        children = drawing.children;
        origin = drawing.origin;
        defaults = drawing.defaults;
        style = drawing.style;
        leftAlign = drawing.leftAlign;
        topAlign = drawing.topAlign;
        lineCap = drawing.lineCap;
        lineJoin = drawing.lineJoin;
        left = drawing.left;
        fillRule = drawing.fillRule;
        originX = drawing.originX;
        originY = drawing.originY;
        scaleDen = drawing.scaleDen;
        heightDen = drawing.heightDen;
        scaleX = drawing.scaleX;
        scaleY = drawing.scaleY;
        font = drawing.font;
    }

    public Drawing() {
        history = new Stack<Drawing>();
        children = new ArrayList<Element>();
        origin = new Point2(0, 0);
        defaults = new Border();
        style = new Slot();
        font = new TextFormat();
    }
    public Drawing(Drawing drawing) { copyFrom(drawing); }

    public final
    void addChild(Element child) {
        // Reuses the first null entry, so [a, null, b] plus c becomes [a, c, b]; when there is no
        // null entry it appends.
        int n = children.size();
        for (int i = 0; i < n; ++i) {
            if (children.get(i) == null) {
                children.set(i, child);
                return;
            }
        }
        children.add(child);
    }
}
