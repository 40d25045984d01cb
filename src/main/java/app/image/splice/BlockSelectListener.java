/*
 * Maps a tap on a template block to the edit model's selected image and rotate state; an index of
 * -1 clears both to null.
 */
package app.image.splice;

import app.collage.MultiImageEditViewModel;
import app.collage.RotatableImageViewModel;
import com.landarix.image.multi.view.widget.TemplateEditView;
import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.List;

public final class BlockSelectListener implements TemplateEditView.BlockEventListener {

    public final  TemplateFragment fragment;

    public BlockSelectListener(final TemplateFragment fragment) {
        this.fragment = fragment;
    }

    public final void onBlockSelected(final int idx) {
        ScanImageData imageData = null;
        RotateState rotateState = null;
        RotatableImageViewModel rotatableViewModel = this.fragment.viewModel;
        if (idx != -1) {
            List<ScanImageData> images = rotatableViewModel.editModel.images;
            // With one image every block shows it, so image 0 is used for any index, but the
            // rotate state still comes from the block's own rotateList entry.
            if (images.size() == 1) {
                imageData = images.get(0);
            } else {
                imageData = images.get(idx);
            }

            rotateState = rotatableViewModel.rotateList.get(idx);
        }

        MultiImageEditViewModel editModel = rotatableViewModel.editModel;
        // selectedImage is skipped when the image is unchanged, while currentRotate is set on
        // every call.
        if (editModel.getCurrentImage() != imageData) {
            editModel.selectedImage.j(imageData);
        }
        editModel.currentRotate = rotateState;
    }
}
