/*
 * Callback object for TattooEditActivity that reacts to three events: a size entered in
 * TattooChangeSizeDialog, a paper chosen in the toolbar, and the storage permission result.
 * onSizeChanged checks the size against the activity's bounds, then writes it to the selected item
 * and the canvas. onSelectPaperSize switches the paper, refreshes the size info and rulers, and
 * rescales every item from the old paper width to the new one. It then re-anchors the item views.
 * onResult continues the image load that TattooEditClickListener starts below API 33.
 */
package app.tattoo2;

import android.util.Size;

import androidx.activity.o_2;
import androidx.emoji2.text.m_2;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.image.tattoo.widget.TattooItemView;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import com.landarix.yxslib.helper.PermissionHelper;
import view.widget.AnchorLayout;
import material.PermissionRequest;
import app.print3.PrintSetting;
import app.print.viewmodel.BasePrintViewModel;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.ui.click.TattooChangeSizeDialog;
import tasks.LayoutItemsRunnable;
import app.tattoo.vm.FreeEditViewModel;
import util.ToastUtil;
import tattoo.guides.LayoutRequester;

import java.util.List;

public final class TattooEditEventHandler implements TattooImagePanelFragment.TattooPanelCallback, SelectPaperPrintToolbar.SelectPaperSizeListener, TattooChangeSizeDialog.SizeChangeListener, PermissionHelper.PermissionCallback {
    public final TattooEditActivity activity;

    public TattooEditEventHandler(TattooEditActivity activity) {
        this.activity = activity;
    }

    /**
     * After any unit conversion, both sides must lie between 26 and twice the activity's pixel
     * size. For example, with pixelWidth 100 the width must fall in 26 to 200.
     */
    @Override
    public final void onSizeChanged(float wInch, float hInch) {
        float maxPixel = this.activity.pixelWidth * 2.0f;
        float maxPixel2 = this.activity.pixelHeight * 2.0f;
        // Inch input is converted to millimetres, bounds are kept exact
        if (!this.activity.editViewModel.isUnitMm()) {
            // Only an exact match with o_2.t0 of a bound is mapped back to that bound. Every other
            // inch value is multiplied by 25.4, so 2.0 becomes 50.8.
            if (wInch == o_2.t0(26.0f)) {
                wInch = 26.0f;
            } else if (wInch == o_2.t0(maxPixel)) {
                wInch = maxPixel;
            } else {
                wInch *= 25.4f;
            }
            if (hInch == o_2.t0(26.0f)) {
                hInch = 26.0f;
            } else if (hInch == o_2.t0(maxPixel2)) {
                hInch = maxPixel2;
            } else {
                hInch *= 25.4f;
            }
        }
        // Out-of-range input only shows a toast. The item and canvas are unchanged, and infoDialog
        // is not dismissed.
        if (wInch < 26.0f || wInch > maxPixel || hInch < 26.0f || hInch > maxPixel2) {
            ToastUtil.showToast(R.string.Key_ExceedRange);
            return;
        }
        // Sizes are stored divided by pixelWidth, so 50 with pixelWidth 100 is stored as 0.5. The
        // height is divided by the same field.
        float pixelW = wInch / this.activity.pixelWidth;
        float pixelH = hInch / this.activity.pixelWidth;
        // A selected item must exist here, since its fields are read without a null check.
        FreeItem selectedItem = this.activity.editViewModel.getSelectedItem();
        // The item is written only when a value differs, but the canvas update below runs either
        // way.
        if (pixelW != selectedItem.width || pixelH != selectedItem.height) {
            FreeItem selectedItem2 = this.activity.editViewModel.getSelectedItem();
            selectedItem2.width = pixelW;
            selectedItem2.height = pixelH;
        }
        ((TattooEditActivityBinding) this.activity.binding).tattooEdit.updateItemSize(pixelW, pixelH, selectedItem.id);
        this.activity.infoDialog.dismissSafely();
    }

