/*
 * Validates a size entered in the change-size dialog and applies it to the selected item. Values
 * are checked in millimetres against a range from 26 up to twice scaledWidth and twice
 * scaledHeight. A valid size is stored on the item relative to scaledWidth and pushed to the edit
 * view, and then discardDialog is dismissed.
 */
package app.tattoo2;

import androidx.activity.o_2;

import app.ui.click.TattooChangeSizeDialog;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import toast.ToastUtil;

public final class TattooPreviewSizeListener implements TattooChangeSizeDialog.SizeChangeListener {
    public final   TattooPreviewActivity activity;


    public TattooPreviewSizeListener(TattooPreviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public    void onSizeChanged(float widthMm, float heightMm) {
        TattooPreviewActivity ac = activity;
        float maxW= ac.scaledWidth * 2;
        float maxH= ac.scaledHeight * 2;
        // Non-metric input is given in inches and converted to millimetres
        if (!ac.viewModel.isUnitMm()) {
            // A value equal to o_2.t0 of a limit snaps to that exact limit; any other value is
            // multiplied by 25.4, so 2 becomes 50.8.
            if (widthMm == o_2.t0(26f)) {
                widthMm = 26;
            } else if (widthMm == o_2.t0(maxW)) {
                widthMm = maxW;
            } else {
                widthMm = widthMm * 25.4F;
            }
            if (heightMm == o_2.t0(26f)) {
                heightMm = 26;
            } else if (heightMm == o_2.t0(maxH)) {
                heightMm = maxH;
            } else {
                heightMm = heightMm * 25.4F;
            }
        }
        float w = widthMm;
        float h = heightMm;
        // Example: scaledWidth 100 gives maxW 200, so widths from 26 to 200 pass, while 20 or 250
        // only show a toast.
        if (w < 26 || w > maxW || h < 26 || h > maxH) {
            ToastUtil.showToastRes(R.string.Key_ExceedRange);
        } else {
            // Both width and height are divided by scaledWidth, so a w of 150 with scaledWidth 100
            // gives 1.5.
            float wa = w / ac.scaledWidth;
            float ha = h / ac.scaledWidth;
            FreeItem fi = ac.viewModel.getSelectedItem();
            // The item is written only when a value differs, but the view is updated in every
            // valid case.
            if (fi.width != wa || fi.height != ha) {
                FreeItem fi2 = ac.viewModel.getSelectedItem();
                fi2.width = wa;
                fi2.height = ha;
            }
            ((TattooPreviewActivityBinding) ac.binding).vTattooEdit.updateItemSize(wa, ha, fi.id);
            ac.discardDialog.dismissSafely();
        }
    }

}
