// Stand-in for ConstraintLayout's ConstraintSet under its short name (androidx.constraintlayout.widget.b_2).
package androidx.constraintlayout.widget;

public class b_2 extends ConstraintSet {
}
