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
     * Every call throws a NullPointerException after the null check, so attaching this listener
     * stops the animation start.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
        throw null;
    }
}
