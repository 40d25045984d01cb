package app.dispatch;

import com.landarix.community.view.activity.ContentDetailActivity;

/**
 * Outcome of a content detail screen's request (true when it succeeded), told apart by kind: 0
 * the content's load, shown or the failed page; 1 a like change, shown on the like icon and count.
 */
public final class ResultCallback implements qj.d_2<Boolean>, h0.a_2<Boolean> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean success) {
        ContentDetailActivity activity = (ContentDetailActivity) target;
        if (kind == 1 && !success) {
            // A failed like shows why, as a failed collect does (ActivityResultConsumer 0).
            new ActivityResultConsumer(activity, 0).accept(false);
            return;
        }
        if (kind == 1) {
            // The like icon, its count and the screen's result follow the content's new state.
            activity.bindContent();
            return;
        }
        activity.hideLoading();
        if (success != null && success) {
            activity.bindContent();
            activity.recyclerHelper.showContent();
        } else {
            activity.recyclerHelper.showError();
        }
    }
}
