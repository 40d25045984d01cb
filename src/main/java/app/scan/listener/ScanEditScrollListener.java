/*
 * Tracks the gallery's scrolling to keep the model's current item and the delete buttons in step
 * with what is fully on screen. While scrolling, each laid-out item lying wholly inside the
 * gallery becomes current and shows its delete button, and every other item hides it. Once the
 * scroll state reaches 0, the adapter and the preview bitmap are refreshed.
 */
package app.scan.listener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.view.activity.ScanEditActivity;

import scan.batchprint.BatchPrintModel;

public final class ScanEditScrollListener extends RecyclerView.OnScrollListener {
    public final ScanEditActivity activity;

    public ScanEditScrollListener(ScanEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onScrollStateChanged(RecyclerView rv, int state) {
        super.onScrollStateChanged(rv, state);
        if (state == 0) {
            this.activity.adapter.notifyDataSetChanged();
            this.activity.updateBitmap();
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // The fully visible item becomes the current one and shows its delete button
        for (int i = 0; i < this.activity.viewModel.items.size(); ++i) {
            // Items that are not laid out return null and lose their delete button.
            View view = this.activity.firstLayoutManager.findViewByPosition(i);
            if (view != null && view.getLeft() >= 0
                    && view.getRight() <= ((ScanEditActivityBinding) this.activity.binding).galleryImage.getWidth()) {
                BatchPrintModel model = this.activity.viewModel;
                // If several items are fully visible, each becomes current in turn and the last
                // one in the loop wins, with update called for each.
                model.currentIndex = i;
                if (!model.items.get(i).isShowDelete) {
                    this.activity.viewModel.items.get(i).isShowDelete = true;
                }
                this.activity.update();
            } else if (this.activity.viewModel.items.get(i).isShowDelete) {
                this.activity.viewModel.items.get(i).isShowDelete = false;
            }
        }
    }
}
