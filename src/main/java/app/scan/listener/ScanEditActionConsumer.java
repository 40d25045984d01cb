package app.scan.listener;

import com.landarix.eprinter.R;
import com.landarix.scan.view.activity.ScanEditActivity;

import util.ToastUtil;

/** Kind 2: a failed crop on the scan edit screen hides the loading view and says so. */
public final class ScanEditActionConsumer implements qj.d_2<Throwable> {
    public final ScanEditActivity activity;
    public final int kind;

    public ScanEditActionConsumer(ScanEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        activity.hideLoading();
        ToastUtil.showToastRes(R.string.Key_LoadingFail);
    }
}
