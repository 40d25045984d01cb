/*
 * Free-layout collage screen. onPreInflate builds or rebinds the FreeItem list in
 * FreeItemPresenter from the edit model's images and the collage model's rotate states. R then
 * hands those items to the free edit view, optionally moves that view out of its scroll container,
 * and wires click, item-event and live-value listeners. Image replacements reach updateItemImage
 * through EditStateObserver, which swaps the bitmap on the matching item view. exportBitmap runs
 * an EditTaskCallable over the collage model and the edit view and passes the result to the
 * caller's consumer.
 */
package app.image.splice;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.databinding.FreeModeFragmentBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import app.callback2.DispatchingListener;
import app.callback3.MultiListenerDispatcher;
import app.selvolia.text.EditTaskCallable;
import app.selvolia.text.SuccessConsumer;
import app.collage.FreeCollageViewModel;
import app.collage.FreeItemPresenter;
import app.collage.MultiImageEditViewModel;
import app.ui.click.ViewClickDispatcher;
import app.ui.filter.WidgetIdFilter;
import app.ui.listener.ActionDispatcher;
import lifecycle.ActivityLifecycle;
import listeners.ClickAction;
import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.List;

public class FreeModeFragment extends BaseImageEditFragment<FreeModeFragmentBinding> {

    public static final int ZERO_FLAG = 0;
  /**
   * Bound to the shared edit and print models in onPreInflate; its rotateList supplies each item's
   * RotateState.
   */
  public FreeCollageViewModel freeViewModel;
  /**
   * Owns the FreeItem list shown by the edit view; FreeEditEventListener writes positions,
   * selection and rotation through it.
   */
  public FreeItemPresenter itemViewModel;

  @Override
  public final void R(View view, Bundle savedInstanceState) {
    // Default content.
    binding.freeEditView.setDefaultImageRatio(0.3372434f);
    // The view receives the presenter's own list, so the items built in onPreInflate must already
    // exist at this point.
    binding.freeEditView.setItems(itemViewModel.items);

    // Card paper mode: place the edit view directly in the frame and scale it to fit.
    if (MultiImageEditActivity.selvoLia) {
      binding.frameContainer.setPadding(
          binding.scrollContainer.getPaddingLeft(),
          binding.scrollContainer.getPaddingTop(),
          binding.scrollContainer.getPaddingRight(),
          binding.scrollContainer.getPaddingBottom()
      );
      // Padding is copied before the scroll container is detached. The edit view is removed from
      // its old parent before it is added to the frame, since Android rejects adding a view that
      // still has a parent.
      binding.frameContainer.removeView(binding.scrollContainer);
      binding.scrollContainer.removeView(binding.freeEditView);
      binding.frameContainer.addView(binding.freeEditView);
      // Rescales the edit view on every frame layout so that it fits the frame's content height.
      binding.frameContainer.addOnLayoutChangeListener(new ViewScaleListener(FreeModeFragment.this, 0));
      binding.freeEditView.setRatio(1.7777778f);
    }

    // Set action listeners.
    binding.frameContainer.setOnClickListener(new ClickAction(this, 25));
    binding.freeEditView.setOnClickListener(new ViewClickDispatcher(FreeModeFragment.this, 3));
    binding.freeEditView.setOnItemEventListener(new FreeEditEventListener(this));

    // Initialize live data.
    editViewModel.selectedImage.e(B(), new EditStateObserver(this, 0));
    editViewModel.processing.e(B(), new MultiListenerDispatcher(this, 21));
    editViewModel.previewImage.e(B(), new ActionDispatcher(this, 29));
    editViewModel.rotateLive.e(B(), new DispatchingListener(this, 23));
    editViewModel.replaceImage.e(B(), new EditStateObserver(this, 1));
  }

  @Override
  public final void onPreInflate() {
    // super must run first, because it sets editViewModel and modeViewModel, which bind reads on
    // the next line.
    super.onPreInflate();
    freeViewModel = getFragmentViewModel(FreeCollageViewModel.class);
    freeViewModel.bind(editViewModel, modeViewModel);
    FreeItemPresenter presenter = getFragmentViewModel(FreeItemPresenter.class);
    itemViewModel = presenter;
    MultiImageEditViewModel editModel = editViewModel;
    List<RotateState> rotates = freeViewModel.rotateList;
    presenter.editModel = editModel;
    List<ScanImageData> images = editModel.images;
    int i = 0;
    // A null list means no layout exists yet. Otherwise the existing items keep their positions
    // and only receive fresh image and rotate references.
    if (presenter.items == null) {
      // Default layout for up to six images: positions and rotation angles.
      float[] xs = {0.26099706f, 0.7478006f, 0.32258064f, 0.7419355f, 0.26979473f, 0.72727275f};
      float[] ys = {0.31671554f, 0.2639296f, 0.7360704f, 0.71260995f, 1.175953f, 1.1847507f};
      float[] angles = {10.0f, -5.0f, 0.0f, -15.0f, -15.0f, 10.0f};
      // At most six items are laid out, one per table entry: with 8 images only the first 6 get
      // items, and with 2 images only the first 2 table slots are used.
      int count = Math.min(images.size(), 6);
      ArrayList<FreeItem> list = new ArrayList<>(count);
      for (; i < count; i++) {
        FreeItem item = new FreeItem(i, xs[i], ys[i], 0.3372434f);
        item.image = images.get(i);
        // The preset angle is written into the collage model's own RotateState, so rotateList
        // needs at least count entries.
        RotateState rotate = rotates.get(i);
        rotate.angle = angles[i];
        item.rotate = rotate;
        list.add(item);
      }
      presenter.setFreeItems(list);
    } else {
      // Rebinding requires images and rotateList to be at least as long as the existing item list.
      for (; i < presenter.items.size(); i++) {
        FreeItem item = presenter.items.get(i);
        item.image = images.get(i);
        item.rotate = rotates.get(i);
      }
    }
  }

  @Override
  public final void exportBitmap(h0.a_2<Bitmap> onSuccess) {
    new yj.h_2<>(new EditTaskCallable(freeViewModel, binding.freeEditView, 1))
        .c(ActivityLifecycle.bind(this))
        .d(new SuccessConsumer(13, onSuccess));
  }

  // <editor-fold desc="Custom methods">

  // Action.
  public final void updateItemImage(int index) {
    ScanImageData img = editViewModel.images.get(index);
    // Item views are matched by the id of the FreeItem at this index rather than by their position
    // in itemViews, so the view order need not follow the item list.
    int id = itemViewModel.items.get(index).id;
    Bitmap bitmap = img.bitmap;
    FreeEditItemView itemView = (FreeEditItemView) binding.freeEditView.itemViews.stream()
        .filter(new WidgetIdFilter(id, 0))
        .findFirst().orElse(null);
    // When no view carries that id, the display is left unchanged.
    if (itemView != null) {
      itemView.setImage(bitmap);
    }
  }

  // </editor-fold>

}
