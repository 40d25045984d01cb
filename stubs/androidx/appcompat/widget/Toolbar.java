// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat). A ViewGroup that shows an
// optional navigation button, a title and subtitle and its child views in one row: children are
// centred vertically and placed from the left after the content inset, or centred / right-aligned
// by their layout gravity. Toolbar.g_2 is its LayoutParams (field a = gravity).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.StubAttributes;

public class Toolbar extends ViewGroup {
    /** Content insets (left/right space before the first and after the last child). */
    public t0_2 t;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private ImageButton navButtonView;
    private CharSequence titleText;
    private CharSequence subtitleText;
    private int titleTextColor = 0xDE000000;
    private int subtitleTextColor = 0x8A000000;
    private Menu menu;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "title", "subtitle", "navigationIcon",
                    "contentInsetStart", "contentInsetEnd", "contentInsetLeft", "contentInsetRight",
                    "titleTextColor", "subtitleTextColor");
            if (a.has("contentInsetStart") || a.has("contentInsetLeft") || a.has("contentInsetEnd")
                    || a.has("contentInsetRight")) {
                ensureInsets();
                t.a = t.e = a.getDimensionPixelSize("contentInsetLeft", a.getDimensionPixelSize("contentInsetStart", 0));
                t.b = t.f = a.getDimensionPixelSize("contentInsetRight", a.getDimensionPixelSize("contentInsetEnd", 0));
            }
            titleTextColor = a.getColor("titleTextColor", titleTextColor);
            subtitleTextColor = a.getColor("subtitleTextColor", subtitleTextColor);
            String title = a.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
            String subtitle = a.getString("subtitle");
            if (!TextUtils.isEmpty(subtitle)) {
                setSubtitle(subtitle);
            }
            int nav = a.getResourceId("navigationIcon", 0);
            if (nav != 0) {
                setNavigationIcon(context.getDrawable(nav));
            }
            a.recycle();
        }
    }

    private void ensureInsets() {
        if (t == null) {
            t = new t0_2();
        }
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            if (titleTextView == null) {
                titleTextView = new TextView(getContext());
                titleTextView.setSingleLine();
                titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                titleTextView.setTextSize(20);
                titleTextView.setTextColor(titleTextColor);
                addSystemView(titleTextView);
            }
            titleTextView.setVisibility(VISIBLE);
        } else if (titleTextView != null) {
            // A cleared title is hidden but stays a child. The library's Toolbar removes the title
            // view from the bar instead.
            titleTextView.setVisibility(GONE);
        }
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        titleText = title;
    }

    public void setSubtitle(int resId) {
        setSubtitle(getContext().getText(resId));
    }

    public void setSubtitle(CharSequence subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            if (subtitleTextView == null) {
                subtitleTextView = new TextView(getContext());
                subtitleTextView.setSingleLine();
                subtitleTextView.setEllipsize(TextUtils.TruncateAt.END);
                subtitleTextView.setTextSize(14);
                subtitleTextView.setTextColor(subtitleTextColor);
                addSystemView(subtitleTextView);
            }
            subtitleTextView.setVisibility(VISIBLE);
        } else if (subtitleTextView != null) {
            subtitleTextView.setVisibility(GONE);
        }
        if (subtitleTextView != null) {
            subtitleTextView.setText(subtitle);
        }
        subtitleText = subtitle;
    }

    public void setTitleTextColor(int color) {
        setTitleTextColor(ColorStateList.valueOf(color));
    }

    public void setTitleTextColor(ColorStateList color) {
        titleTextColor = color.getDefaultColor();
        if (titleTextView != null) {
            titleTextView.setTextColor(color);
        }
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(getContext().getDrawable(resId));
    }

    public void setNavigationIcon(Drawable icon) {
        if (icon != null) {
            if (navButtonView == null) {
                navButtonView = new ImageButton(getContext());
                navButtonView.setBackground(null);
                g_2 lp = new g_2(Gravity.START | Gravity.CENTER_VERTICAL);
                navButtonView.setLayoutParams(lp);
                addView(navButtonView, 0);
            }
            navButtonView.setVisibility(VISIBLE);
            navButtonView.setImageDrawable(icon);
        } else if (navButtonView != null) {
            // A null icon hides the button but keeps it as a child, whereas the library's Toolbar
            // removes it.
            navButtonView.setVisibility(GONE);
        }
    }

    public Menu getMenu() {
        if (menu == null) {
            // The menu comes from a detached PopupMenu, and none of its items is drawn in the bar.
            // The library's Toolbar shows its items in an ActionMenuView.
            menu = new PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }

    public void inflateMenu(int resId) {
        new android.view.MenuInflater(getContext()).inflate(resId, getMenu());
    }

    /** Shows the overflow menu; every item is already in the row here, so it only lays out again. */
    public void m() {
        requestLayout();
    }

    private void addSystemView(View view) {
        g_2 lp = new g_2(Gravity.START | Gravity.CENTER_VERTICAL);
        lp.system = true;
        addView(view, lp);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0, height = 0;
        int count = getChildCount();
        int titleHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            g_2 lp = (g_2) child.getLayoutParams();
            measureChildWithMargins(child, widthSpec, width, heightSpec, 0);
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (child == titleTextView || child == subtitleTextView) {
                titleHeight += h;
                height = Math.max(height, titleHeight);
            } else {
                height = Math.max(height, h);
            }
            width += w;
        }
        width += insetLeft() + insetRight() + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    private int insetLeft() {
        return t == null ? 0 : t.left();
    }

    private int insetRight() {
        return t == null ? 0 : t.right();
    }

    @Override
    protected void onLayout(boolean changed, int l, int top, int r, int b) {
        int width = r - l, height = b - top;
        int left = getPaddingLeft() + insetLeft();
        int right = width - getPaddingRight() - insetRight();
        int contentTop = getPaddingTop(), contentBottom = height - getPaddingBottom();
        int count = getChildCount();
        // titles stack in the middle of the left run
        int titleBlock = 0;
        for (View v : new View[]{titleTextView, subtitleTextView}) {
            if (v != null && v.getVisibility() != GONE) {
                titleBlock += v.getMeasuredHeight();
            }
        }
        int titleY = contentTop + (contentBottom - contentTop - titleBlock) / 2;
        int titleX = -1;
        // Children are placed in child order. A title view created after start-aligned children
        // were added therefore comes after them, while the library's Toolbar always places its
        // title before them.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            g_2 lp = (g_2) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int horizontal = Gravity.getAbsoluteGravity(lp.gravity(), getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (child == titleTextView || child == subtitleTextView) {
                if (titleX < 0) {
                    titleX = left + lp.leftMargin;
                }
                int x = titleX;
                child.layout(x, titleY, x + w, titleY + h);
                titleY += h;
                left = Math.max(left, x + w + lp.rightMargin);
                continue;
            }
            int y = childTop(lp, h, contentTop, contentBottom);
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                // The child is centred on the whole width with no check against the start and end
                // runs, so it can overlap them. The library's Toolbar shifts centred views clear
                // of that content.
                int x = (width - w) / 2;
                child.layout(x, y, x + w, y + h);
            } else if (horizontal == Gravity.RIGHT) {
                int x = right - lp.rightMargin - w;
                child.layout(x, y, x + w, y + h);
                right = x - lp.leftMargin;
            } else {
                int x = left + lp.leftMargin;
                child.layout(x, y, x + w, y + h);
                left = x + w + lp.rightMargin;
            }
        }
    }

    private int childTop(g_2 lp, int h, int top, int bottom) {
        int vertical = lp.gravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            return top + lp.topMargin;
        }
        if (vertical == Gravity.BOTTOM) {
            return bottom - lp.bottomMargin - h;
        }
        // Here the margins only shift a centred child. The library's Toolbar instead keeps at
        // least the top and bottom margins clear.
        return top + (bottom - top - h) / 2 + lp.topMargin - lp.bottomMargin;
    }

    @Override
    protected g_2 generateDefaultLayoutParams() {
        return new g_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public g_2 generateLayoutParams(AttributeSet attrs) {
        return new g_2(getContext(), attrs);
    }

    @Override
    protected g_2 generateLayoutParams(ViewGroup.LayoutParams p) {
        return new g_2(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only g_2 passes this check, so a child given a plain Toolbar.LayoutParams gets a g_2
        // copy when added. The library accepts any Toolbar.LayoutParams.
        return p instanceof g_2;
    }

    /** Toolbar.LayoutParams: gravity places the child in the toolbar. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

        public LayoutParams(int gravity) {
            super(WRAP_CONTENT, MATCH_PARENT);
            this.gravity = gravity;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            // This constructor reads no layout_gravity, unlike the library's, which takes it from
            // the attributes.
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Toolbar.LayoutParams under its short name, whose field a is the gravity; whichever of a
     * and gravity was set last counts.
     */
    public static class g_2 extends LayoutParams {
        public int a = gravity;
        private int synced = gravity;
        boolean system;

        /** The gravity that was set last under either name. */
        int gravity() {
            int g = gravity != synced ? gravity : a;
            gravity = a = synced = g;
            return g;
        }

        public g_2(Context c, AttributeSet attrs) {
            super(c, attrs);
            StubAttributes s = StubAttributes.read(c, attrs, "android:layout_gravity");
            gravity = a = synced = s.getInt("android:layout_gravity", a);
            s.recycle();
        }

        /** A child of this height, as wide as its content, at this gravity: the bar's title, or its action row at the end. */
        public g_2(int height, int gravity) {
            super(WRAP_CONTENT, height);
            this.gravity = a = synced = gravity;
        }

        /** A wrap-content child, as tall as the toolbar allows, at this gravity (-1: start, centred). */
        public g_2(int gravity) {
            super(WRAP_CONTENT, MATCH_PARENT);
            if (gravity != -1) {
                this.gravity = a = synced = gravity;
            }
        }

        public g_2(int width, int height, int gravity) {
            super(width, height);
            this.gravity = a = synced = gravity;
        }

        public g_2(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            if (source instanceof g_2) {
                gravity = a = synced = ((g_2) source).gravity();
            } else if (source instanceof LayoutParams) {
                gravity = a = synced = ((LayoutParams) source).gravity;
            }
        }
    }
}
