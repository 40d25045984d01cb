/*
 * Layout-change listener that shrinks a free edit view to fit its parent's content height. Kind 0
 * targets FreeModeFragment's freeEditView; any other kind targets WideFreeEditActivity's
 * vFreeEdit, using the same math. The scale is applied equally on both axes and is capped at 1, so
 * a view that already fits stays at full size.
 */
package app.image.splice;

import android.view.View;

import com.landarix.image.databinding.FreeModeFragmentBinding;
import com.landarix.image.databinding.WideFreeEditActivityBinding;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;

public final class ViewScaleListener implements View.OnLayoutChangeListener {
  public final Object target;
  public final int kind;

  public ViewScaleListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    switch (this.kind) {
      case 0: {
        FreeModeFragment fragment = (FreeModeFragment) target;
        // Content height excludes the parent's vertical padding, which FreeModeFragment copies
        // from the scroll container.
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();

        View editView = ((FreeModeFragmentBinding) fragment.binding).freeEditView;
        // Pivot X is centred so that shrinking keeps the view horizontally centred; pivot Y is
        // left unchanged.
        editView.setPivotX(editView.getWidth() / 2f);

        // Shrink the edit view so that it fits into the parent's content height.
        float scale = Math.min(1.0f, (float) height / ((FreeModeFragmentBinding) fragment.binding).freeEditView.getHeight());

        ((FreeModeFragmentBinding) fragment.binding).freeEditView.setScaleX(scale);
        ((FreeModeFragmentBinding) fragment.binding).freeEditView.setScaleY(scale);
        return;
      }
      default: {
        WideFreeEditActivity activity = (WideFreeEditActivity) target;
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();

        View editView = ((WideFreeEditActivityBinding) activity.binding).vFreeEdit;
        editView.setPivotX(editView.getWidth() / 2f);

        // For example, a 900 px content height over a 1200 px tall view gives 0.75, while 1500
        // over 1200 is capped at 1.
        float scale = Math.min(1.0f, (float) height / ((WideFreeEditActivityBinding) activity.binding).vFreeEdit.getHeight());

        ((WideFreeEditActivityBinding) activity.binding).vFreeEdit.setScaleX(scale);
        ((WideFreeEditActivityBinding) activity.binding).vFreeEdit.setScaleY(scale);
      }
    }
  }
}
