/*
 * Handles two results for TattooPreviewActivity, chosen by type. Type 0 takes picked picture
 * paths, builds FreeItems at random positions, and sends them to exportList. ImageResultDispatcher
 * kind 6 then finishes adding them. Any other type takes a Boolean for an edit of the selected
 * item: on success the item keeps its width, takes its picture's new aspect ratio and shows the
 * rendered bitmap, on failure a toast shows, and loading is hidden either way.
 */
package app.tattoo2;

import android.util.Pair;

import app.tattoo.vm.FreeEditViewModel;
import app.ui.listeners.ImageResultDispatcher;
import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.databinding.TattooPreviewActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import common.ToastUtil;
import functional.Consumer2;
import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.List;

/**
 * 纹身预览页结果回调，根据 type 区分添加多张图片和更新选中图片的结果
 */
public final class TattooPreviewResultConsumer implements Consumer2 {

    public final int type;
    public final TattooPreviewActivity activity;

    public TattooPreviewResultConsumer(TattooPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object data) {
        switch (type) {
            case 0: {
                List list = (ArrayList) data;
                // A null or empty list does nothing.
                if (list != null && !list.isEmpty()) {
                    Pair pair = activity.getItemYRange();
                    FreeEditViewModel viewModel = activity.viewModel;
                    float minY = (Float) pair.first;
                    float maxY = (Float) pair.second;
                    ArrayList items;
                    if (!list.isEmpty()) {
                        // Paths are added to imagePaths before the items are built, and whether
                        // the export succeeds or not.
                        viewModel.imagePaths.addAll(list);
                        items = new ArrayList<>();
                        // Ids are consecutive from the next free id. If it is 5 and three paths
                        // arrive, the ids are 5, 6 and 7.
                        int startId = viewModel.getNextItemId();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            String path = (String) list.get(i);
                            // x falls in [0, 1). y lies between minY and maxY: with minY 0.2, maxY
                            // 0.8 and a random 0.5, y is 0.5.
                            float x = (float) Math.random();
                            // 纵向位置在可用范围内随机
                            float y = (float) (minY + Math.random() * (maxY - minY));
                            FreeItem item = new FreeItem(startId + i, x, y, 0.29192546F);
                            item.imagePath = path;
                            item.image = new ScanImageData(path);
                            item.rotate = new RotateState();
                            items.add(item);
                        }
                    } else {
                        items = null;
                    }
                    if (items != null) {
                        // The pictures are decoded first; the dispatcher then adds the items to
                        // the list and the view and selects the last one.
                        final ArrayList added = items;
                        activity.viewModel.exportList(result -> new ImageResultDispatcher(activity, added, 6).accept(result),
                                activity, added);
                    }
                }
                break;
            }
            default: {
                Boolean success = (Boolean) data;
                if (success) {
                    FreeItem item = activity.viewModel.getSelectedItem();
                    ScanImageData image = item.image;
                    // Width over height of the new bitmap. A zero height would give an infinite
                    // ratio.
                    float ratio = (float) image.bitmap.getWidth() / image.bitmap.getHeight();
                    FreeEditTattooView tattooView = ((TattooPreviewActivityBinding) activity.binding).vTattooEdit;
                    int id = item.id;
                    float width = item.width;
                    // The width stays and the height becomes width / ratio. A 400x200 bitmap gives
                    // ratio 2, so width 0.3 gets height 0.15.
                    tattooView.updateItemSize(width, width / ratio, id);
                    ((TattooPreviewActivityBinding) activity.binding).vTattooEdit.updateItemImage(item.id,
                            image.renderedBitmap);
                } else {
                    ToastUtil.show(R.string.Key_OperationFailed);
                }
                // Loading is hidden after both success and failure.
                activity.hideLoading();
                break;
            }
        }
    }
}
