/*
 * Mirrors free-collage item selection into the shared MultiImageEditViewModel. After the
 * superclass updates its own selection, the selected item's image and rotate state are copied into
 * editModel; when nothing is selected, both are cleared. editModel must be set before any
 * selection call.
 */
package app.collage;

import androidx.lifecycle.a0_2;

import com.landarix.image.common.model.entity.FreeItem;

import imagedata.RotateState;
import imagedata.ScanImageData;

import app.state.StateHolder;

import image.edit.FreeItemViewModel;

public final class FreeItemPresenter extends FreeItemViewModel
{
    public final StateHolder stateHolder = new StateHolder(0);
    public MultiImageEditViewModel editModel;

    public FreeItemPresenter(a0_2 savedState)
    {
        super(savedState);
    }

    @Override
    public final void clearSelection()
    {
        super.clearSelection();

        MultiImageEditViewModel editModel = this.editModel;
        editModel.selectedImage.j(null);
        editModel.currentRotate = null;
    }

    @Override
    public final void selectItem(int itemId)
    {
        super.selectItem(itemId);

        FreeItem item = getSelectedItem();
        if (item != null) {
            MultiImageEditViewModel editModel = this.editModel;
            ScanImageData newImage = item.image;
            RotateState newRotate = item.rotate;
            ScanImageData oldImage = editModel.getCurrentImage();

            // Compared by reference. Reselecting an item whose image is already current changes
            // nothing, so currentRotate keeps its existing value.
            if (oldImage != newImage) {
                editModel.selectedImage.j(newImage);
                editModel.currentRotate = newRotate;
            }
        } else {
            MultiImageEditViewModel editModel = this.editModel;
            editModel.selectedImage.j(null);
            editModel.currentRotate = null;
        }
    }
}
