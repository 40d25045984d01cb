/*
 * Reacts to two inputs on the free-edit screen: paper picks from the toolbar and the unit
 * LiveData. A paper pick stores the old paper width, applies the new paper from the default list,
 * rescales every item by old width over current width, resets the canvas aspect ratio and
 * refreshes the size label if an item is selected. The unit observer only swaps the button text
 * and refreshes the same label.
 */
package app.action;

import android.text.TextUtils;
import android.util.Size;

import androidx.lifecycle.Observer;
import app.callback3.DispatchRunnable;
import app.print.viewmodel.BasePrintViewModel;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.wide.view.activity.WideFreeEditActivity;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import print.wide.WideImageEditViewModel;
import app.scan.BleScanner;
import app.print3.PrintSetting;
import util.ToastUtil;

import java.util.List;

public final class FreeEditPaperListener implements Observer<Object>, SelectPaperPrintToolbar.SelectPaperSizeListener {

    public final WideFreeEditActivity activity;

    public FreeEditPaperListener(WideFreeEditActivity activity) { this.activity = activity; }

    @Override
    public void onSelectPaperSize(int index, String title) {
        WideFreeEditActivity a = activity;
        String msg = ToastUtil.getLastMessage();
        // Picking the current index again is skipped only while ToastUtil holds a non-empty last
        // message; otherwise the same paper is applied again.
        if (!TextUtils.isEmpty(msg) && index == a.freeEditViewModel.getPaperIndex()) {
            return;
        }
        WideImageEditViewModel wideViewModel = a.viewModel;
        float oldPaperWidth = wideViewModel.getPaperSize().getWidth() * BleScanner.connectedDevice.paperConfig.mmPerDot;
        // The old width, in dots times the connected device's mmPerDot, is kept in scale before
        // the paper changes, because updateStickers divides it by the width it reads afterwards.
        wideViewModel.scale = oldPaperWidth;
        a.freeEditViewModel.setPaper((PrintSetting) BasePrintViewModel.defaultPaperList().get(index));
        a.binding.toolbar.setSubtitle(title);
        a.freeEditViewModel.refreshPaperSize();
        Size ps = a.freeEditViewModel.paperSize;
        // Runs after refreshPaperSize, so the size it reads is taken after the new paper was
        // applied.
        updateStickers(a.viewModel, a.binding.vFreeEdit);
        // Height over width, e.g. a 200 by 300 paper gives 1.5.
        a.binding.vFreeEdit.setRatio((float) ps.getHeight() / ps.getWidth());
        if (a.viewModel.getSelectedItem() != null) {
            a.updateSizeLabel();
        }
    }

    private static void updateStickers(
            WideImageEditViewModel wideViewModel, FreeEditWideView freeEditView
    ) {
        Size ps = wideViewModel.getPaperSize();
        float paperWidth = ps.getWidth() * BleScanner.connectedDevice.paperConfig.mmPerDot;
        List<FreeItem> freeItems = wideViewModel.freeItems;
        for (FreeItem item : freeItems) {
            // 更新数据
            float ratio = wideViewModel.scale / paperWidth;
            item.width *= ratio;
            item.height *= ratio;
            item.centerX *= ratio;
            item.centerY *= ratio;
            // 通过 id 更新 View 的尺寸
            StickerView v = freeEditView.findItemById(item.id);
            // Items with no view still keep their rescaled data.
            if (v == null) continue;
            // The sticker's imageRatio and hRatio take the item's scaled width and height.
            v.imageRatio = item.width;
            v.hRatio = item.height;
            v.requestLayout();
        }
        // Posted to the view's message queue, so it runs after this method and its layout
        // requests.
        freeEditView.post(new DispatchRunnable(freeEditView, freeItems, 6));
    }

    @Override
    public void onChanged(Object obj) {
        WideFreeEditActivity a = activity;
        // The value is cast to Boolean; true selects the millimetre label.
        boolean isMM = (Boolean) obj;
        if (isMM) {
            a.binding.btUnitType.setText(R.string.unit_mm);
        } else {
            a.binding.btUnitType.setText(R.string.unit_in);
        }
        if (a.viewModel.getSelectedItem() != null) {
            a.updateSizeLabel();
        }
    }
}
