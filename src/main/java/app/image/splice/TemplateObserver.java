/*
 * Keeps the block editor in step with two values, with the mode choosing which. Mode 0 resets the
 * rotation of a changed preview image and redraws it. Any other mode rebuilds the editor for a
 * newly selected template: it sets the aspect ratio, reuses or creates guideline views for the
 * layout's lines and image views for its blocks, and anchors each block to its guidelines with the
 * margin held in currentIndex. It then fills the blocks with fresh previews.
 */
package app.image.splice;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;

import app.loadmore.BlockClickListener;
import app.zoom.ScalableImageView;
import com.landarix.image.databinding.TemplateModeFragmentBinding;
import com.landarix.image.multi.model.entity.Block;
import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Line;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.image.multi.view.widget.TemplateEditView;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.List;

public final class TemplateObserver implements Observer {

   public final int mode;
   public final TemplateFragment fragment;

   public TemplateObserver(TemplateFragment fragment, int mode) {
      this.mode = mode;

      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object object) {
      switch(this.mode) {
         case 0: {
            ScanImageData imageData = (ScanImageData) object;
            TemplateFragment templateFragment = this.fragment;
            List images = templateFragment.editViewModel.images;
            // With several images only the block of the changed image is reset and redrawn. With
            // one image that image fills every block, so each rotate entry is reset and refreshed.
            if (images.size() > 1) {
               int idx = images.indexOf(imageData);
               this.fragment.viewModel.rotateList.get(idx).reset();
               this.fragment.refreshItem(idx);
            } else {
               for(int i = 0; i < this.fragment.viewModel.rotateList.size(); ++i) {
                  this.fragment.viewModel.rotateList.get(i).reset();
                  this.fragment.refreshItem(i);
               }
            }
            break;
         }
         default: {
            Template template = (Template) object;
            TemplateFragment templateFragment = this.fragment;
            TemplateModeFragmentBinding binding = (TemplateModeFragmentBinding) templateFragment.binding;
            ConstraintLayout.a_2 editParams = (ConstraintLayout.a_2) binding.vTemplateEdit.getLayoutParams();
            // The ratio is written as a weightX:weightY string, for example 3:4 for weights 3 and
            // 4.
            editParams.G = template.ratio.weightX + ":" + template.ratio.weightY;
            ((TemplateModeFragmentBinding)templateFragment.binding).vTemplateEdit.setLayoutParams(editParams);
            TemplateEditView editView = ((TemplateModeFragmentBinding)this.fragment.binding).vTemplateEdit;
            Layout layout = template.layout;
            // The editor keeps its own layout from layout.copy(), and both loops below read that
            // layout, not the template's.
            editView.layout = layout.copy();
            List<Line> lineList = editView.layout.lineList;

            // Reuse or create one guideline per line, detaching the surplus ones
            for(int lineIdx = 0; lineIdx < Math.max(lineList.size(), editView.guidelines.size()); ++lineIdx) {
               Guideline guideline;
               // Detached guidelines stay in the list, so a later template with more lines reuses
               // them. For example, going from 3 lines to 2 detaches guideline 2 but keeps it in
               // guidelines.
               if (lineIdx < editView.guidelines.size()) {
                  guideline = (Guideline) editView.guidelines.get(lineIdx);
               } else {
                  guideline = new Guideline(editView.getContext());
                  guideline.setId(View.generateViewId());
                  guideline.setLayoutParams(new ConstraintLayout.a_2(0, 0));
                  editView.guidelines.add(guideline);
               }

               if (lineIdx < lineList.size()) {
                  Line line = lineList.get(lineIdx);
                  ConstraintLayout.a_2 guideParams = (ConstraintLayout.a_2) guideline.getLayoutParams();
                  if (line.orientation == 0) {
                     guideParams.V = 0;
                  } else {
                     guideParams.V = 1;
                  }

                  guideParams.c = line.percent;
                  guideline.setLayoutParams(guideParams);
                  // A view is only added while it has no parent, because adding a view that
                  // already has a parent would throw.
                  if (guideline.getParent() == null) {
                     editView.addView(guideline, lineIdx);
                  }
               } else if (guideline.getParent() == editView) {
                  editView.removeView(guideline);
               }
            }

            List<Block> blockList = editView.layout.blockList;

            // Reuse or create one image view per block, detaching the surplus ones
            for(int blockIdx = 0; blockIdx < Math.max(blockList.size(), editView.blockViews.size()); ++blockIdx) {
               ScalableImageView blockView;
               // A new block view is tagged with its position and given a click listener built
               // from the editor and the view.
               if (blockIdx < editView.blockViews.size()) {
                  blockView = (ScalableImageView) editView.blockViews.get(blockIdx);
               } else {
                  blockView = new ScalableImageView(editView.getContext());
                  blockView.setTag(blockIdx);
                  blockView.setScaleType(4);
                  blockView.setLayoutParams(new ConstraintLayout.a_2(0, 0));
                  blockView.setOnClickListener(new BlockClickListener(editView, blockView, 7));
                  editView.blockViews.add(blockView);
               }

               if (blockIdx < blockList.size()) {
                  Block block = blockList.get(blockIdx);
                  ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) blockView.getLayoutParams();
                  // Each side is anchored to the guideline id that getGuidelineId returns for the
                  // block's line index.
                  layoutParams.e = editView.getGuidelineId(block.leftIndex);
                  layoutParams.i = editView.getGuidelineId(block.topIndex);
                  layoutParams.h = editView.getGuidelineId(block.rightIndex);
                  layoutParams.l = editView.getGuidelineId(block.bottomIndex);
                  // The margin is the half border that BorderObserver last stored on the editor.
                  int margin = editView.currentIndex;
                  layoutParams.setMargins(margin, margin, margin, margin);
                  blockView.setLayoutParams(layoutParams);
                  if (blockView.getParent() == null) {
                     editView.addView(blockView);
                  }
               } else if (blockView.getParent() == editView) {
                  editView.removeView(blockView);
               }
            }

            List imageList = this.fragment.editViewModel.images;
            List previews = new ArrayList();

            // One preview is made per image, in image order, and a null preview is kept so that
            // indices stay aligned with the images.
            int i;
            for(i = 0; i < imageList.size(); ++i) {
               Bitmap preview = this.fragment.viewModel.createPreview(i);
                  previews.add(preview);
            }

            // A single image fills every block
            if (previews.size() == 1) {
               previews.add((Bitmap)previews.get(0));
            }

            // Every block view is re-tagged with its position, attached or not, so that
            // refreshItem can find it. Only attached views with a bitmap receive one and the rest
            // are cleared, so with 3 attached blocks and 2 previews, block 2 is cleared.
            for(i = 0; i < editView.blockViews.size(); ++i) {
               Bitmap bitmap;
               if (i < previews.size()) {
                  bitmap = (Bitmap)previews.get(i);
               } else {
                  bitmap = null;
               }

               ScalableImageView blockView = (ScalableImageView)editView.blockViews.get(i);
               blockView.setTag(i);
               if (blockView.getParent() == editView && bitmap != null) {
                  blockView.setImageBitmap(bitmap);
                  blockView.refresh();
               } else {
                  blockView.setImageBitmap((Bitmap)null);
               }
            }
         }
      }

   }
}
