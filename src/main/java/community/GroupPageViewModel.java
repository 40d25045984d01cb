/*
 * Pages through the official materials of one group identified by groupId. It reads the group from
 * a shared ContentGroupViewModel and restores its paging position from saved state. groupModel and
 * groupId must be set before loadPage is called.
 */
package community;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.ContentGroup;

import java.util.Optional;
import java.util.function.BiConsumer;

import app.inject.ServiceHolder;
import base.BaseViewModel;
import lambdas.SharedFunctions;
import app.network.ApiTransforms;
import observers.ConsumerPair;
import reactive.Subscribable;
import rx.ApiSingle;
import rx.MappedSingle;
import scope.ActivityLifecycle;

public final class GroupPageViewModel extends BaseViewModel {

    public ContentGroupViewModel groupModel;
    public int groupId;
    public final ServiceHolder loader = new ServiceHolder();
    public int pageNum;
    public boolean hasNextPage;

    public GroupPageViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        // Without saved values, the paging starts at pageNum 0 with no next page.
        this.pageNum = (Integer) Optional.ofNullable(savedStateHandle.b("pageNum")).orElse(0);
        this.hasNextPage = (Boolean) Optional.ofNullable(savedStateHandle.b("hasNextPage")).orElse(Boolean.FALSE);
    }

    public final void loadPage(q0_2 owner, boolean refresh, BiConsumer consumer) {
        ContentGroup group = groupModel.findGroupById(groupId);
        // An unknown group id reports (FALSE, FALSE) without making a request.
        if (group == null) {
            Boolean failed = Boolean.FALSE;
            consumer.accept(failed, failed);
        } else if (!refresh || pageNum < 1) {
            // A refresh asks for page 1; otherwise pageNum + 1. For example, pageNum=2 gives page
            // 3.
            int loadingPage = refresh ? 1 : pageNum + 1;
            ApiSingle source = ApiTransforms.toSingle(loader.service.getOfficialMaterials(groupId, loadingPage));
            SharedFunctions mapper = new SharedFunctions(6);
            Subscribable single = new MappedSingle<>(source, mapper).convert(ActivityLifecycle.bind(owner));
            GroupPageConsumer onSuccess = new GroupPageConsumer(this, refresh, group, loadingPage, consumer);
            // Mode 0 of ResultDispatcher ignores the error and reports (FALSE, FALSE).
            ResultDispatcher onError = new ResultDispatcher(consumer, 0);
            single.subscribe(new ConsumerPair<>(onSuccess, onError));
        } else {
            consumer.accept(Boolean.TRUE, hasNextPage);
        }
    }
}
