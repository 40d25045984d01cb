/*
 * Reacts to two boolean values of the template screen, with the mode choosing which one: mode 0
 * handles the processing flag and any other mode the border switch. When processing becomes true,
 * every block preview is rebuilt through TemplateFragment.refreshItem. A border change brings the
 * adapter's checkbox, the editor's padding and every block margin in line with the new state.
 */
package app.image.splice;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.zoom.ScalableImageView;
import com.landarix.eprinter.R;
import com.landarix.image.databinding.MultiBorderItemBinding;
import com.landarix.image.databinding.TemplateModeFragmentBinding;
import com.landarix.image.multi.view.widget.TemplateEditView;
import com.landarix.yxslib.util.ScreenUtil;
import editor.BorderTemplateAdapter;

import java.util.Iterator;

public final class BorderObserver implements Observer {

   public final int mode;
   public final TemplateFragment fragment;

   public BorderObserver(TemplateFragment fragment, int mode) {
      this.mode = mode;

      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object object) {
      switch(this.mode) {
         case 0: {
            Boolean processing = (Boolean)object;
            if (processing) {
               for(int i = 0; i < this.fragment.viewModel.rotateList.size(); ++i) {
                  this.fragment.refreshItem(i);
               }
            }

            return;
         }

         default:
            Boolean bordered = (Boolean)object;
            BorderTemplateAdapter adapter = this.fragment.adapter;
            int textRes = bordered ? R.string.Key_Bordered : R.string.Key_Rimless;
            MultiBorderItemBinding borderBinding = adapter.borderBinding;
            // The adapter's binding can still be null, so the checkbox text and state are only set
            // once it exists.
            if (borderBinding != null) {
               borderBinding.cbBorder.setText(textRes);
            }

            MultiBorderItemBinding checkBinding = adapter.borderBinding;
            if (checkBinding != null) {
               checkBinding.cbBorder.setChecked(bordered);
            }

            TemplateFragment templateFragment = this.fragment;
            float padding = bordered ? ScreenUtil.dpToPx(8.0F) : 0.0F;
            // Half the border goes to the editor padding and half to each block margin. For
            // example, 8dp at a density of 2 is 16px, giving 8px each, so both the outer edge and
            // the gap between two neighbouring blocks come to the full 16px.
            int halfPadding = Math.round(padding / 2.0F);
            ((TemplateModeFragmentBinding)templateFragment.binding).vTemplateEdit.setPadding(halfPadding, halfPadding, halfPadding, halfPadding);
            TemplateEditView editView = ((TemplateModeFragmentBinding)this.fragment.binding).vTemplateEdit;
            // Stored on the edit view so that TemplateObserver applies the same margin to blocks
            // it lays out later.
            editView.currentIndex = halfPadding;
            Iterator iterator = editView.blockViews.iterator();

            while(iterator.hasNext()) {
               ScalableImageView iv = (ScalableImageView)iterator.next();
               ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.a_2) iv.getLayoutParams();
               int margin = editView.currentIndex;
               layoutParams.setMargins(margin, margin, margin, margin);
               iv.setLayoutParams(layoutParams);
            }

      }
   }
}
