/*
 * Receives one page of collected materials for ContentListViewModel, merges it into the list,
 * records paging state, and reports success and whether more pages remain.
 */
package community;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

import functions.ValueCallback;
import app.paging.PageResult;

public final class ContentFetchConsumer implements ValueCallback {
    public final ContentListViewModel viewModel;
    public final boolean refresh;
    public final int page;
    public final BiConsumer consumer;

    public ContentFetchConsumer(ContentListViewModel viewModel, boolean refresh, int page, BiConsumer consumer) {
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.page = page;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        PageResult result = (PageResult) o;
        // A refresh replaces the list with this page; a later page is appended, so contents must
        // already be non-null from an earlier refresh.
        if (refresh) {
            viewModel.contents = (List) result.list;
        } else {
            viewModel.contents.addAll((Collection) result.list);
        }
        // The page counter moves only here, on success, so a failed request leaves the next load
        // asking for the same page.
        viewModel.page = page;
        viewModel.hasNextPage = result.hasNextPage;
        consumer.accept(Boolean.TRUE, viewModel.hasNextPage);
    }
}
