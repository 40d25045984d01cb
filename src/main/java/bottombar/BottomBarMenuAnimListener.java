/*
 * Listener for a BottomAppBar menu animation. If the animation was not cancelled, it applies a
 * pending W0 value to the bar's menu. It then passes the stored menu view, alignment mode and fab
 * flag to the bar's C method.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
    public final boolean animateFab;
    public final BottomAppBar bottomAppBar;
    /**
     * Set only by onAnimationCancel and never reset, so one instance handles a single run of the
     * animation.
     */
    public boolean cancelled;
    public final int fabAlignmentMode;
    public final ActionMenuView menuView;

    public BottomBarMenuAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.fabAlignmentMode = i;
        this.animateFab = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this flag is what keeps a
        // cancelled run from touching the menu.
        if (this.cancelled) {
            return;
        }
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // A nonzero W0 is consumed. It is reset to 0 before use, the menu is cleared and l is
        // called with the old value. z records whether that happened so C receives it, e.g. W0 of
        // 0 leaves the menu alone and passes false.
        int i = bottomAppBar.W0;
        boolean z = i != 0;
        if (i != 0) {
            bottomAppBar.W0 = 0;
            bottomAppBar.getMenu().clear();
            bottomAppBar.l(i);
        }
        bottomAppBar.C(this.menuView, this.fabAlignmentMode, this.animateFab, z);
    }
}
