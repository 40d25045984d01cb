/*
 * Animator listener tied to one BottomAppBar. When the animation ends, it sets the bar's P0 field
 * to null. When it starts, it only calls getClass on the bar, so a null bar throws
 * NullPointerException.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarSecondAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarSecondAnimListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
        bottomAppBar.P0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bottomAppBar.getClass();
    }
}
