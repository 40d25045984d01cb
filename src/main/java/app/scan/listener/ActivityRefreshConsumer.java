/*
 * Handles a Boolean result for one of two screens, chosen by mode. Mode 0 refreshes a
 * ScanEditActivity's gallery and preview and scrolls to the stored position. Every other mode
 * updates a WebsiteListFragment after an item removal. In both branches the screen's loading
 * indicator is hidden whatever the outcome.
 */
package app.scan.listener;

import com.landarix.eprinter.R;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.view.activity.ScanEditActivity;

import functional.Consumer2;
import app.image.TypeCheckPredicate;
import toast.ToastUtil;
import web.browse.WebsiteListFragment;

public final class ActivityRefreshConsumer implements Consumer2 {
    /**
     * Selects the branch in accept and so the runtime type target must have; a mismatch fails the
     * cast with ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final int position;

    public ActivityRefreshConsumer(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void accept(Object o) {
        int position = this.position;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ScanEditActivity activity = (ScanEditActivity) target;
                // The result must be a non-null Boolean, because null would fail when unboxed in
                // the check below.
                Boolean success = (Boolean) o;
                if (success) {
                    activity.adapter.notifyDataSetChanged();
                    ((ScanEditActivityBinding) activity.binding).galleryImage.smoothScrollToPosition(position);
                    activity.update();
                    activity.updateBitmap();
                }
                activity.hideLoading();
                return;
            }
            default: {
                WebsiteListFragment fragment = (WebsiteListFragment) target;
                Boolean success = (Boolean) o;
                if (success) {
                    fragment.websiteAdapter.notifyItemRemoved(position);
                    // When no remaining website matches the predicate, the manage button's click
                    // action runs once and the button is then hidden.
                    if (!fragment.viewModel.websites.stream().anyMatch(new TypeCheckPredicate(11))) {
                        fragment.manageButton.callOnClick();
                        fragment.manageButton.setVisibility(8);
                    }
                } else {
                    ToastUtil.showToastRes(R.string.Key_OperationFailed);
                }
                fragment.hideLoading();
                return;
            }
        }
    }
}
