/*
 * Applies one page of official materials to a group. A refresh resets the id list, each item goes
 * through GroupContentConsumer, and then the paging state is saved on the view model and in its
 * saved-state handle before success is reported.
 */
package community;

import androidx.lifecycle.a0_2;

import com.landarix.community.model.entity.ContentGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import functions.ValueCallback;
import app.paging.PageResult;

public final class GroupPageConsumer implements ValueCallback {
    public final GroupPageViewModel viewModel;
    public final boolean refresh;
    public final ContentGroup group;
    public final int page;
    public final BiConsumer consumer;

    public GroupPageConsumer(GroupPageViewModel viewModel, boolean refresh, ContentGroup contentGroup, int page, BiConsumer consumer) {
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.group = contentGroup;
        this.page = page;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        PageResult result = (PageResult) o;
        // A refresh starts the id list over, creating it when it is null, so old ids are not kept.
        // Without a refresh the list must already exist.
        if (refresh) {
            List<String> contentIdList = group.contentIdList;
            if (contentIdList == null) {
                group.contentIdList = new ArrayList<>();
            } else {
                contentIdList.clear();
            }
        }

        ((List) result.list).forEach(new GroupContentConsumer(viewModel, group));
        // Records the page that was actually loaded; it advances only on success.
        int pageNum = viewModel.pageNum = page;
        viewModel.hasNextPage = result.hasNextPage;
        Integer boxedPageNum = pageNum;
        a0_2 savedStateHandle = viewModel.savedStateHandle;
        // Saves both values under "pageNum" and "hasNextPage", the keys the GroupPageViewModel
        // constructor reads back, so restored state continues from the same page.
        savedStateHandle.e(boxedPageNum, "pageNum");
        savedStateHandle.e(viewModel.hasNextPage, "hasNextPage");
        consumer.accept(Boolean.TRUE, viewModel.hasNextPage);
    }
}
