/*
 * Receives results for the edit screen in one of two modes. Mode 0 takes a list of picked image
 * paths, rebuilds the batch from the model's saved state and appends one new item per path. It
 * then starts image preparation, whose result comes back to ScanEditResultConsumer2 in mode 1. Any
 * other mode takes a Boolean, hides loading and refreshes on success.
 */
package app.scan.listener;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;

import scan.batchprint.BatchPrintModel;
import functional.Consumer2;
import imagedata.RotateState;
import imagedata.ScanImageData;

import java.util.ArrayList;
import java.util.List;

public final class ScanEditBatchConsumer implements Consumer2 {
    public final int mode;
    public final ScanEditActivity activity;

    public ScanEditBatchConsumer(ScanEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        ScanEditActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Appends the picked image paths to the restored batch
                ArrayList list = (ArrayList) o;
                // A null or empty list does nothing, not even showing the loading indicator.
                if (list != null && !list.isEmpty()) {
                    BatchPrintModel model = activity.viewModel;
                    if (!list.isEmpty()) {
                        androidx.lifecycle.a0_2 savedState = model.savedState;
                        // Items and rotations are reloaded from the saved state under these keys,
                        // replacing what the model held, and missing entries become empty lists.
                        model.rotations = (List) savedState.a.get("save_batchPrint_rotateList");
                        model.items = (ArrayList) savedState.a.get("save_batchPrintImageItemList");
                        if (model.rotations == null) {
                            model.rotations = new ArrayList<>();
                        }
                        ArrayList rotates = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // The same RotateState objects go into model.rotations and into the
                            // new items, so a change made through either is seen by both.
                            rotates.add(new RotateState());
                        }
                        if (model.items == null) {
                            model.items = new ArrayList<>();
                        }
                        ArrayList newItems = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ScanImageData image = new ScanImageData((String) list.get(i));
                            RotateState rotate = (RotateState) rotates.get(i);
                            // Ids join the current millisecond time and the index as text, so a
                            // time of 5000 and index 2 give 50002, not 5002.
                            ScanImageItem item = new ScanImageItem(String.valueOf(System.currentTimeMillis()) + i,
                                    image, rotate);
                            // Only the last new item starts with its delete button shown.
                            if (i == list.size() - 1) {
                                item.isShowDelete = true;
                            }
                            newItems.add(item);
                        }
                        model.rotations.addAll(rotates);
                        for (ScanImageItem item : model.items) {
                            if (item.isAddImage) {
                                // Only the first add-image slot is removed. The break ends the
                                // loop at once, because continuing a for-each over a list just
                                // modified would throw ConcurrentModificationException.
                                model.items.remove(item);
                                break;
                            }
                        }
                        model.items.addAll(newItems);
                        // Keep an "add image" slot while fewer than nine items are present
                        if (model.items.size() < 9) {
                            // For example, 5 restored items plus 3 new ones make 8, so a slot is
                            // appended at the end; 6 plus 3 make 9 and no slot is added.
                            ScanImageItem item = new ScanImageItem(null, null, null);
                            item.isAddImage = true;
                            model.items.add(item);
                        }
                    }
                    activity.showLoading();
                    activity.viewModel.prepareImages(activity, activity.isBatchMode,
                            new ScanEditResultConsumer2(activity, 1));
                }
                return;
            }
            default: {
                // The result must be a non-null Boolean, and loading is hidden whether or not it
                // succeeded.
                Boolean success = (Boolean) o;
                activity.hideLoading();
                if (success) {
                    activity.imagePanelFragment.dismissCallback = new PanelCloseCallback(activity);
                    activity.refresh();
                }
                return;
            }
        }
    }
}
