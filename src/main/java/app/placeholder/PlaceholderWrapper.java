/*
 * Wraps a target view so a status page, such as empty, network loss or load failure, can be shown
 * in its place and the content restored later. The constructor inserts a ConstraintLayout
 * container at the target's position in its parent. In ConstraintLayout and RelativeLayout parents
 * the container lies over the target; in any other parent the target is moved inside it. Later
 * calls go through the StatusLayout holder, which tracks the current status view.
 */
package app.placeholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.ConsumeTouchListener;
import app.status.StatusLayout;
import app.status.StatusView;

import java.util.Map;

public final class PlaceholderWrapper {
    public final StatusLayout holder = new StatusLayout();

    public PlaceholderWrapper(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        // Nothing is set up when the target has no parent, leaving holder.target and container
        // null. Later show and restore calls therefore need a target that had a parent here.
        if (parent != null) {
            // Each registered status view gets the parent's context before any of them is shown.
            for (Map.Entry<String, StatusView> entry : holder.views.entrySet()) {
                entry.getValue().context = parent.getContext();
            }
            holder.target = targetView;
            holder.container = new ConstraintLayout(targetView.getContext());
            holder.container.setOnTouchListener(new ConsumeTouchListener(1));
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetLayoutParams = holder.target.getLayoutParams();
            // The container is laid over the target view with the same bounds
            if (targetLayoutParams instanceof ConstraintLayout.LayoutParams) {
                // MATCH_CONSTRAINT sizes with all four edges tied to the target make the container
                // take the target's bounds. The target needs a view id for these constraints to
                // attach.
                ViewGroup.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                ConstraintLayout.LayoutParams childLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                childLayoutParams.leftToLeft = holder.target.getId();
                childLayoutParams.topToTop = holder.target.getId();
                childLayoutParams.rightToRight = holder.target.getId();
                childLayoutParams.bottomToBottom = holder.target.getId();
                targetLayoutParams = layoutParams;
            } else if (targetLayoutParams instanceof RelativeLayout.LayoutParams) {
                // For RelativeLayout, the container aligns all four edges with the target. For any
                // other params type, the target's own params object is passed for the container.
                ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams childLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                childLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, holder.target.getId());
                childLayoutParams.addRule(RelativeLayout.ALIGN_TOP, holder.target.getId());
                childLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, holder.target.getId());
                childLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.target.getId());
                targetLayoutParams = layoutParams;
            }
            // In overlay parents the container goes just above the target, so a target at index 2
            // puts the container at 3. Otherwise the target moves into the container, which takes
            // the target's old index 2.
            if (parent instanceof ConstraintLayout || parent instanceof RelativeLayout) {
                holder.overlay = true;
                index++;
            } else {
                parent.removeView(holder.target);
                holder.container.addView(holder.target);
            }
            parent.addView(holder.container, index, targetLayoutParams);
            // The state registered as default is shown straight away.
            holder.show("default");
        }
    }

    /**
     * s names a state registered in the holder; showEmpty, showNetworkLoss and showError pass
     * fixed names.
     */
    public final void showState(String s) {
        holder.show(s);
    }

    public final void showEmpty() {
        holder.show("emptyData");
    }

    public final void showNetworkLoss() {
        holder.show("networkLoss");
    }

    /** The page that failed to load. */
    public final void showError() {
        holder.show("loadFailed");
    }

    /** The content again, after a state was shown. */
    public final void showContent() {
        restoreOriginal();
    }

    /**
     * Makes the target visible and removes the current status view. The container is hidden only
     * in overlay mode, because otherwise it holds the target and must stay visible. With nothing
     * shown, only the target's visibility changes.
     */
    public final void restoreOriginal() {
        holder.target.setVisibility(View.VISIBLE);
        if (holder.overlay) holder.container.setVisibility(View.GONE);
        if (holder.current != null) {
            holder.container.removeView(holder.current.getView());
            holder.current = null;
        }
    }
}
