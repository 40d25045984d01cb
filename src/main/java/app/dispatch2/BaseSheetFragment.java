/*
 * Base for bottom panels: it fetches the activity-scoped image panel view model before inflation,
 * makes the root swallow touches, and hides the root below its parent's bottom edge with a
 * negative bottom margin equal to its height. The height and margin accessors work on the binding
 * root, so callers can slide the panel by changing that margin; each returns 0 or does nothing
 * while the binding is null.
 */
package app.dispatch2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import imagepanel.viewmodel.ImagePanelViewModel;
import ui.panel.BaseBindingFragment;

public abstract class BaseSheetFragment<B extends j1.a_2> extends BaseBindingFragment<B> {

  public static final int DEFAULT_PEEK = 0;
  public ImagePanelViewModel viewModel;

  @Override
  public final void onPreInflate() {
    viewModel = getActivityViewModel(ImagePanelViewModel.class);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // consume touches so they don't fall through the panel
    view.setOnTouchListener(new TouchConsumer(0));

    // move the panel below the bottom edge by its own height
    final var height = view.getLayoutParams().height;
    // A non-negative height is a fixed pixel size; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
    // negative and need a measure pass instead.
    if (height >= 0) {
      ViewUtil.setBottomMargin(-height, view);
      return;
    }

    int fakeWidth = ScreenUtil.getScreenWidth();
    // Width is capped at the screen width and height is left unbounded, so a wrapping panel
    // reports its natural height before layout has run.
    int fakeWidthSpec = View.MeasureSpec.makeMeasureSpec(fakeWidth, View.MeasureSpec.AT_MOST);
    int fakeHeight = 0;
    int fakeHeightSpec = View.MeasureSpec.makeMeasureSpec(fakeHeight, View.MeasureSpec.UNSPECIFIED);
    view.measure(fakeWidthSpec, fakeHeightSpec);
    ViewUtil.setBottomMargin(-view.getMeasuredHeight(), view);
  }

  public final int getPanelHeight() {
    if (binding == null) {
      return 0;
    }
    final var height = binding.a().getLayoutParams().height;
    if (height >= 0) {
      return height;
    }
    return binding.a().getMeasuredHeight();
  }

  public final int getBottomMargin() {
    if (binding == null) {
      return 0;
    }
    int bottomMargin = 0;
    ViewGroup.LayoutParams lp = binding.a().getLayoutParams();
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      bottomMargin = ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
    }
    return bottomMargin;
  }

  public final void setBottomMargin(int bottomMargin) {
    if (binding == null) {
      return;
    }
    ViewUtil.setBottomMargin(bottomMargin, binding.a());
  }
}
