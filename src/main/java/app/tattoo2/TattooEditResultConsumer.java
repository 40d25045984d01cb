/*
 * Handles three asynchronous results for TattooEditActivity, told apart by mode. Mode 0 receives
 * the picked image paths. With none, it leaves the editor; otherwise it builds the edit items and
 * exports them. Mode 1 receives a success flag. On success it either returns to the main route or
 * hands the item paths back as the activity result, then finishes. Any other mode receives a crop
 * result and updates the selected item's image and size.
 */
package app.tattoo2;

import android.content.Intent;
import android.graphics.Bitmap;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.view.activity.TattooPaperActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import consumer.Consumer2;
import imagedata.ScanImageData;
import app.printer.job.PrintJob;
import app.dispatch.ActivityResultConsumer;
import router.ArouterHelper;
import app.scan.BleScanner;
import app.tattoo.vm.FreeEditViewModel;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class TattooEditResultConsumer implements Consumer2 {
    public final int mode;
    public final TattooEditActivity activity;

    public TattooEditResultConsumer(TattooEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        int i = this.mode;
        TattooEditActivity activity = this.activity;
        switch (i) {
            case 0:
                List pathList = (ArrayList) value;
                int initialIndex = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                // A null path list and an empty one are handled alike.
                if (pathList == null || pathList.isEmpty()) {
                    PrintJob job = BleScanner.connectedDevice;
                    // BleScanner.connectedDevice must be set, since its model is read directly.
                    // M03 and TP31 return to TattooPaperActivity; any other model goes to
                    // /App/Main, switched to home.
                    String model = job.model;
                    // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    if (model.equals("M03") || model.equals("TP31")) {
                        activity.startActivity(new Intent(activity, TattooPaperActivity.class).addFlags(603979776));
                        return;
                    } else {
                        ArouterHelper.getInstance().getClass();
                        ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).navigation();
                        return;
                    }
                } else {
                    FreeEditViewModel freeEditViewModel = activity.editViewModel;
                    // The paths are stored first, and then the items are built from them.
                    // updatePanel runs before exportAll, whose result goes to an
                    // ActivityResultConsumer.
                    freeEditViewModel.imagePaths = pathList;
                    freeEditViewModel.setFreeItems(FreeEditViewModel.createItems(0.44409937f, pathList, false));
                    activity.updatePanel();
                    activity.editViewModel.exportAll(activity, new ActivityResultConsumer(activity, 14));
                    return;
                }
            case 1:
                Boolean result = (Boolean) value;
                int initialIndex2 = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                // A false result does nothing, and the activity stays open.
                if (result.booleanValue()) {
                    // A share entry goes to main with the home and guided flags and sets no
                    // result. Otherwise each item's imagePath goes back in item order under
                    // args_pathList with RESULT_OK. When freeItems is null neither happens, but
                    // the activity still finishes.
                    if (activity.isShareEntry) {
                        ArouterHelper.getInstance().getClass();
                        ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true).withBoolean("args_launchGuided", true).navigation();
                    } else if (activity.editViewModel.freeItems != null) {
                        ArrayList<String> pathList2 = new ArrayList<>();
                        for (FreeItem freeItem : activity.editViewModel.freeItems) {
                            pathList2.add(freeItem.imagePath);
                        }
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("args_pathList", pathList2);
                        activity.setResult(-1, intent);
                    }
                    activity.finish();
                    return;
                }
                return;
            default:
                Boolean result2 = (Boolean) value;
                int initialIndex3 = TattooEditActivity.INITIAL_INDEX;
                activity.getClass();
                if (result2.booleanValue()) {
                    // On success a selected item must exist, since it is read without a null
                    // check.
                    FreeItem selectedItem = activity.editViewModel.getSelectedItem();
                    ScanImageData scanImageData = selectedItem.image;
                    // A crop makes the cropped picture the one that a line draft starts from.
                    scanImageData.sourceBitmap = scanImageData.bitmap;
                    Bitmap bitmap = scanImageData.bitmap;
                    // The width is kept and the height follows the new bitmap's aspect. A 400x200
                    // bitmap gives aspect 2, so width 0.5 gets height 0.25.
                    float aspect = (float) bitmap.getWidth() / bitmap.getHeight();
                    FreeEditTattooView freeEditTattooView = ((TattooEditActivityBinding) activity.binding).tattooEdit;
                    int id = selectedItem.id;
                    float width = selectedItem.width;
                    freeEditTattooView.updateItemSize(width, width / aspect, id);
                    FreeEditTattooView freeEditTattooView2 = ((TattooEditActivityBinding) activity.binding).tattooEdit;
                    int id2 = selectedItem.id;
                    freeEditTattooView2.updateItemImage(id2, scanImageData.bitmap);
                } else {
                    ToastUtil.showToast(R.string.Key_OperationFailed);
                }
                // The preview is refreshed after both a success and a failure.
                activity.refreshPreview();
                return;
        }
    }
}
