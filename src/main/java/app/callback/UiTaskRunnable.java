package app.callback;

import android.view.View;

import app.dialog2.MyDeviceBottomDialog;

import com.landarix.printer.connect.view.activity.WifiPasswordActivity;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;

import textstyle.TextStylePanelFragment;
import video.player.ControlHideTimerTask;

/**
 * Screen work run on the UI thread once something is ready, told apart by kind:
 * <ul>
 * <li>2: Wi-Fi is on again; the Wi-Fi password screen goes on with its confirmation.</li>
 * <li>3: the device sheet's saved printers are loaded: the list shows them, or the "no device"
 * page when there are none.</li>
 * <li>15: the text style panel sizes itself, now that its views are laid out.</li>
 * <li>16: the video's control bar hides after the user left it alone.</li>
 * <li>21: the web print screen, now laid out, opens the address it was started with.</li>
 * </ul>
 */
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((WifiPasswordActivity) target).onConfirm();
                return;
            case 3: {
                MyDeviceBottomDialog dialog = (MyDeviceBottomDialog) target;
                if (dialog.binding == null) {
                    return;
                }
                dialog.deviceAdapter.notifyDataSetChanged();
                if (dialog.deviceViewModel.bindingList.isEmpty()) {
                    dialog.stateView.showState("myDeviceEmpty");
                } else {
                    dialog.stateView.restoreOriginal();
                }
                return;
            }
            case 15:
                ((TextStylePanelFragment) target).adjustPanelHeight();
                return;
            case 16:
                ((VideoPlayActivityBinding) ((ControlHideTimerTask) target).activity.binding)
                        .groupControlBar.setVisibility(View.GONE);
                return;
            case 21: {
                WebpagePrintActivity activity = (WebpagePrintActivity) target;
                activity.loadUrl(activity.url);
                return;
            }
            default:
                throw new IllegalStateException("no UI task of kind " + kind);
        }
    }
}
