package app.callback;

import android.view.View;

import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;

/**
 * Clicks of the password screen: kind 0 types in another network, kind 1 switches between the
 * home Wi-Fi and a phone hotspot.
 */
public final class WifiPasswordClickListener implements View.OnClickListener {
    public final WifiPasswordActivity activity;
    public final int kind;

    public WifiPasswordClickListener(WifiPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        WifiPasswordActivity activity = this.activity;
        boolean hotSpot = kind == 0 ? activity.isHotSpot : !activity.isHotSpot;
        activity.startActivity(WifiNameActivity.createIntent(activity, activity.isEnterComplete, activity.macAddress,
                activity.connectWay, hotSpot));
    }
}
