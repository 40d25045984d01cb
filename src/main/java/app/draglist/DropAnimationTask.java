package app.draglist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Runs the drop of a dragged item. It finds the view holder at the drag list's stored adapter
 * position and animates the drag shadow's centre onto that item's centre. At the end it restores
 * the item's alpha and calls the list's static b. If no holder is found, b is called at once
 * without animation.
 */
public final class DropAnimationTask implements Runnable {

    public final DragItemRecyclerView recyclerView;


    public DropAnimationTask(DragItemRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @Override public final void run() {
        DragItemRecyclerView recyclerView = this.recyclerView;

        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(recyclerView.h);

        if (holder != null) {
            if (recyclerView.getItemAnimator() != null) {
                recyclerView.getItemAnimator().d(holder);
            }

            DragShadow dragShadow = recyclerView.f;
            View itemView = holder.itemView;
            // The item's alpha is set back to 1 only when the animation ends, and only then is b
            // called.
            AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                @Override public final void onAnimationEnd(Animator animation) {
                    holder.itemView.setAlpha(1);
                    DragItemRecyclerView.b(recyclerView);
                }
            };

            // 让拖动的条目以动画方式回到目标条目的中心
            float itemX = itemView.getX();
            View shadowView = dragShadow.shadowView;
            // The shadow is centred over the item, so the target is the item's centre. Example:
            // item x 100 and width 200 with shadow width 240 give left 100 - 20 = 80 and targetX
            // 120 + 80 = 200, which is 100 + 200 / 2.
            float left = itemX - (shadowView.getMeasuredWidth() - itemView.getMeasuredWidth()) / 2.0F;
            float targetX = shadowView.getMeasuredWidth() / 2.0F + left;
            float top = itemView.getY() - (shadowView.getMeasuredHeight() - itemView.getMeasuredHeight()) / 2.0F;
            float targetY = shadowView.getMeasuredHeight() / 2.0F + top;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(dragShadow,
                    PropertyValuesHolder.ofFloat("X", dragShadow.x, targetX),
                    PropertyValuesHolder.ofFloat("Y", dragShadow.y, targetY));
            animator.setInterpolator(new DecelerateInterpolator());
            // The shadow travels for 250 ms from its current centre, slowing toward the end.
            animator.setDuration(250L);
            animator.addListener(listener);
            animator.start();

        } else {
            DragItemRecyclerView.b(recyclerView);
        }
    }

}
