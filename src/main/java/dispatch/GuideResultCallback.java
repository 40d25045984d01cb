package dispatch;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.printer.connect.view.activity.DeviceManageActivity;

/**
 * The Wi-Fi set-up guide opened from device management has ended: a finished set-up (true)
 * shows the printer's new state.
 */
public final class GuideResultCallback implements ActivityResultCallback<Object> {

    public final DeviceManageActivity activity;
    public final int kind;

    public GuideResultCallback(DeviceManageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object configured) {
        if (Boolean.TRUE.equals(configured) && activity.viewModel.binding != null) {
            activity.updateUi();
        }
    }
}
