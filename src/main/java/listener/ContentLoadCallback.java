package listener;

import com.landarix.community.view.activity.CollectionActivity;

import java.util.function.BiConsumer;

/**
 * The result of a page of the collected contents (0: the collection screen): the list shows the
 * view model's contents, and the empty or failed page when there is nothing to show.
 */
public final class ContentLoadCallback implements BiConsumer<Boolean, Boolean> {
    public final CollectionActivity activity;
    public final int kind;

    public ContentLoadCallback(CollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean success, Boolean hasNextPage) {
        activity.hideLoading();
        if (!success && activity.adapter.getDataCount() == 0) {
            activity.emptyStateHelper.showError();
            return;
        }
        activity.adapter.contents = activity.viewModel.contents;
        activity.adapter.setLoadResult(success, !hasNextPage);
        if (activity.adapter.getDataCount() == 0) {
            activity.emptyStateHelper.showState("emptyData");
        } else {
            activity.emptyStateHelper.showContent();
        }
    }
}
