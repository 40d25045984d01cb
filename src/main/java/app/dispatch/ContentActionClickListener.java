/*
 * Handles clicks on the content detail screen's action buttons, choosing the action at
 * construction. Action 0 closes the screen. Action 1 sends a like request for the presenter's
 * contentId, with its outcome reported to a ResultCallback kind 1. Any other action hands the
 * content's materials to the print or material selection screen.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;

import com.landarix.community.model.entity.Content;
import com.landarix.community.view.activity.CommunityPrintActivity;
import com.landarix.community.view.activity.ContentDetailActivity;
import com.landarix.community.view.activity.MaterialSelectActivity;
import com.landarix.yxslib.util.ViewUtil;

import app.selvolia.text.SuccessConsumer;
import community.ContentDetailViewModel;
import app.image.ContentLikeConsumer;
import app.lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.rx.CallHandle;
import app.rx.ConsumerObserver;

import java.util.ArrayList;

// Click handler shared by several buttons of the content detail screen; action selects the button.
public final class ContentActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own branches; every other value runs the default print branch.
     */
    public final int action;
    public final ContentDetailActivity activity;

    public ContentActionClickListener(ContentDetailActivity activity, int i) {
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
                activity2.finish();
                return;
            case 1:
                ViewUtil.isClickDisabled(view);
                ContentDetailViewModel contentDetailViewModel = activity2.presenter;
                ResultCallback resultCallback = new ResultCallback(activity2, 1);
                // The like request is wrapped by ApiTransforms.toSingle and composed with
                // bindToActivityCall on this activity before subscribing.
                CallHandle call = ApiTransforms.toSingle(contentDetailViewModel.loader.service.likeOfficialMaterial(contentDetailViewModel.contentId)).compose(ActivityLifecycle.bindToActivityCall(activity2));
                call.subscribe(
                        new ConsumerObserver(new ContentLikeConsumer(contentDetailViewModel, resultCallback, 3), new SuccessConsumer(3, resultCallback)));
                return;
            default:
                ViewUtil.isClickDisabled(view);
                Content content = activity2.presenter.content;
                // Sizes are counted on this copy of materialList: exactly one material opens
                // printing, while zero or two and more open the selection screen.
                ArrayList arrayList = new ArrayList(content.materialList);
                // A single material goes straight to printing, several open the selection screen.
                if (arrayList.size() == 1) {
                    activity2.startActivity(CommunityPrintActivity.createIntent(activity2, content.id, arrayList));
                } else {
                    String str = content.id;
                    // The selection screen receives the content id under contentId and a further
                    // ArrayList copy under materialList.
                    activity2.startActivity(new Intent(activity2, MaterialSelectActivity.class).putExtra("contentId", str).putParcelableArrayListExtra("materialList", new ArrayList(arrayList)));
                }
                return;
        }
    }
}
