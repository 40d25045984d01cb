/*
 * Receives the success flag of a picture load for the batch print activity; the action code
 * separates the first load (0) from later loads. Both paths hide the loading view first. On
 * success the first load builds the adapter over the view model's image list and sets up the
 * pager. On failure it shows an error and finishes the activity.
 */
package app.action;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.WideBatchPrintActivityBinding;
import com.landarix.image.wide.view.activity.WideBatchPrintActivity;

import image.wide.ui.WideImageAdapter;
import common.ToastUtil;
import function.Consumer2;

public final class WideBatchPrintLoadListener implements Consumer2 {
    public final int action;
    public final WideBatchPrintActivity activity;

    public WideBatchPrintLoadListener(WideBatchPrintActivity wideBatchPrintActivity, int i) {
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
                    activity.hideLoading();
                    if (success) {
                        // The pager keeps up to 8 pages on each side of the current one and
                        // reports page changes to WideBatchPrintPageListener.
                        WideImageAdapter adapter = activity.adapter = new WideImageAdapter(activity.imageViewModel.images);
                        ((WideBatchPrintActivityBinding) activity.binding).viewPager.setAdapter(adapter);
                        ((WideBatchPrintActivityBinding) activity.binding).viewPager.setOffscreenPageLimit(8);
                        ((WideBatchPrintActivityBinding) activity.binding).viewPager.registerOnPageChangeCallback(new WideBatchPrintPageListener(activity));
                        // The print view model now holds the same list reference as the adapter,
                        // so later removals from the adapter's list are seen there too.
                        activity.printViewModel.items = activity.adapter.items;
                    } else {
                        ToastUtil.showRes(R.string.Key_LoadingFail);
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    Boolean success = (Boolean) obj;
                    activity.hideLoading();
                    if (success) {
                        // Later loads refresh the existing adapter and jump to the last page. A
                        // failure or a missing adapter shows the error toast but keeps the
                        // activity open.
                        WideImageAdapter adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            if (activity.adapter.getItemCount() > 0) {
                                ((WideBatchPrintActivityBinding) activity.binding).viewPager.setCurrentItem(activity.adapter.getItemCount() - 1);
                            }
                            return;
                        }
                    }
                    ToastUtil.showRes(R.string.Key_LoadingFail);
                    return;
                }
        }
    }
}
