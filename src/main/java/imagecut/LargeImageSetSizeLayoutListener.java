/*
 * Runs once after the first layout of the set-size screen to fix the preview image's height at its
 * measured value.
 */
package imagecut;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.image.cut.view.activity.LargeImageSetSizeActivity;
import com.landarix.image.databinding.LargeImageSetSizeActivityBinding;

public final class LargeImageSetSizeLayoutListener implements
    ViewTreeObserver.OnGlobalLayoutListener {
  public final LargeImageSetSizeActivity activity;

  public LargeImageSetSizeLayoutListener(LargeImageSetSizeActivity largeImageSetSizeActivity) {
    this.activity = largeImageSetSizeActivity;
  }

  @Override
  public final void onGlobalLayout() {
    int i = LargeImageSetSizeActivity.INITIAL_VALUE;
    // The listener removes itself first, so later layout passes do not repeat this work.
    var activity = this.activity;
    ((LargeImageSetSizeActivityBinding) activity.binding).clSetImageSize.getViewTreeObserver().removeOnGlobalLayoutListener(
        this);
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((LargeImageSetSizeActivityBinding) activity.binding).ivShowBitmap.getLayoutParams();
    // Copying the measured height into the params and setting bottomToBottom to -1 (UNSET) drops
    // the bottom constraint, so the image keeps its size when the rest of the layout changes, for
    // example when the keyboard opens.
    layoutParams.height = ((LargeImageSetSizeActivityBinding) activity.binding).ivShowBitmap.getHeight();
    layoutParams.bottomToBottom = -1;
    ((LargeImageSetSizeActivityBinding) activity.binding).ivShowBitmap.setLayoutParams(layoutParams);
  }
}
