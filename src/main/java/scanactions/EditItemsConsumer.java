package scanactions;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;

import java.util.List;

import app.scan.listener.ScanEditBatchConsumer;

import androidx.lifecycle.Observer;

/**
 * Shows the scan edit items: kind 0 observes the model's item list and binds it to the gallery,
 * kind 1 takes the result of a filter task and refreshes the pages.
 */
public final class EditItemsConsumer implements qj.d_2<Object>, Observer<List<ScanImageItem>> {
    public final ScanEditActivity activity;
    public final int kind;

    public EditItemsConsumer(ScanEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ScanImageItem> items) {
        if (activity.adapter != null) {
            activity.adapter.images = items;
        }
        activity.addItemInTheEnd();
        activity.refresh();
        activity.update();
        activity.updateBitmap();
        // Pages opened by path are decoded and drawn here, as the album's picks are.
        activity.viewModel.prepareImages(activity, activity.isBatchMode, new ScanEditBatchConsumer(activity, 1));
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            onChanged(activity.viewModel.items);
            return;
        }
        if (Boolean.TRUE.equals(result)) {
            activity.refresh();
            activity.updateBitmap();
        }
    }
}
