/*
 * Receives Boolean results for the edit screen in one of two modes. Mode 0 handles a delete of the
 * current item by removing it from the model's item, rotation and thumbnail lists. It then returns
 * to the camera when nothing is left, or otherwise refreshes the gallery. Any other mode reports
 * whether image preparation succeeded.
 */
package app.scan.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanEditActivity;

import scan.batchprint.BatchPrintModel;
import functional.Consumer2;
import imagedata.RotateState;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class ScanEditResultConsumer2 implements Consumer2 {
    public final int mode;
    public final ScanEditActivity activity;

    public ScanEditResultConsumer2(ScanEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        ScanEditActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Result of deleting the current image
                Boolean deleted = (Boolean) o;
                if (deleted && activity.adapter != null) {
                    BatchPrintModel model = activity.viewModel;
                    int index = model.currentIndex;
                    List<RotateState> rotateList = model.rotations;
                    if (rotateList != null && !rotateList.isEmpty()) {
                        // Rotations and items are removed at the same index so the two lists stay
                        // aligned.
                        model.rotations.remove(index);
                    }
                    ArrayList<ScanImageItem> items = model.items;
                    if (items != null && !items.isEmpty()) {
                        model.items.remove(index);
                    }
                    // Re-adds an add-image slot at the end when the model reports none, for
                    // example after a batch of nine items loses one.
                    if (!model.hasAddImage()) {
                        ScanImageItem item = new ScanImageItem(null, null, null);
                        item.isAddImage = true;
                        model.items.add(item);
                    }
                    BatchPrintModel model1 = activity.viewModel;
                    int current = model1.currentIndex;
                    ArrayList thumbnails = model1.thumbnails;
                    // The thumbnail is removed only when the index falls within that list, so a
                    // shorter thumbnail list is left as it is.
                    if (current < thumbnails.size()) {
                        thumbnails.remove(current);
                    }
                    if (activity.viewModel.itemCount() == 0) {
                        ToastUtil.showToast(activity.getString(R.string.Key_DeleteDone));
                        // With no items left, the user is told the delete is done and sent back to
                        // the camera screen, and this activity finishes.
                        activity.startActivity(ScanCameraActivity.createIntent(activity, true).setFlags(67108864));
                        activity.finish();
                    } else {
                        BatchPrintModel model2 = activity.viewModel;
                        // currentIndex is not changed, so it now points at the entry that followed
                        // the deleted one. Deleting index 1 of a, b, c leaves c at index 1, and
                        // c's delete button is then shown.
                        if (!model2.items.get(model2.currentIndex).isShowDelete) {
                            BatchPrintModel model3 = activity.viewModel;
                            model3.items.get(model3.currentIndex).isShowDelete = true;
                        }
                        activity.adapter.notifyDataSetChanged();
                        activity.update();
                        activity.updateBitmap();
                        ToastUtil.showToast(activity.getString(R.string.Key_DeleteDone));
                    }
                }
                return;
            }
            default: {
                // Result of preparing the images
                Boolean loaded = (Boolean) o;
                // Loading is hidden before the outcome is checked, so it also disappears on
                // failure.
                activity.hideLoading();
                if (loaded) {
                    RecyclerView.Adapter<?> adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // Scrolls to position itemCount() - 1. An empty model skips the scroll,
                        // because -1 is not a valid position.
                        if (activity.viewModel.itemCount() > 0) {
                            ((ScanEditActivityBinding) activity.binding).galleryImage
                                    .smoothScrollToPosition(activity.viewModel.itemCount() - 1);
                        }
                        activity.update();
                        activity.updateBitmap();
                        return;
                    }
                }
                // Reached on a false result, and also on a true one when the adapter is null.
                ToastUtil.showToastRes(R.string.Key_LoadingFail);
                return;
            }
        }
    }
}
