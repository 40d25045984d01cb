/*
 * Callback for SpliceModeFragment. Given a RotateState, it takes the first splice item accepted by
 * SelectionPredicate and asks the fragment to redraw that item's bitmap. When no item matches,
 * nothing is redrawn.
 */
package app.image.splice;

import app.enlightenment.material.SelectionPredicate;
import com.landarix.image.multi.model.entity.SpliceItem;
import editor.SpliceAdapter;
import imagedata.RotateState;

import androidx.lifecycle.t_2;

public final class SpliceSelectObserver implements SpliceAdapter.SpliceListener, t_2 {
  public final SpliceModeFragment fragment;

  public SpliceSelectObserver(SpliceModeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void i(Object t) {
    RotateState rotate = (RotateState) t;
    SpliceItem item = (SpliceItem) fragment.splicer.spliceItems.stream()
        .filter(new SelectionPredicate(rotate, 1))
        .findFirst().orElse(null);
    if (item != null) {
      fragment.refreshItemBitmap(item);
    }
  }
}
