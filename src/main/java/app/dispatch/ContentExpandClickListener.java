/*
 * Handles two clicks on the content detail screen. Action 0 expands the description. Any other
 * action sends the collect request for the presenter's contentId, whose result goes to
 * ActivityResultConsumer kind 0. That consumer updates the collect icon or animation and
 * resultIntent, or shows the failure toasts.
 */
package app.dispatch;

import android.view.View;

import com.landarix.community.databinding.ContentDetailActivityBinding;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.yxslib.util.ViewUtil;

import community.CollectCallback;
import community.ContentDetailViewModel;
import app.image.ErrorConsumer;
import app.lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.rx.CallHandle;
import app.rx.ConsumerObserver;

// Click handler shared by several views of the content detail screen; action selects the view.
public final class ContentExpandClickListener implements View.OnClickListener {
    /**
     * 0 expands the description; every other value sends the collect request.
     */
    public final int action;
    public final ContentDetailActivity activity;

    public ContentExpandClickListener(ContentDetailActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ContentDetailActivity activity2 = this.activity;
        switch (i) {
            case 0:
                ViewUtil.isClickDisabled(view);
                ((ContentDetailActivityBinding) activity2.binding).tvDescription.setMaxLines(Integer.MAX_VALUE);
                ((ContentDetailActivityBinding) activity2.binding).tvExpand.setVisibility(View.GONE);
                return;
            default:
                ViewUtil.isClickDisabled(view);
                ContentDetailViewModel contentDetailViewModel = activity2.presenter;
                // The same consumer is wrapped for success by CollectCallback and for errors by
                // ErrorConsumer kind 3, so both outcomes reach the kind 0 branch.
                ActivityResultConsumer resultConsumer = new ActivityResultConsumer(activity2, 0);
                CallHandle call = ApiTransforms.toSingle(contentDetailViewModel.loader.service.collectOfficialMaterial(contentDetailViewModel.contentId)).compose(ActivityLifecycle.bindToActivityCall(activity2));
                call.subscribe(
                        new ConsumerObserver(new CollectCallback(contentDetailViewModel, resultConsumer), new ErrorConsumer(3, resultConsumer)));
                return;
        }
    }
}
