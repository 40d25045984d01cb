/*
 * Handles a successful page load for MaterialHomeViewModel. It merges the page into groups,
 * records whether more pages exist and the page's items, saves the page number, and reports true
 * to the callback.
 */
package app.enlightenment.material;

import java.util.Collection;
import java.util.List;

import app.function.Consumer2;
import app.paging.PageResult;
import app.reactive.functions.RxConsumer;

public final class MaterialGroupLoadConsumer implements RxConsumer {
  public final Consumer2 callback;
  public final boolean refresh;
  public final int page;
  public final MaterialHomeViewModel viewModel;

  public MaterialGroupLoadConsumer(MaterialHomeViewModel materialHomeViewModel, boolean refresh, int page, Consumer2 consumer2) {
    this.viewModel = materialHomeViewModel;
    this.refresh = refresh;
    this.page = page;
    this.callback = consumer2;
  }

  @Override // app.reactive.functions.RxConsumer
  public final void accept(Object obj) {
    PageResult pageResult = (PageResult) obj;
    // A refresh replaces groups with the page data; any other load appends to it, so a load that
    // is not a refresh needs groups to be non-null.
    if (this.refresh) {
      MaterialHomeViewModel materialHomeViewModel = this.viewModel;
      materialHomeViewModel.groups = (List) pageResult.data;
    } else {
      this.viewModel.groups.addAll((Collection) pageResult.data);
    }
    MaterialHomeViewModel materialHomeViewModel2 = this.viewModel;
    // hasMore is the inverse of isLastPage.
    materialHomeViewModel2.hasMore = !pageResult.isLastPage;
    materialHomeViewModel2.items = (List) pageResult.items;
    // page changes only here, after success, so a failed load leaves it as it was and the next
    // load asks for the same page again.
    this.viewModel.page = this.page;
    this.callback.accept(true);
  }
}
