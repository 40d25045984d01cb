// Stand-in for com.google.android.material.bottomappbar.BottomAppBar (Material Components): a
// Toolbar shown at the bottom of the screen, with the short-named members its animation
// listeners reach: W0 = menu resource waiting to be inflated, O0/P0 = running mode/menu
// animators, Z0 = the default fab alignment, l(res) inflates a menu, z(mode) gives the fab's
// horizontal offset, C(...) moves the action menu to the side the fab leaves free.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public static final int FAB_ALIGNMENT_MODE_CENTER = 0;
    public static final int FAB_ALIGNMENT_MODE_END = 1;
    public static int Z0 = FAB_ALIGNMENT_MODE_CENTER;

    public int W0;
    public Animator O0;
    public Animator P0;

    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the menu resource into this bar's menu. */
    public void l(int menuRes) {
        inflateMenu(menuRes);
    }

    /** Horizontal offset of the fab from the bar's centre for an alignment mode. */
    public float z(int fabAlignmentMode) {
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) {
            return 0;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int half = getMeasuredWidth() / 2 - getPaddingRight() - getHeight() / 2;
        return rtl ? -half : half;
    }

    /** Puts the action menu at the end, or at the start when the fab sits at the end. */
    public void C(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached, boolean newMenu) {
        if (menuView == null) {
            return;
        }
        float x = 0;
        if (fabAlignmentMode == FAB_ALIGNMENT_MODE_END && fabAttached) {
            x = getPaddingLeft() - menuView.getLeft();
        }
        menuView.setTranslationX(x);
    }
}
