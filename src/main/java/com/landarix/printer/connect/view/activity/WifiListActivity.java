/*
 * Lists Wi-Fi networks from a system scan for the printer named in the extras, whose connection
 * type, MAC address and isEnterComplete flag arrive through createIntent. onCreate sets up the
 * adapter, an empty page, a location-permission dialog and a permission launcher, then scans at
 * once only when the permission is held and location services are on. startWifiScan registers a
 * one-shot WifiUpdateListener and asks WifiManager to scan; the listener loads results through the
 * view model and unregisters itself, so each scan needs a new registration. onDestroy removes a
 * receiver that is still waiting.
 */
package com.landarix.printer.connect.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.b0_2;

import app.ui.printer.WifiListAdapter;
import app.viewer.material.BaseBindingActivity;
import app.callback.UiTaskRunnable;
import app.callback.UiUpdateTask;
import app.callback.WifiListCallback;
import app.callback.WifiListCallbacks;
import app.ui.click.ViewClickDispatcher;
import app.connect.ConnectionType;
import app.dialog2.LocationPermissionDialog;
import app.dispatch2.MultiListener;
import app.note.editor.ActionRunnable;
import ui.emptypage.WifiNotFoundPage;
import handler.ViewClickHandler;
import app.placeholder.PlaceholderWrapper;

import com.landarix.eprinter.R;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.printer.connect.vm.ErrorRunnableConsumer;
import com.landarix.printer.connect.vm.WifiViewModel;
import com.landarix.printer.databinding.WifiListActivityBinding;

import lifecycle.ActivityLifecycle;
import observable.RxObservable;
import observer.ConsumerObserver;
import permission.LocationChecker;
import permission.RequestPermissionContract;
import permission.ResultCallbackWrapper;
import reactive.CallHandle;
import wifi.WifiScanSource;

public class WifiListActivity extends BaseBindingActivity<WifiListActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    public boolean isEnterComplete;

    public String macAddress;

    public ConnectionType connectWay;

    public WifiListAdapter wifiAdapter;
    public BroadcastReceiver scanReceiver;

    public PlaceholderWrapper statusLayoutManager;
    public WifiNotFoundPage notFoundPage;

    public ImageView refreshButton;
    public WifiViewModel wifiViewModel;

    public e_2 permissionLauncher;
    public LocationPermissionDialog locationDialog;
    public ThemePermissionHelper permissionHelper;

    /**
     * The extra keys here must match the ones initViewModel reads.
     */
    public static Intent createIntent(Context cxt,
                                      ConnectionType type,
                                      String macAddress,
                                      boolean isEnterComplete) {
        return new Intent(cxt, WifiListActivity.class)
                .putExtra("args_isEnterComplete", isEnterComplete)
                .putExtra("args_connectWay", type)
                .putExtra("args_macAddress", macAddress);
    }

    @Override
    public final void initViewModel() {
        Intent intent = getIntent();
        // Missing extras leave isEnterComplete false and macAddress and connectWay null.
        isEnterComplete = intent.getBooleanExtra("args_isEnterComplete", false);
        macAddress = intent.getStringExtra("args_macAddress");
        connectWay = (ConnectionType) intent.getSerializableExtra("args_connectWay");
        wifiViewModel = getViewModel(WifiViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        permissionHelper = new ThemePermissionHelper(this, false,
                ThemePermissionHelper.PermissionType.LOCATION);
        permissionLauncher = (e_2) s(new ResultCallbackWrapper(new ActionRunnable(this, 6)),
                new RequestPermissionContract());

        refreshButton = binding.toolbar.addMenuIcon(R.drawable.printer_icon_toolbar_refresh);
        wifiAdapter = new WifiListAdapter();
        binding.rvWifiList.setAdapter(wifiAdapter);

        // The empty page wraps the container and starts hidden; onCreate shows it only when
        // scanning cannot begin.
        statusLayoutManager = new PlaceholderWrapper(binding.clContainer);
        notFoundPage = new WifiNotFoundPage();
        statusLayoutManager.holder.register("emptyData", notFoundPage);
        statusLayoutManager.restoreOriginal();

        // Reuse the dialog kept by the fragment manager, or create a new one.
        b0_2 fragmentManager = z();
        String name = LocationPermissionDialog.class.getName();
        LocationPermissionDialog dialog = (LocationPermissionDialog) o_2.y0(fragmentManager.C(name), new LocationPermissionDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = name;
        locationDialog = dialog;

        refreshButton.setOnClickListener(new ViewClickDispatcher(this, 21));
        wifiAdapter.selectionListener = new WifiListCallbacks(this);
        wifiAdapter.listener = new MultiListener(this, 21);
        binding.btnConfirm.setOnClickListener(new ViewClickHandler(this, 19));
        WifiListCallback pageCallback = new WifiListCallback(this);
        notFoundPage.actionListener = pageCallback;
        notFoundPage.callback = pageCallback;
        locationDialog.grantAction = new UiTaskRunnable(this, 1);

        // Both the permission and system location services are required; if either is missing the
        // empty page shows, with its callbacks wired above.
        if (permissionHelper.hasPermissions()
                && LocationChecker.isLocationEnabled(WifiListActivity.this)) {
            startWifiScan();
        } else {
            statusLayoutManager.showEmpty();
        }
    }

    public final void startWifiScan() {
        // Rechecks both conditions on each call; when either fails it shows the location dialog
        // instead of scanning.
        if (permissionHelper.hasPermissions() && LocationChecker.isLocationEnabled(this)) {
            startProgress();
            statusLayoutManager.restoreOriginal();

            WifiManager wifiManager = (WifiManager) o_2.a
                    .getSystemService(Context.WIFI_SERVICE);
            // Registers only when no receiver is pending, so repeated calls before a result
            // arrives do not register twice, while startScan is still requested each time.
            if (scanReceiver == null) {
                scanReceiver = new WifiUpdateListener(this, wifiManager);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                registerReceiver(scanReceiver, intentFilter);
            }
            wifiManager.startScan();
            return;
        }
        locationDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BroadcastReceiver receiver = scanReceiver;
        // The listener unregisters and clears itself after each result, so the null check avoids
        // unregisterReceiver's IllegalArgumentException for a receiver that is no longer
        // registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
            scanReceiver = null;
        }
    }


    /** Hears that a Wi-Fi scan finished and loads its networks into the list. */
    public static final class WifiUpdateListener extends BroadcastReceiver {
        public final WifiListActivity outer;
        public final WifiManager wifiManager;

        public WifiUpdateListener(WifiListActivity outer, WifiManager wifiManager) {
            this.outer = outer;
            this.wifiManager = wifiManager;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            WifiListActivity activity = outer;
            UiUpdateTask task = new UiUpdateTask(this, 2);
            CallHandle handle = new RxObservable(new WifiScanSource(activity.wifiViewModel, wifiManager, 11))
                    .bindLifecycle(ActivityLifecycle.forActivity(activity));
            handle.subscribe(new ConsumerObserver(new ResultCallbackWrapper(task),
                    new ErrorRunnableConsumer(task, 2)));
            // Unregisters after the first broadcast; the next startWifiScan registers a fresh
            // listener.
            activity.unregisterReceiver(activity.scanReceiver);
            activity.scanReceiver = null;
        }
    }

    /** The list is up to date: the scan's progress ends. */
    public final void refreshViews() {
        stopProgress();
    }
}
