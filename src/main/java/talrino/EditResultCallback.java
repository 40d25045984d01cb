/*
 * Turns each edit result of TalriNoActivity into updates on its free edit view and image panel.
 * Kind 0 loads the first picked path. Kind 1 shows the loaded image, enables printing and the
 * panel controls, and sets the panel's color values from the image. Any other kind puts the item's
 * renderedBitmap into the item's view, and kind 2 also moves the item to the top and runs
 * ElementListTask on it. Each branch except kind 0 hides the loading indicator at the end, whether
 * the operation succeeded or not.
 */
package talrino;

import android.graphics.Bitmap;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.image.single.view.activity.TalriNoActivity;

import callback.Consumer2;
import app.ui.filter.WidgetIdFilter;
import imagedata.ScanImageData;
import tasks.ElementListTask;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Stream;

/**
 * Dispatches one of four edit results to the activity, chosen by kind; the cast of value must
 * match that kind or accept throws.
 */
public final class EditResultCallback implements Consumer2 {
    public final TalriNoActivity activity;
    public final int kind;

    public EditResultCallback(TalriNoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0: picked image paths, 1: image load result, 2: crop result, otherwise: adjust result
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ArrayList paths = (ArrayList)value;
                // A null or empty list means nothing was picked, and nothing happens, not even
                // hiding the loading indicator.
                if (paths != null && !paths.isEmpty()) {
                    this.activity.loadImage((String)paths.get(0));
                }
                break;
            case 1:
                Boolean loaded = (Boolean)value;
                if (loaded) {
                    TalriNoActivity editActivity = this.activity;
                    ((TalriNoActivityBinding)editActivity.binding).toolbar.setPrintEnabled(true);
                    editActivity.placeholderController.showContent();
                    FreeItem item = editActivity.editViewModel.getCurrentItem();
                    ScanImageData image = item.image;
                    FreeEditView freeEditView = ((TalriNoActivityBinding)editActivity.binding).freeEditView;
                    // The view is given only the current item, so it holds a single picture.
                    freeEditView.setItems(Collections.singletonList(item));
                    editActivity.panelFragment.applyColorAdjust(image.brightness, image.contrast, image.saturation);
                    editActivity.panelFragment.setControlsEnabled(true);
                } else {
                    ToastUtil.show(R.string.Key_LoadingFail);
                }

                // Runs after either outcome, so a failed load also clears the loading indicator.
                this.activity.hideLoading();
                break;
            default:
                Boolean succeeded = (Boolean)value;
                if (succeeded) {
                    TalriNoActivity editActivity = this.activity;
                    FreeItem item = editActivity.editViewModel.getCurrentItem();
                    ScanImageData image = item.image;
                    FreeEditView freeEditView = ((TalriNoActivityBinding)editActivity.binding).freeEditView;
                    int itemId = item.id;
                    Bitmap bitmap = image.renderedBitmap;
                    Stream itemStream = freeEditView.itemViews.stream();
                    WidgetIdFilter idFilter = new WidgetIdFilter(itemId, 0);
                    // Finds the item's view by its id; if no view matches, the bitmap is not
                    // shown, but the kind 2 steps and hiding the indicator still run.
                    FreeEditItemView itemView = (FreeEditItemView)itemStream.filter(idFilter).findFirst().orElse(null);
                    if (itemView != null) {
                        itemView.setImage(bitmap);
                    }
                    // The cropped picture's top lies at the edit view's top, as a loaded one's does.
                    if (this.kind == 2) {
                        editActivity.editViewModel.placeAtTop();
                        new ElementListTask(freeEditView, Collections.singletonList(item), 6).run();
                    }
                } else {
                    ToastUtil.show(R.string.Key_OperationFailed);
                }

                this.activity.hideLoading();
        }

    }

}
