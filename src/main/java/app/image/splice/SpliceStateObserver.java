/*
 * Callback for SpliceModeFragment in which kind selects the reaction to an emitted image. Kind 0
 * clears the adapter's selection when the image is null. Any other kind finds the splice item
 * accepted by ItemMatcher and refreshes its bitmap.
 */
package app.image.splice;

import app.action2.ItemMatcher;
import com.landarix.image.multi.model.entity.SpliceItem;
import editor.SpliceAdapter;
import imagedata.ScanImageData;

import androidx.lifecycle.t_2;

public final class SpliceStateObserver implements t_2 {
  public final SpliceModeFragment fragment;
  public final int kind;

  public SpliceStateObserver(SpliceModeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void i(Object t) {
    switch (this.kind) {
      case 0: {
        ScanImageData image = (ScanImageData) t;
        if (image == null) {
          // Clear the adapter's selection.
          SpliceAdapter adapter = fragment.adapter;
          int selectedIndex = -1;
          int previous = adapter.selectedIndex;
          // Notifications are sent only on a real change: the old row, then the new index -1, both
          // with payload 1. If nothing was selected, no update is sent.
          if (selectedIndex != previous) {
            adapter.selectedIndex = selectedIndex;
            adapter.notifyItemChanged(previous, 1);
            adapter.notifyItemChanged(adapter.selectedIndex, 1);
          }
        }
        return;
      }
      default: {
        ScanImageData image = (ScanImageData) t;
        // When no item matches, null is passed to refreshItemBitmap.
        fragment.refreshItemBitmap((SpliceItem) fragment.splicer.spliceItems.stream()
            .filter(new ItemMatcher(image, 3))
            .findFirst().orElse(null));
      }
    }
  }
}
