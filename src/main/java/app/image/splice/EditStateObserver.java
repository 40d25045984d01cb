/*
 * Callback that FreeModeFragment registers for selectedImage (kind 0) and replaceImage (kind 1).
 * Kind 0 clears the free edit view's selection when the selected image becomes null. Any other
 * kind finds the emitted image's index in the edit model's image list and refreshes that item.
 */
package app.image.splice;

import com.landarix.image.databinding.FreeModeFragmentBinding;
import imagedata.ScanImageData;

import androidx.lifecycle.t_2;

public final class EditStateObserver implements t_2 {
  public final FreeModeFragment fragment;
  public final int kind;

  public EditStateObserver(FreeModeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void i(Object t) {
    switch (this.kind) {
      case 0: {
        ScanImageData image = (ScanImageData) t;
        if (image == null) {
          ((FreeModeFragmentBinding) fragment.binding).freeEditView.clearSelection();
        }
        return;
      }
      default: {
        ScanImageData image = (ScanImageData) t;
        fragment.updateItemImage(fragment.editViewModel.images.indexOf(image));
      }
    }
  }
}
