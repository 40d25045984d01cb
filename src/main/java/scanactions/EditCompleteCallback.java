package scanactions;

import com.landarix.scan.view.activity.ScanEditActivity;

/** The quit dialog's answer on the scan edit screen: a confirmed discard closes the screen. */
public final class EditCompleteCallback implements h0.a_2<Boolean> {
    public final ScanEditActivity activity;
    public final int kind;

    public EditCompleteCallback(ScanEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            activity.finish();
        }
    }
}
