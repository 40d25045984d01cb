// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX ConstraintLayout
// library), under the short names the code uses: c(layout) copies the constraints of a layout's
// children into the map c (view id -> Constraint), f(id) gives one child's constraint, and
// a(layout) applies them back to the children.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class ConstraintSet {
    public final HashMap<Integer, Constraint> c = new HashMap<>();

    /** Copies the layout values of every child with an id. */
    public void c(ConstraintLayout layout) {
        c.clear();
        for (int n = 0; n < layout.getChildCount(); n++) {
            View child = layout.getChildAt(n);
            if (child.getId() == View.NO_ID) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            lp.sync();
            Constraint constraint = new Constraint();
            constraint.d.copyFrom(lp);
            c.put(child.getId(), constraint);
        }
    }

    /** The constraint of the child with this id (created empty if not copied). */
    public Constraint f(int id) {
        return c.computeIfAbsent(id, key -> new Constraint());
    }

    /** Applies the stored values to the children of the layout. */
    public void a(ConstraintLayout layout) {
        for (int n = 0; n < layout.getChildCount(); n++) {
            View child = layout.getChildAt(n);
            Constraint constraint = c.get(child.getId());
            if (child.getId() == View.NO_ID || constraint == null) {
                continue;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            constraint.d.applyTo(lp);
            child.setLayoutParams(lp);
        }
    }

    public static class Constraint {
        public final Layout d = new Layout();
    }

    /**
     * Layout values of one child, under their short names: c/d = width/height, h = leftToLeft,
     * i = leftToRight, j = rightToLeft, k = rightToRight, l = topToTop, m = topToBottom,
     * n = bottomToTop, o = bottomToBottom, p = baselineToBaseline, q = baselineToTop,
     * r = baselineToBottom, H = top margin, a0 = maximum height.
     */
    public static class Layout {
        public int c = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        public int d = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        public int h = -1, i = -1, j = -1, k = -1, l = -1, m = -1, n = -1, o = -1, p = -1, q = -1, r = -1;
        public int H;
        public int a0;
        private int startToEnd = -1, startToStart = -1, endToStart = -1, endToEnd = -1;
        private int leftMargin, rightMargin, bottomMargin;
        private float horizontalBias = 0.5f, verticalBias = 0.5f;
        private String dimensionRatio;

        void copyFrom(ConstraintLayout.LayoutParams lp) {
            c = lp.width;
            d = lp.height;
            h = lp.leftToLeft;
            i = lp.leftToRight;
            j = lp.rightToLeft;
            k = lp.rightToRight;
            l = lp.topToTop;
            m = lp.topToBottom;
            n = lp.bottomToTop;
            o = lp.bottomToBottom;
            p = lp.baselineToBaseline;
            startToEnd = lp.startToEnd;
            startToStart = lp.startToStart;
            endToStart = lp.endToStart;
            endToEnd = lp.endToEnd;
            H = lp.topMargin;
            leftMargin = lp.leftMargin;
            rightMargin = lp.rightMargin;
            bottomMargin = lp.bottomMargin;
            horizontalBias = lp.horizontalBias;
            verticalBias = lp.verticalBias;
            dimensionRatio = lp.dimensionRatio;
            a0 = lp.matchConstraintMaxHeight;
        }

        void applyTo(ConstraintLayout.LayoutParams lp) {
            lp.width = c;
            lp.height = d;
            lp.leftToLeft = h;
            lp.leftToRight = i;
            lp.rightToLeft = j;
            lp.rightToRight = k;
            lp.topToTop = l;
            lp.topToBottom = m;
            lp.bottomToTop = n;
            lp.bottomToBottom = o;
            lp.baselineToBaseline = p;
            lp.startToEnd = startToEnd;
            lp.startToStart = startToStart;
            lp.endToStart = endToStart;
            lp.endToEnd = endToEnd;
            lp.setMargins(leftMargin, H, rightMargin, bottomMargin);
            lp.horizontalBias = horizontalBias;
            lp.verticalBias = verticalBias;
            lp.dimensionRatio = dimensionRatio;
            lp.matchConstraintMaxHeight = a0;
        }
    }
}
