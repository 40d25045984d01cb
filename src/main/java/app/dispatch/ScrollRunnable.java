package app.dispatch;

import com.landarix.community.view.activity.ContentDetailActivity;

/**
 * Runs once a scroll has been laid out: 0 starts the content detail screen's postponed enter
 * transition.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ContentDetailActivity) target).startPostponedEnterTransition();
    }
}
