/*
 * Handles two boolean results for the batch print activity, picked by the action code. Code 0 ends
 * the screen after a successful finish step: from the guide it navigates to the main route, and
 * otherwise it returns the remaining picture paths to the caller. Any other code removes the
 * current picture after a delete, keeping the view model's transform list and the adapter's list
 * in step.
 */
package app.action;

import android.content.Intent;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import image.wide.ui.WideImageAdapter;
import common.ToastUtil;
import function.Consumer2;
import imagedata.RotateState;
import router.ArouterHelper;
import print.wide.WideImagePrintViewModel;

import java.util.ArrayList;
import java.util.List;

public final class WideBatchPrintResultListener implements Consumer2 {
    public final int action;
    public final WideBatchPrintActivity activity;

    public WideBatchPrintResultListener(WideBatchPrintActivity wideBatchPrintActivity, int i) {
        this.action = i;
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void accept(Object obj) {
        WideBatchPrintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    Boolean success = (Boolean) obj;
                    // A false result does nothing and leaves the activity open.
                    if (success) {
                        if (activity.launchedFromGuide) {
                            ArouterHelper.getInstance();
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                            ArouterHelper.build("/App/Main").withFlags(603979776).withBoolean("args_switchToHome", true)
                                    .withBoolean("args_launchGuided", true).navigation();
                        } else if (activity.adapter.items != null) {
                            // Paths are collected in adapter order and returned under
                            // args_pathList with result code -1, which is Activity.RESULT_OK.
                            ArrayList<String> list = new ArrayList<>();
                            for (WideImageItem item : activity.adapter.items) {
                                list.add(item.image.path);
                            }
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("args_pathList", list);
                            activity.setResult(-1, intent);
                        }
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    Boolean success = (Boolean) obj;
                    if (success && activity.adapter != null) {
                        WideImagePrintViewModel viewModel = activity.imageViewModel;
                        int currentItem = ((WideBatchPrintActivityBinding) activity.binding).viewPager.getCurrentItem();
                        List<RotateState> rotateList = viewModel.transforms;
                        // The transform entry is removed at the pager's current item, while the
                        // picture is removed at selectedIndex. The page listener keeps the two
                        // equal by setting selectedIndex on each page change.
                        if (rotateList != null && !rotateList.isEmpty()) {
                            viewModel.transforms.remove(currentItem);
                        }
                        WideImageAdapter adapter = activity.adapter;
                        int currentIndex = activity.imageViewModel.selectedIndex;
                        ArrayList<WideImageItem> items = adapter.items;
                        // The bounds check stops an out-of-range index from throwing; for example,
                        // with 3 items and index 3 nothing is removed.
                        if (currentIndex < items.size()) {
                            items.remove(currentIndex);
                            adapter.notifyItemRemoved(currentIndex);
                        }
                        // After notifyItemRemoved the pager can land on a different page, so the
                        // selected index is read back from it.
                        activity.imageViewModel.selectedIndex = ((WideBatchPrintActivityBinding) activity.binding).viewPager.getCurrentItem();
                        ToastUtil.showText(activity.getString(R.string.Key_DeleteDone));
                    }
                    return;
                }
        }
    }
}
