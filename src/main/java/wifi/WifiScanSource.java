/*
 * Runs as a background callable that turns the Wi-Fi manager's latest scan results into a list of
 * items with no repeated names, sorted by signal. It finds the item whose name matches the
 * connected network and stores both the list and that item on the view model. It also returns the
 * list, so the caller and the view model see the same result.
 */
package wifi;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.landarix.printer.connect.model.entity.WifiItem;
import com.landarix.printer.connect.vm.WifiViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the networks of the last Wi-Fi scan into the view model (kind 11): one item per network
 * name, the strongest signal kept, strongest first; the network the phone is on is the selected
 * one.
 */
public final class WifiScanSource implements Callable<Object> {

    /** Signal levels shown, 0 to 4. */
    public static final int SIGNAL_LEVELS = 5;

    public final WifiViewModel viewModel;
    public final WifiManager wifiManager;
    public final int kind;

    public WifiScanSource(WifiViewModel viewModel, WifiManager wifiManager, int kind) {
        this.viewModel = viewModel;
        this.wifiManager = wifiManager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Keyed by network name in first-seen order, so networks of equal level keep their scan
        // order through the stable sort below.
        LinkedHashMap<String, Integer> levels = new LinkedHashMap<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            String name = result.SSID;
            // TextUtils.isEmpty catches both null and empty names, so neither becomes an item.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // The raw dBm reading is mapped onto 0 to 4. If a name is seen twice it keeps the
            // higher level; for example, readings giving 2 and then 3 keep 3.
            int level = WifiManager.calculateSignalLevel(result.level, SIGNAL_LEVELS);
            Integer old = levels.get(name);
            if (old == null || old < level) {
                levels.put(name, level);
            }
        }
        List<WifiItem> items = new ArrayList<>();
        levels.forEach((name, level) -> items.add(new WifiItem(name, level)));
        // Highest level first; List.sort is stable, so ties stay in first-seen order.
        items.sort((a, b) -> Integer.compare(b.signalLevel, a.signalLevel));

        WifiInfo info = wifiManager.getConnectionInfo();
        String current = info == null ? null : info.getSSID();
        // The connected name can come wrapped in double quotes, which are stripped so it compares
        // with scan names. The length check keeps a lone quote character from reaching
        // substring(1, 0), which would throw.
        if (current != null && current.length() > 1 && current.startsWith("\"") && current.endsWith("\"")) {
            current = current.substring(1, current.length() - 1);
        }
        WifiItem selected = null;
        for (WifiItem item : items) {
            // With no connection current is null and equals is false, so selected stays null; it
            // also stays null when the connected network was not in the scan.
            if (item.name.equals(current)) {
                selected = item;
                break;
            }
        }
        viewModel.selectedWifi = selected;
        viewModel.wifiList = items;
        return items;
    }
}
