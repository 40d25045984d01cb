/*
 * Base for view models that keep one RotateState per editor image. bind links the shared edit and
 * print models, then restores the rotate list from the saved state under "save_rotateList" or
 * rebuilds it.
 */
package app.collage;

import androidx.lifecycle.a0_2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;

import imagedata.RotateState;
import imagedata.ScanImageData;

import app.print.viewmodel.BasePrintViewModel;

public abstract class RotatableImageViewModel extends BaseViewModel
{
    public MultiImageEditViewModel editModel;
    public BasePrintViewModel<?> printModel;
    public List<RotateState> rotateList;
    /** rotateList under the name the free collage's callbacks use. */
    public List<RotateState> rotateStates;

    public RotatableImageViewModel(a0_2 savedState)
    {
        super(savedState);
    }

    public void bind(MultiImageEditViewModel editModel, BasePrintViewModel<?> printModel)
    {
        this.editModel = editModel;
        this.printModel = printModel;

        // restore states
        a0_2 savedState = this.owner;
        rotateList = savedState.b("save_rotateList");

        // update rotates
        List<ScanImageData> images = editModel.images;
        // The list must match editModel.images index by index. A missing list or a size mismatch,
        // for example 2 restored states for 3 images, is replaced by fresh RotateStates, one per
        // image.
        if (rotateList == null || rotateList.size() != images.size())
        {
            // create rotates
            rotateList = new ArrayList<>();
            savedState.e(rotateList, "save_rotateList");

            for (int i = 0; i < editModel.images.size(); i++)
            {
                rotateList.add(new RotateState());
            }
        }
        rotateStates = rotateList;
    }
}
