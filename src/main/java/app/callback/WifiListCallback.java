package app.callback;

import com.landarix.printer.connect.view.activity.WifiListActivity;

import ui.emptypage.WifiNotFoundPage;

/**
 * The "no Wi-Fi found" page of the Wi-Fi list: its refresh and manual-add buttons act on this
 * screen (the click dispatchers read the activity).
 */
public final class WifiListCallback implements WifiNotFoundPage.Callback {

    public final WifiListActivity activity;

    public WifiListCallback(WifiListActivity activity) {
        this.activity = activity;
    }
}
