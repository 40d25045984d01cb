/*
 * Animator listener that acts only on start, by reading the stored BottomAppBar. End, cancel and
 * repeat events fall through to the empty defaults of AnimatorListenerAdapter, so the bar is never
 * changed.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarStartListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    /**
     * Animation start only checks the bar is non-null.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
    }
}
