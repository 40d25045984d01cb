/*
 * Builds one SpliceItem per editor image once the base bind has aligned rotateList with the
 * images. Each item pairs its index with its image, its RotateState and a bitmap oriented by
 * renderBitmap.
 */
package app.collage;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import com.landarix.image.multi.model.entity.SpliceItem;

import java.util.ArrayList;
import java.util.List;

import imagedata.RotateState;
import imagedata.ScanImageData;

import app.print.viewmodel.BasePrintViewModel;

public final class SpliceListViewModel extends RotatableImageViewModel
{
    public final ArrayList<SpliceItem> spliceItems = new ArrayList<>();
    /** spliceItems under the name the splice list callbacks use. */
    public final ArrayList<SpliceItem> items = spliceItems;

    public SpliceListViewModel(a0_2 savedState)
    {
        super(savedState);
    }

    @Override
    public final void bind(MultiImageEditViewModel editModel, BasePrintViewModel<?> printModel)
    {
        super.bind(editModel, printModel);

        List<ScanImageData> images = editModel.images;
        // rotateList.get(i) stays in range because super.bind sized rotateList to the images. The
        // loop appends without clearing, so calling bind again adds a second full set.
        for (int i = 0; i < images.size(); i++)
        {
            ScanImageData image = images.get(i);
            RotateState rotate = rotateList.get(i);
            Bitmap bitmap = MultiImageEditViewModel.renderBitmap(image, rotate);
            spliceItems.add(new SpliceItem(i, image, rotate, bitmap));
        }
    }
}
