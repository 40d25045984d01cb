/*
 * Acts as both the success consumer and the completion action for material-group requests. accept
 * stores the group detail and recommendations in the view model; run flips the group's collected
 * flag. Both report true to the callback.
 */
package app.enlightenment.material;

import com.landarix.education.enlightenment.api.dto.MaterialGroupDetailDto;

import app.function.Consumer2;
import app.reactive.functions.RxAction;
import app.reactive.functions.RxConsumer;

public final class MaterialGroupDetailCallback implements RxAction, RxConsumer {
  public final Consumer2 callback;
  public final MaterialGroupDetailViewModel viewModel;

  public MaterialGroupDetailCallback(MaterialGroupDetailViewModel materialGroupDetailViewModel, Consumer2 consumer2) {
    this.viewModel = materialGroupDetailViewModel;
    this.callback = consumer2;
  }

  @Override // app.reactive.functions.RxConsumer
  public final void accept(Object obj) {
    MaterialGroupDetailDto materialGroupDetailDto = (MaterialGroupDetailDto) obj;
    MaterialGroupDetailViewModel materialGroupDetailViewModel = this.viewModel;
    // Replaces the whole group object, so any earlier changes to the old group, such as its
    // collected flag, are dropped.
    materialGroupDetailViewModel.group = materialGroupDetailDto.getDetail();
    this.viewModel.recommendations = materialGroupDetailDto.recommendList;
    this.callback.accept(true);
  }

  /**
   * group must already be set, through accept or otherwise, before run is called, or the flag
   * access throws NullPointerException.
   */
  @Override // app.reactive.functions.RxAction
  public final void run() {
    // Toggles the collected state after the request completed
    this.viewModel.group.isCollected ^= true;
    this.callback.accept(true);
  }
}
