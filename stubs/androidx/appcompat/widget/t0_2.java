// Stand-in for androidx.appcompat.widget.RtlSpacingHelper (AndroidX AppCompat) under its short
// name: the content insets of a Toolbar. a = left, b = right, c = start, d = end,
// e = explicit left, f = explicit right, g = right-to-left, h = relative (start/end given).
package androidx.appcompat.widget;

public class t0_2 {
    public static final int UNDEFINED = Integer.MIN_VALUE;

    public int a;
    public int b;
    public int c = UNDEFINED;
    public int d = UNDEFINED;
    public int e;
    public int f;
    public boolean g;
    public boolean h;

    /** Inset at the left edge. */
    public int left() {
        if (h) {
            int start = g ? d : c;
            return start != UNDEFINED ? start : e;
        }
        return a;
    }

    /** Inset at the right edge. */
    public int right() {
        if (h) {
            int end = g ? c : d;
            return end != UNDEFINED ? end : f;
        }
        return b;
    }
}
