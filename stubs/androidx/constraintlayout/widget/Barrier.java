// Stand-in for androidx.constraintlayout.widget.Barrier (AndroidX ConstraintLayout library): a
// zero-size line placed at the outermost edge (left, right, top or bottom) of the views it
// references, so that other views can be constrained to it.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.StubAttributes;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int type = LEFT;
    private int margin;
    private boolean allowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "barrierDirection", "barrierMargin",
                    "barrierAllowsGoneWidgets");
            type = a.getInt("barrierDirection", LEFT);
            margin = a.getDimensionPixelSize("barrierMargin", 0);
            allowsGoneWidget = a.getBoolean("barrierAllowsGoneWidgets", true);
            a.recycle();
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        requestLayout();
    }

    public int getMargin() {
        return margin;
    }

    /** Places the barrier along one axis once all its referenced views are placed on it. */
    boolean resolve(ConstraintLayout layout, boolean horizontal, int[][] frame, boolean[] done, int index,
                    boolean force) {
        // START and END always map to LEFT and RIGHT here, whereas the library Barrier swaps them
        // in a right-to-left layout.
        int side = type == START ? LEFT : type == END ? RIGHT : type;
        boolean barrierHorizontal = side == LEFT || side == RIGHT;
        int lo = horizontal ? 0 : 1, hi = horizontal ? 2 : 3;
        if (barrierHorizontal != horizontal) {
            frame[index][lo] = 0;
            frame[index][hi] = 0;
            return true;
        }
        boolean min = side == LEFT || side == TOP;
        Integer pos = null;
        for (View view : referencedViews(layout)) {
            int i = layout.indexOfChild(view);
            if (!done[i]) {
                if (!force) {
                    return false;
                }
                continue;
            }
            if (view.getVisibility() == View.GONE && !allowsGoneWidget) {
                continue;
            }
            int edge = min ? frame[i][lo] : frame[i][hi];
            pos = pos == null ? edge : min ? Math.min(pos, edge) : Math.max(pos, edge);
        }
        int p = (pos == null ? 0 : pos) + (min ? -margin : margin);
        frame[index][lo] = p;
        frame[index][hi] = p;
        return true;
    }
}
