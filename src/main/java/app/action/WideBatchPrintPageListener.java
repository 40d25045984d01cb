/*
 * Keeps the batch print screen in step with the pager. On each page change it writes the 1-based
 * position and the item count to the indicator and stores the position in the view model's
 * selectedIndex. It then enables or disables the print, edit and delete controls depending on
 * whether any pictures remain.
 */
package app.action;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import imagedata.ScanImageData;

public final class WideBatchPrintPageListener extends ViewPager2.OnPageChangeCallback {
    public final WideBatchPrintActivity activity;

    public WideBatchPrintPageListener(WideBatchPrintActivity wideBatchPrintActivity) {
        this.activity = wideBatchPrintActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        WideBatchPrintActivity activity = this.activity;
        // Position is 0-based, so the third of five pages reads 3/5.
        String text = position + 1 + "/" + activity.adapter.getItemCount();
        ((WideBatchPrintActivityBinding) activity.binding).pageIndicator.setText(text);
        activity.imageViewModel.selectedIndex = position;
        // With zero items the controls are disabled, the action button is dimmed to 0.6 alpha and
        // the empty view is shown.
        if (activity.adapter.getItemCount() > 0) {
            activity.actionButton.setEnabled(true);
            activity.actionButton.setAlpha(1.0F);
            ((WideBatchPrintActivityBinding) activity.binding).printToolbar.setPrintEnabled(true);
            ((WideBatchPrintActivityBinding) activity.binding).editButton.setEnabled(true);
            ((WideBatchPrintActivityBinding) activity.binding).deleteButton.setEnabled(true);
            ((WideBatchPrintActivityBinding) activity.binding).emptyView.setVisibility(View.INVISIBLE);
            // The item is read at the pager's current item rather than at the position argument.
            // Its brightness, contrast and saturation are passed to the panel, but its sharpen
            // value is not.
            WideImageItem item = activity.adapter.items.get(((WideBatchPrintActivityBinding) activity.binding).viewPager.getCurrentItem());
            ScanImageData image = item.image;
            if (image != null) {
                activity.imagePanelFragment.applyColorAdjust(image.brightness, image.contrast, image.saturation);
            }
        } else {
            activity.actionButton.setEnabled(false);
            activity.actionButton.setAlpha(0.6F);
            ((WideBatchPrintActivityBinding) activity.binding).printToolbar.setPrintEnabled(false);
            ((WideBatchPrintActivityBinding) activity.binding).editButton.setEnabled(false);
            ((WideBatchPrintActivityBinding) activity.binding).deleteButton.setEnabled(false);
            ((WideBatchPrintActivityBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
        }
    }
}
