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

/**
 * Callback for the scan edit screen whose meaning depends on mode: 0 handles the result of
 * deleting the current image, any other value handles the result of preparing images.
 */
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
                // A null or false result does nothing; unboxing a null result throws.
                if (deleted && activity.thumbnailAdapter != null) {
                    BatchPrintModel model = activity.scanViewModel;
                    int index = model.currentIndex;
                    List<RotateState> rotateList = model.rotateList;
                    // The rotate list and item list are trimmed at the same current index so that
                    // they stay aligned.
                    if (rotateList != null && !rotateList.isEmpty()) {
                        model.rotateList.remove(index);
                    }
                    ArrayList<ScanImageItem> items = model.imageItems;
                    if (items != null && !items.isEmpty()) {
                        model.imageItems.remove(index);
                    }
                    // Deleting can remove the "add image" slot, so one is appended again when none
                    // is left.
                    if (!model.hasAddImageItem()) {
                        ScanImageItem item = new ScanImageItem(null, null, null);
                        item.isAddImage = true;
                        model.imageItems.add(item);
                    }
                    BatchPrintModel model1 = activity.scanViewModel;
                    int current = model1.currentIndex;
                    ArrayList thumbnails = model1.thumbnails;
                    // Thumbnails are removed only when the index is in range, so a shorter
                    // thumbnail list is tolerated.
                    if (current < thumbnails.size()) {
                        thumbnails.remove(current);
                    }
                    // With no images left, the screen goes back to the camera and this activity
                    // finishes.
                    if (activity.scanViewModel.getImageCount() == 0) {
                        ToastUtil.showToast(activity.getString(R.string.Key_DeleteDone));
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which returns to an existing
                        // camera activity instead of stacking a new one.
                        activity.startActivity(ScanCameraActivity.createIntent(activity, true).setFlags(67108864));
                        activity.finish();
                    } else {
                        BatchPrintModel model2 = activity.scanViewModel;
                        // The item that now sits at the current index shows its delete button.
                        if (!model2.imageItems.get(model2.currentIndex).isShowDelete) {
                            BatchPrintModel model3 = activity.scanViewModel;
                            model3.imageItems.get(model3.currentIndex).isShowDelete = true;
                        }
                        activity.thumbnailAdapter.notifyDataSetChanged();
                        activity.updateCounter();
                        activity.updateCurrentBitmap();
                        ToastUtil.showToast(activity.getString(R.string.Key_DeleteDone));
                    }
                }
                return;
            }
            default: {
                // Result of preparing the images
                Boolean loaded = (Boolean) o;
                // Loading is hidden on both success and failure.
                activity.hideLoading();
                if (loaded) {
                    RecyclerView.Adapter<?> adapter = activity.thumbnailAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // The gallery scrolls to the last image only when at least one exists, so
                        // a negative position is never passed.
                        if (activity.scanViewModel.getImageCount() > 0) {
                            ((ScanEditActivityBinding) activity.binding).galleryImage
                                    .smoothScrollToPosition(activity.scanViewModel.getImageCount() - 1);
                        }
                        activity.updateCounter();
                        activity.updateCurrentBitmap();
                        return;
                    }
                }
                // The failure toast is also shown when the adapter is null, even if loading
                // succeeded.
                ToastUtil.showToastRes(R.string.Key_LoadingFail);
                return;
            }
        }
    }
}