    @Override
    public final void onSelectPaperSize(int position, String paperName) {
        // Choosing the paper already in use does nothing.
        if (position != this.activity.printViewModel.getPaperIndex()) {
            FreeEditViewModel freeEditViewModel = this.activity.editViewModel;
            Size paperSize = freeEditViewModel.getPaperSize();
            PrintJob printJob = BleScanner.connectedDevice;
            // zoomLevel keeps the old paper width times the printer's scale. It is taken before
            // setPaper so that it can be compared with the new paper's value below.
            freeEditViewModel.zoomLevel = paperSize.getWidth() * printJob.paperConfig.scale;
            ((TattooEditActivityBinding) this.activity.binding).toolbar.setSubtitle(paperName);
            BasePrintViewModel basePrintViewModel = this.activity.printViewModel;
            basePrintViewModel.getClass();
            // position must be a valid index into defaultPaperList.
            basePrintViewModel.setPaper((PrintSetting) BasePrintViewModel.defaultPaperList().get(position));
            this.activity.printViewModel.refreshPaperSize();
            this.activity.updateSizeInfo();
            this.activity.updateRulers(this.activity.printViewModel.paperSize);
            FreeEditViewModel freeEditViewModel2 = this.activity.editViewModel;
            FreeEditTattooView freeEditTattooView = ((TattooEditActivityBinding) this.activity.binding).tattooEdit;
            Size paperSize2 = freeEditViewModel2.getPaperSize();
            PrintJob printJob2 = BleScanner.connectedDevice;
            float zoomRatio = paperSize2.getWidth() * printJob2.paperConfig.scale;
            // Rescale every item from the old paper width to the new one
            for (FreeItem freeItem : freeEditViewModel2.freeItems) {
                // The factor is old over new. For example, 100 and 200 give 0.5, which halves each
                // item's width, height and center.
                float width = freeEditViewModel2.zoomLevel / zoomRatio;
                freeItem.width *= width;
                freeItem.height *= width;
                freeItem.centerX *= width;
                freeItem.centerY *= width;
                freeEditTattooView.updateItemSize(freeItem.width, freeItem.height, freeItem.id);
            }
            List<FreeItem> freeItems = freeEditViewModel2.freeItems;
            freeEditTattooView.getClass();
            // Posted, so the layout runs later on the view's message queue, after this method has
            // updated all sizes.
            freeEditTattooView.post(new LayoutItemsRunnable(freeEditTattooView, freeItems, 3));
            FreeEditTattooView freeEditTattooView2 = ((TattooEditActivityBinding) this.activity.binding).tattooEdit;
            List<FreeItem> freeItems2 = this.activity.editViewModel.freeItems;
            int viewWidth = freeEditTattooView2.getWidth();
            // Models M03 and TP31 use base scale 0.36 and all others 0.13. The minimum scale is
            // 70% of the base, giving 0.252 or 0.091.
            float baseScale = (ToastUtil.getModelCode().equals("M03") || ToastUtil.getModelCode().equals("TP31")) ? 0.36f : 0.13f;
            freeEditTattooView2.minScale = 0.7f * baseScale;
            freeEditTattooView2.maxScale = 2.4f;
            // itemViews is read by the same index as freeItems, so both must hold the items in the
            // same order. Anchors are fractions of the view width, so centerX 0.5 on a 1000-pixel
            // view gives 500.
            for (int i = 0; i < freeItems2.size(); i++) {
                FreeItem freeItem2 = freeItems2.get(i);
                TattooItemView tattooItemView = (TattooItemView) freeEditTattooView2.itemViews.get(i);
                tattooItemView.setScaleLimits(baseScale, freeEditTattooView2.minScale, freeEditTattooView2.maxScale);
                AnchorLayout.AnchorLayoutParams anchorLayoutParams = (AnchorLayout.AnchorLayoutParams) tattooItemView.getLayoutParams();
                anchorLayoutParams.anchorX = (int) (freeItem2.centerX * viewWidth);
                // An item without a positive centerY goes near the top, at 5.6% of the view width
                // plus half its image height. A 1000-pixel view and an 80-pixel image give 56 + 40
                // = 96.
                if (freeItem2.centerY <= 0.0f) {
                    anchorLayoutParams.anchorY = (int) ((viewWidth * 0.056f) + (tattooItemView.getImageRect().height() / 2.0f));
                } else {
                    anchorLayoutParams.anchorY = (int) (freeItem2.centerY * viewWidth);
                }
                tattooItemView.setLayoutParams(anchorLayoutParams);
                tattooItemView.setVisibility(0);
            }
            freeEditTattooView2.removeView(freeEditTattooView2.referenceLineView);
            freeEditTattooView2.removeView(freeEditTattooView2.gridView);
            freeEditTattooView2.post(new m_2(freeEditTattooView2, 23));
            freeEditTattooView2.post(new LayoutRequester(freeEditTattooView2, 0));
            // The size label is refreshed only when an item is selected, as in
            // TattooEditStateListener.i.
            if (this.activity.editViewModel.getSelectedItem() != null) {
                this.activity.updateSizeLabel();
            }
            this.activity.printViewModel.getClass();
            BasePrintViewModel.syncPrinterState();
        }
    }

    @Override
    public final void onResult(boolean permissionGranted, boolean shouldShowRequestPermission) {
        int initialIndex = TattooEditActivity.INITIAL_INDEX;
        TattooEditActivity activity = this.activity;
        if (permissionGranted) {
            ((TattooEditActivityBinding) activity.binding).tattooEdit.clearSelection();
            activity.editViewModel.loadItemBitmap(activity, ((TattooEditActivityBinding) activity.binding).tattooEdit, new PermissionRequest(1));
            return;
        }
        activity.getClass();
    }
}
