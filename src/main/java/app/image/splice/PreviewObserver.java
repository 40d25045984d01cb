/*
 * Reacts to a selected or replaced image, with the mode choosing which. In mode 0 a selection
 * hides the template panel, and a null selection clears the editor's highlighted block and shows
 * the panel again. In mode 1 the affected block previews are rebuilt.
 */
package app.image.splice;

import androidx.lifecycle.Observer;

import com.landarix.image.databinding.TemplateModeFragmentBinding;
import com.landarix.image.multi.view.widget.TemplateEditView;
import imagedata.ScanImageData;

import java.util.List;

public final class PreviewObserver implements Observer {

   public final int mode;
   public final TemplateFragment fragment;

   public PreviewObserver(TemplateFragment fragment, int mode) {
      this.mode = mode;

      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object object) {
      switch(this.mode) {
         case 0:
            if ((ScanImageData) object != null) {
               // ready is cleared before toggling because animatePanelToggle reads it and then
               // slides towards the hidden position.
               if (this.fragment.viewModel.ready) {
                  this.fragment.viewModel.ready = false;
                  this.fragment.animatePanelToggle();
               }
            } else {
               TemplateFragment templateFragment = this.fragment;
               TemplateEditView editView = ((TemplateModeFragmentBinding)templateFragment.binding).vTemplateEdit;
               editView.selectedView = null;
               editView.invalidate();
               this.fragment.showPanel(true);
            }
            break;
         default:
            ScanImageData imageData = (ScanImageData)object;
            TemplateFragment templateFragment = this.fragment;
            List images = templateFragment.editViewModel.images;
            // With one image it fills every block, so every rotate entry is refreshed instead of a
            // single index.
            if (images.size() > 1) {
               this.fragment.refreshItem(images.indexOf(imageData));
            } else {
               for(int i = 0; i < this.fragment.viewModel.rotateList.size(); ++i) {
                  this.fragment.refreshItem(i);
               }
            }
      }

   }
}
