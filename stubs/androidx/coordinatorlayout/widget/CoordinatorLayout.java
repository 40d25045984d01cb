// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX CoordinatorLayout):
// lays its children out like a FrameLayout (layout_gravity, margins); a child with the
// app bar's scrolling behaviour (app:layout_behavior) is placed below the AppBarLayout and
// gets the height that remains.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.StubAttributes;

/**
 * The library class extends ViewGroup and runs any attached Behavior. This stub is a FrameLayout
 * that only acts on a behaviour name containing ScrollingViewBehavior, and then places that child
 * below the first visible AppBarLayout.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View appBar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE
                    && isAssignable(child.getClass(), "com.google.android.material.appbar.AppBarLayout")) {
                return child;
            }
        }
        return null;
    }

    private static boolean isAssignable(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (c.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View appBar = appBar();
        if (appBar == null) {
            return;
        }
        int below = appBar.getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child == appBar || !lp.scrollsBelowAppBar || child.getVisibility() == GONE) {
                continue;
            }
            // The library's scrolling behaviour adds the app bar's scroll range to this height.
            // The stub leaves that out, so the child fills only the space below the app bar.
            int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - below
                    - lp.topMargin - lp.bottomMargin);
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(widthSpec, lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View appBar = appBar();
        if (appBar == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child == appBar || !lp.scrollsBelowAppBar || child.getVisibility() == GONE) {
                continue;
            }
            int y = appBar.getBottom() + lp.topMargin;
            child.layout(child.getLeft(), y, child.getRight(), y + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        boolean scrollsBelowAppBar;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            StubAttributes a = StubAttributes.read(c, attrs, "layout_behavior");
            String behavior = a.getString("layout_behavior");
            // The library instantiates the named Behavior class. Here only the name is tested, and
            // anchors, insets and nested scrolling are ignored.
            scrollsBelowAppBar = behavior != null && behavior.contains("ScrollingViewBehavior");
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            if (source instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) source).gravity;
            }
            if (source instanceof LayoutParams) {
                scrollsBelowAppBar = ((LayoutParams) source).scrollsBelowAppBar;
            }
        }
    }
}
