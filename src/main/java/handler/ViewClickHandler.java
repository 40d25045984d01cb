/*
 * Resolves the Wi-Fi set-up clicks by casting target to the screen that its kind implies, so the
 * kind and the target class must match or the cast fails. Kinds 19 and 20 both open
 * WifiPasswordActivity, passing on the screen's isEnterComplete, macAddress and connectWay. They
 * differ in where the network name comes from and in the hotspot flag.
 */
package handler;

import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.model.entity.WifiItem;
import com.landarix.printer.connect.view.activity.ScanQRCodeActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.view.activity.WifiNameActivity;
import com.landarix.printer.connect.view.activity.WifiPasswordActivity;

import util.ToastUtil;

/**
 * Click handler of the Wi-Fi set-up screens, chosen by kind: 18 closes the QR code scanner, 19
 * goes on with the network picked in the list, 20 with the network name typed in.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 18:
                ((ScanQRCodeActivity) target).finish();
                break;
            case 19: {
                WifiListActivity activity = (WifiListActivity) target;
                // With no network picked, a toast asks for one and the screen stays put.
                WifiItem wifi = activity.wifiViewModel.selectedWifi;
                if (wifi == null) {
                    ToastUtil.showToast(R.string.Key_InputWifitips1);
                    return;
                }
                // The list path always passes false as the last argument, while the typed-name
                // path passes the screen's isHotSpot.
                activity.startActivity(WifiPasswordActivity.newIntent(activity, activity.isEnterComplete, wifi.name,
                        activity.macAddress, activity.connectWay, false));
                break;
            }
            // Every kind other than 18 and 19 lands here and is treated as the name screen.
            default: {
                WifiNameActivity activity = (WifiNameActivity) target;
                String name = activity.binding.etWifiName.getText().toString().trim();
                // A blank name, including one made only of spaces, is ignored without any message.
                if (name.isEmpty()) {
                    return;
                }
                activity.startActivity(WifiPasswordActivity.newIntent(activity, activity.isEnterComplete, name,
                        activity.macAddress, activity.connectWay, activity.isHotSpot));
                break;
            }
        }
    }
}
