/*
 * Consumes a Boolean outcome for EnlightenmentActivity, with the branch picked by kind. Kind 0
 * handles a group-list load: it sizes rvGroupList, gives the adapter the view model's groups and
 * switches the recycler helper between its content, empty and error states. Any other kind handles
 * a banner load by pushing the view model's banners into vBanner. On failure, both branches queue
 * a retry through NetworkUtil.requestWhenOnline, but only when there is no connection.
 */
package app.enlightenment.ui;

import android.view.ViewGroup;

import app.material.MaterialGroupLoadMoreAdapter;

import com.landarix.education.databinding.EnlightenmentActivityBinding;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.yxslib.util.NetworkUtil;

import functional.Consumer2;

import java.util.List;

public final class EnlightenmentResultConsumer implements Consumer2 {
    public final int kind;
    public final EnlightenmentActivity activity;

    public EnlightenmentResultConsumer(EnlightenmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        EnlightenmentActivity activity = this.activity;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean z = EnlightenmentActivity.isSelvoLia;
                ViewGroup.LayoutParams layoutParams = ((EnlightenmentActivityBinding) activity.binding).rvGroupList.getLayoutParams();
                if (bool) {
                    List<MaterialGroup> list = activity.viewModel.groups;
                    if (!list.isEmpty()) {
                        // With groups present, the height goes back to the -2 layout constant, so
                        // the list is no longer pinned to the filler height that the empty and
                        // error branches use.
                        layoutParams.height = -2;
                        MaterialGroupLoadMoreAdapter materialGroupLoadMoreAdapter = activity.adapter;
                        boolean hasMore = activity.viewModel.hasMore;
                        materialGroupLoadMoreAdapter.groups = list;
                        // The second argument is !hasMore, so it is false while the view model
                        // reports more pages.
                        materialGroupLoadMoreAdapter.setLoadResult(true, !hasMore);
                        activity.recyclerHelper.showContent();
                    } else {
                        // The empty view fills the space left under the banner; for example, a
                        // 1200 px container with a 400 px banner gives the list 800 px.
                        layoutParams.height = ((EnlightenmentActivityBinding) activity.binding).clContainer.getHeight() - ((EnlightenmentActivityBinding) activity.binding).vBanner.getHeight();
                        activity.recyclerHelper.showEmpty();
                    }
                } else {
                    layoutParams.height = ((EnlightenmentActivityBinding) activity.binding).clContainer.getHeight() - ((EnlightenmentActivityBinding) activity.binding).vBanner.getHeight();
                    activity.recyclerHelper.showError();
                    if (!NetworkUtil.hasInternetConnection()) {
                        // EnlightenmentTask kind 2 later calls refresh and refetches the groups,
                        // using a new kind-0 consumer to render the result.
                        NetworkUtil.requestWhenOnline(activity, activity, new EnlightenmentTask(activity, 2));
                    }
                }
                ((EnlightenmentActivityBinding) activity.binding).rvGroupList.setLayoutParams(layoutParams);
                // updateLayout runs only after the new params are applied, on each of the three
                // kind-0 paths.
                activity.updateLayout();
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                boolean z2 = EnlightenmentActivity.isSelvoLia;
                if (bool2) {
                    ((EnlightenmentActivityBinding) activity.binding).vBanner.setDatas(activity.viewModel.banners);
                    return;
                } else if (!NetworkUtil.hasInternetConnection()) {
                    // A banner failure is retried only when offline; with a connection, the
                    // failure is left without a retry or message.
                    NetworkUtil.requestWhenOnline(activity, activity, new androidx.activity.k_2(activity, 15));
                    return;
                } else {
                    return;
                }
        }
    }
}
