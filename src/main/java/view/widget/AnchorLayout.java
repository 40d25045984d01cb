/*
 * Lays out children so each child's center sits at its anchor point, measured from the padded
 * top-left corner plus the child's left and top margins. onMeasure must run before onLayout: it
 * measures visible children, writes a default anchor into any child's params whose anchor is -1,
 * grows to cover every child, then measures MATCH_PARENT children again against the final size.
 * onLayout only reads those anchors and measured sizes, and GONE children are skipped in both
 * passes.
 */
package view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import res.Styleables;

public class AnchorLayout extends ViewGroup {

    public final ArrayList<View> mMatchParentChildren = new ArrayList<>(1);

    public AnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new AnchorLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return AnchorLayout.class.getName();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            final AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Centers the child on its anchor: paddingLeft 8, leftMargin 0, anchorX 100 and width
            // 40 give a span of 88 to 128, centered on 108.
            int childLeft = paddingLeft + lp.leftMargin + lp.anchorX - width / 2;
            int childTop = paddingTop + lp.topMargin + lp.anchorY - height / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When either dimension is not EXACTLY, this view's final size depends on its children, so
        // MATCH_PARENT children cannot be sized in the first pass and are queued for a second one.
        boolean matchParent = widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY;

        mMatchParentChildren.clear();
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            final AnchorLayoutParams lp = (AnchorLayout.AnchorLayoutParams) child.getLayoutParams();
            int horizontalMargin = lp.leftMargin + lp.rightMargin;
            // The -1 sentinel is replaced in the params themselves, so the child's top-left lines
            // up with the padded corner (within a pixel for odd sizes) and later measures keep
            // this value instead of recomputing it.
            if (lp.anchorX == -1) {
                lp.anchorX = Math.round(child.getMeasuredWidth() / 2f);
            }
            // The needed width is the child's right edge plus margins: anchorX 100, width 40 and
            // no margins need 120 pixels before padding.
            maxWidth = Math.max(maxWidth, lp.anchorX + child.getMeasuredWidth() / 2 + horizontalMargin);
            int verticalMargin = lp.topMargin + lp.bottomMargin;
            if (lp.anchorY == -1) {
                lp.anchorY = Math.round(child.getMeasuredHeight() / 2f);
            }
            maxHeight = Math.max(maxHeight, lp.anchorY + child.getMeasuredHeight() / 2 + verticalMargin);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
            if (matchParent && (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT)) {
                mMatchParentChildren.add(child);
            }
        }

        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // Children's measured states are merged so a too-small state is passed up, with the height
        // bits shifted into place as resolveSizeAndState expects.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState), resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));

        int count = mMatchParentChildren.size();
        for (int i = 0; i < count; ++i) {
            final View child = mMatchParentChildren.get(i);
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidthMeasureSpec;
            // A MATCH_PARENT dimension becomes an exact size equal to this view's measured size
            // less padding and the child's margins, clamped at zero.
            if (lp.width == LayoutParams.MATCH_PARENT) {
                int width = Math.max(0, getMeasuredWidth()
                        - getPaddingLeft() - getPaddingRight()
                        - lp.leftMargin - lp.rightMargin);
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            } else {
                // The other dimension gets a zero (UNSPECIFIED) parent spec, so a fixed lp size is
                // measured exactly while WRAP_CONTENT is left unconstrained.
                childWidthMeasureSpec = getChildMeasureSpec(0, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            }

            int childHeightMeasureSpec;
            if (lp.height == LayoutParams.MATCH_PARENT) {
                int height = Math.max(0, getMeasuredHeight()
                        - getPaddingTop() - getPaddingBottom()
                        - lp.topMargin - lp.bottomMargin);
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                childHeightMeasureSpec = getChildMeasureSpec(0, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AnchorLayoutParams(getContext(), attrs);
    }

    public final static class AnchorLayoutParams extends MarginLayoutParams {
        public int anchorX = -1;
        public int anchorY = -1;

        public AnchorLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Anchors are read as pixel sizes from the first two entries of the styleable array;
            // an absent attribute gives -1, which onMeasure later replaces.
            TypedArray a = c.obtainStyledAttributes(attrs, Styleables.AnchorLayout_Layout);
            anchorX = a.getDimensionPixelSize(0, -1);
            anchorY = a.getDimensionPixelSize(1, -1);
            a.recycle();
        }

        public AnchorLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
