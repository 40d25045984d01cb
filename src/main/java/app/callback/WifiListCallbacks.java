package app.callback;

import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.vm.WifiViewModel;

import recycler.base.SingleSelectAdapter;

/**
 * Picking a network of the list: row 0 is the network the phone is on, the rows after it the
 * networks found; the last row adds one by hand.
 */
public final class WifiListCallbacks implements SingleSelectAdapter.OnSelectionChangedListener {
    public final WifiListActivity activity;

    public WifiListCallbacks(WifiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int position) {
        WifiViewModel viewModel = activity.wifiViewModel;
        if (position == 0) {
            viewModel.selectedWifi = activity.wifiAdapter.currentNetwork;
        } else if (viewModel.wifiList != null && position - 1 < viewModel.wifiList.size()) {
            viewModel.selectedWifi = viewModel.wifiList.get(position - 1);
        } else {
            viewModel.selectedWifi = null;
        }
        activity.binding.btnConfirm.setEnabled(viewModel.selectedWifi != null);
    }
}
