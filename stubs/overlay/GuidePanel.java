// Stand-in for the guide-overlay library's relative guide: a layout shown beside a highlighted
// target, on the side its gravity names, at an offset. Subclasses place the layout through
// adjustMargins and wire its views in onInflated.
package overlay;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public abstract class GuidePanel {
    /** The highlighted area the layout is placed against. */
    public Target target;
    public final int layoutId;
    public final int gravity;
    public final int offset;

    protected GuidePanel(int layoutId, int gravity, int offset) {
        this.layoutId = layoutId;
        this.gravity = gravity;
        this.offset = offset;
    }

    /** Moves the layout's margins before it is added to the parent. */
    public void adjustMargins(Margins params, ViewGroup parent, View child) {
    }

    /** Called with the inflated layout. */
    public void onInflated(View view) {
    }

    /** A highlighted view or area. */
    public interface Target {
        /** The area, in the parent's coordinates. */
        RectF getBounds(View parent);
    }

    /** The margins and gravity the layout is added with. */
    public static class Margins {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int gravity;
    }
}
