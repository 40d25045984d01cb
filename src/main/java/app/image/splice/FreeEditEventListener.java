/*
 * Forwards touch events from the free edit view to the fragment's FreeItemPresenter, addressing
 * each item by its index.
 */
package app.image.splice;

import com.landarix.image.common.view.widget.FreeEditView;

public final class FreeEditEventListener implements FreeEditView.ItemEventListener {
  public final FreeModeFragment fragment;

  public FreeEditEventListener(FreeModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemMoveStart(float x, float y, int index) {
    fragment.itemViewModel.setCenter(x, y, index);
  }

  @Override
  public final void onItemMove(float dx, float dy, int index) {
    fragment.itemViewModel.setCenter(dx, dy, index);
  }

  @Override
  public final void onItemSelected(int index) {
    fragment.itemViewModel.selectItem(index);
  }

  @Override
  public final void onItemRotate(float degree, int index) {
    // A negative angle gains 360, so -15 is stored as 345; an angle at or above zero passes
    // unchanged.
    fragment.itemViewModel.setRotation(degree < 0 ? degree + 360 : degree, index);
  }

}
