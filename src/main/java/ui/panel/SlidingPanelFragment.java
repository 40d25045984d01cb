/*
 * Panel fragment that opens and closes by moving its root view's bottom margin between 0 (open)
 * and minus its height (closed). isOpen holds the state: expandWith and collapseWith return at
 * once when it already matches, then flip it and call the onExpanding or onCollapsing hook. After
 * that they either set the margin directly or take an animated path. expandWith always calls
 * stateTracker.onOpen, while collapseWith calls stateTracker.onClose directly only when not
 * animating. So stateTracker must be set before those paths run. O saves isOpen, and onViewCreated
 * restores it and moves a closed panel's margin to minus its height.
 */
package ui.panel;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.callback3.DispatchRunnable;

import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import task.ElementListTask;

import tracker.PanelStateTracker;

public abstract class SlidingPanelFragment<B extends j1.a_2> extends BaseBindingFragment<B> {
    public static final int UNUSED_FLAG = 0;
    public boolean isOpen;
    public PanelStateTracker stateTracker;
    public ValueAnimator slideAnimator;

    @Override // androidx.fragment.app.n_2
    public final void O(Bundle savedInstanceState) {
        // The "isOpen" key must match the one read back in onViewCreated.
        savedInstanceState.putBoolean("isOpen", this.isOpen);
    }

    @Override // androidx.fragment.app.n_2
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Touches that land on the panel are consumed here instead of reaching views underneath.
        view.setOnTouchListener(new TouchConsumeListener());
        if (savedInstanceState != null) {
            this.isOpen = savedInstanceState.getBoolean("isOpen", false);
        }
        if (!this.isOpen) {
            int height = view.getLayoutParams().height;
            // A layout height of zero or more is used directly; for example, 300 gives a bottom
            // margin of -300. Negative values are the MATCH_PARENT and WRAP_CONTENT constants, so
            // the view is measured instead.
            if (height >= 0) {
                ViewUtil.setBottomMargin(-height, view);
                return;
            }
            // Width spec is AT_MOST the screen width (Integer.MIN_VALUE is the AT_MOST mode), and
            // height spec 0 means UNSPECIFIED.
            view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtil.getScreenWidth(), Integer.MIN_VALUE), 0);
            ViewUtil.setBottomMargin(-view.getMeasuredHeight(), view);
        }
    }

    @Override // androidx.fragment.app.n_2
    public void S(Bundle savedInstanceState) {
        this.O = true;
    }

    public void onExpanding() { }

    public void onCollapsing() { }

    public final void collapse() {
        collapseWith((Runnable) null, true);
    }

    /**
     * When already closed, a second call returns at once and its postAction is not run.
     */
    public void collapseWith(Runnable postAction, boolean animate) {
        if (!this.isOpen) {
            return;
        }
        this.isOpen = false;
        onCollapsing();
        if (animate) {
            // Cancelling first stops an unfinished expand from changing the margin while the
            // collapse starts from the current margin.
            ValueAnimator valueAnimator = this.slideAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            animateHeight(new DispatchRunnable(this, postAction, 2), false);
            return;
        }
        // Without animation, the tracker is told at once and the follow-up runs right after.
        this.stateTracker.onClose(this);
        if (postAction != null) {
            ((DispatchRunnable) postAction).run();
        }
    }

    public void expand() {
        expandWith((Runnable) null, true);
    }

    /** expand and collapse under the names the card screens use. */
    public final void show() {
        expand();
    }

    public final void hide() {
        collapse();
    }

    public final void expandWith(Runnable postAction, boolean animate) {
        if (this.isOpen) {
            return;
        }
        this.isOpen = true;
        // The tracker is told before the hook runs and before any margin change.
        this.stateTracker.onOpen(this);
        onExpanding();
        if (animate) {
            ValueAnimator valueAnimator = this.slideAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            // The animated open is posted to a Handler on the current thread's looper, so it
            // starts on a later pass of that loop, not within this call.
            new Handler().post(new ElementListTask(this, postAction, 1));
            return;
        }
        B vb = this.binding;
        if (vb != null) {
            // Without animation, the margin jumps straight to 0, but only when a binding exists.
            ViewUtil.setBottomMargin(0, vb.a());
        }
        if (postAction != null) {
            postAction.run();
        }
    }

    /**
     * Reuses one 250 ms animator that is built on the first call and needs binding to be set. For
     * example, closing an open 400-pixel panel animates the bottom margin from 0 to -400. Opening
     * animates from whatever the margin is now back to 0.
     */
    public final void animateHeight(Runnable postAction, boolean expand) {
        View root = this.binding.a();
        if (this.slideAnimator == null) {
            ValueAnimator animator = new ValueAnimator();
            this.slideAnimator = animator;
            animator.setDuration(250L);
            this.slideAnimator.addUpdateListener(new AnimatorHeightListener(root));
        }
        int totalH = this.binding.a().getHeight();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Layout params without margins are treated as a start margin of 0.
        int from = lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).bottomMargin : 0;
        int to = expand ? 0 : -totalH;
        this.slideAnimator.setIntValues(from, to);
        // removeAllListeners drops only Animator listeners, not update listeners. The previous end
        // action is cleared, while the margin listener added at creation stays attached.
        this.slideAnimator.removeAllListeners();
        this.slideAnimator.addListener(new AnimatorEndListener(postAction));
        this.slideAnimator.start();
    }
}
