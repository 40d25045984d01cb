package app.dispatch;

import com.landarix.community.view.activity.ContentDetailActivity;

/**
 * Outcome of a content detail screen's request (true when it succeeded), told apart by kind: 0
 * the content's load, shown or the failed page; 1 a collect change, shown on the collect icon.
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
        if (kind == 1) {
            // The collect icon follows the content's new state (ActivityResultConsumer 0).
            new ActivityResultConsumer(activity, 0).accept(success);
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
