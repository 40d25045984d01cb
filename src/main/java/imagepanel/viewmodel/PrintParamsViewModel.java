/*
 * Holds print image parameters. updateParams records sharpness, brightness, contrast and
 * saturation into printerParams and renders a new bitmap from its source using them.
 */
package imagepanel.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.a0_2;

import imagedata.ScanImageData;
import app.util.IntHolder;
import app.viewmodel.BaseViewModel;
import com.landarix.printsdk.util.XNvUtil;

public final class PrintParamsViewModel extends BaseViewModel
{
    public final IntHolder holder;
    public int rotation;
    public int scale;
    public int offsetX;
    public int offsetY;

    public ScanImageData printerParams;

    public PrintParamsViewModel(a0_2 store)
    {
        super(store);
        holder = new IntHolder(0);
    }

    /**
     * printerParams must be set beforehand, or the first assignment throws NullPointerException.
     */
    public final void updateParams(int sharpness, int brightness,
            int contrast, int saturation)
    {
        ScanImageData scanImageData = printerParams;
        scanImageData.sharpness = sharpness;
        scanImageData.brightness = brightness;
        scanImageData.contrast = contrast;
        scanImageData.saturation = saturation;

        // The steps chain in order: sharpen the source, adjust contrast and brightness on that
        // result, then adjust saturation, and store the last result as renderedBitmap.
        // sourceBitmap itself is not reassigned, so repeated calls start from it again.
        Bitmap sourceBitmap = printerParams.sourceBitmap;
        Bitmap sharpnessBitmap =
                XNvUtil.setImageUSMSharp(sharpness, sourceBitmap);
        Bitmap contrastBitmap =
                XNvUtil.setImageContrastLightness(contrast, brightness, sharpnessBitmap);
        Bitmap saturationBitmap =
                XNvUtil.setSaturation(saturation, contrastBitmap);
        printerParams.renderedBitmap = saturationBitmap;
    }
}
