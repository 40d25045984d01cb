/*
 * Supplies crop choices and crop sizes for an image panel. loadCropRatios builds a fixed list of
 * seven CropRatio entries and stores it in cropRatios. getCropSize looks up an entry by its
 * position in that list and turns it into a Size, using sourceBitmap's dimensions when the entry
 * has no positive pair. cropRatios stays null until loadCropRatios runs, so getCropSize needs that
 * call first whenever sourceBitmap is set.
 */
package imagepanel.viewmodel;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.lifecycle.a0_2;

import app.config.ConfigStore;
import app.viewmodel.BaseViewModel;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.model.entity.CropRatio;

import java.util.ArrayList;

public final class CropViewModel extends BaseViewModel
{
    public final ConfigStore ratioOptions;
    public Bitmap sourceBitmap;
    public ArrayList cropRatios;

    public CropViewModel(a0_2 store)
    {
        super(store);
        ratioOptions = new ConfigStore();
    }

    /**
     * An index outside 0..6 makes ArrayList.get throw, but with sourceBitmap null the list is
     * never touched. For example, an entry with widthWeight 3 and heightWeight 4 yields Size(3,
     * 4), and one with widthWeight 0 on a 1200x900 bitmap yields Size(1200, 900).
     */
    public final Size getCropSize(int index)
    {
        if (sourceBitmap == null)
            return new Size(0, 0);

        CropRatio ratio = (CropRatio) cropRatios.get(index);

        int width;
        int height;

        // Ratios without positive weights fall back to the bitmap's own size
        int widthWeight = ratio.widthWeight;
        // A positive width paired with a zero or negative height also falls through to the bitmap
        // size.
        if (widthWeight > 0)
        {
            width = ratio.widthWeight;
            height = ratio.heightWeight;
            if (height > 0) return new Size(width, height);
        }

        width = sourceBitmap.getWidth();
        height = sourceBitmap.getHeight();
        return new Size(width, height);
    }

    /**
     * Each call builds a fresh list and replaces cropRatios; positions in this list are the
     * indexes getCropSize expects, and the 0,0 and -1,-1 entries carry no positive values.
     */
    public final ArrayList loadCropRatios()
    {
        ratioOptions.getClass();

        ArrayList result = new ArrayList();
        result.add(new CropRatio(0, 0, R.drawable.img_panel_crop_ratio_original_selector));
        result.add(new CropRatio(-1, -1, R.drawable.img_panel_crop_ratio_freedom_selector));
        result.add(new CropRatio(1, 1, R.drawable.img_panel_crop_ratio_1_1_selector));
        result.add(new CropRatio(3, 4, R.drawable.img_panel_crop_ratio_3_4_selector));
        result.add(new CropRatio(4, 3, R.drawable.img_panel_crop_ratio_4_3_selector));
        result.add(new CropRatio(9, 16, R.drawable.img_panel_crop_ratio_9_16_selector));
        result.add(new CropRatio(16, 9, R.drawable.img_panel_crop_ratio_16_9_selector));
        cropRatios = result;
        return result;
    }
}
