/*
 * Screen for choosing how to reach a printer (Bluetooth, LAN Wi-Fi or remote) and for starting
 * that connection. initViewModel reads a MAC and two flags from the launching intent, starts
 * loading the printer binding for that MAC and fetches both view models. onCreate reads
 * connectViewModel right after super.onCreate, so that view model must already be set by then; it
 * marks the saved connection type and wires clicks and observers. connect runs network and
 * permission checks, then hands the attempt to PrinterConnectViewModel2 with a ConnectCallback.
 * ResultContract builds the launching intent from Args and reads back the chosen ConnectionType.
 */
package com.landarix.printer.connect.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import app.ui.click.ViewClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import bluetooth.BleSupport;
import app.image.splice.MultiCallback;
import click.SelectClickListener;
import app.connect.ConnectionType;
import contract.IntentContract;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.NetworkCheckDialog;
import app.dispatch2.MultiListener;
import app.printer.event.PrintStateListener;
import helper.DialogHelper;
import lifecycle.ActivityLifecycle;
import app.material.callback.DispatchCallback;
import app.callback3.GroupCoverTask;
import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;

import com.landarix.printer.connect.vm.ConnectWayViewModel;
import com.landarix.printer.connect.vm.PrinterBindingObserver;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.databinding.ConnectWayActivityBinding;
import com.landarix.yxslib.util.NetworkUtil;

public class ConnectWayActivity extends BaseBindingActivity<ConnectWayActivityBinding>
        implements PrintStateListener {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    /**
     * Assigned in onCreate, which also sets its retry listener.
     */
    public ConnectFailedDialog popupHelper;
    public ConnectWayViewModel connectViewModel;
    /** The same view model under the name the click dispatchers use. */
    public ConnectWayViewModel viewModel;
    /**
     * Runs the actual connection attempt; its connecting flag also decides what onConnected
     * returns.
     */
    public PrinterConnectViewModel2 connectWayViewModel;

    /**
     * Created in onCreate; connect starts an attempt only when its isGranted check passes, and
     * otherwise calls its request method.
     */
    public DialogHelper dialogHelper;

    @Override
    public final void initViewModel() {
        Intent intent = getIntent();
        // These keys must match the ones written by ResultContract.createIntent. A missing extra
        // gives a null MAC or a false flag.
        String macAddress = intent.getStringExtra("args_macAddress");
        boolean isPreselect = intent.getBooleanExtra("args_isPreselect", false);
        boolean isBackToHome = intent.getBooleanExtra("args_isBackToHome", false);

        connectViewModel = getViewModel(ConnectWayViewModel.class);
        viewModel = connectViewModel;
        connectViewModel.initialized = isBackToHome;
        // The subscription is tied to ON_DESTROY of this activity. The observer gets the preselect
        // flag and the MAC along with the loaded data.
        connectViewModel.connectRepo.loadData(macAddress)
                .compose(ActivityLifecycle.bindUntil(this, Lifecycle.Event.ON_DESTROY))
                .subscribeWith(new PrinterBindingObserver(connectViewModel, isPreselect, macAddress));
        connectWayViewModel = getViewModel(PrinterConnectViewModel2.class);
    }

    @Override
    public final boolean onConnected(boolean connected) {
        // True while an attempt is in progress or when the event reports disconnected. For
        // example, connected=true with connecting=false gives false, and connected=false always
        // gives true.
        return connectWayViewModel.connecting || !connected;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogHelper = new DialogHelper(this);
        // Read once to set the initial selection. A null or any other value leaves every option
        // unselected and does not touch the confirm button. Later changes reach the
        // savedConnectWay observer registered below.
        ConnectionType connectWay = connectViewModel.savedConnectWay.getValue();
        if (connectWay == ConnectionType.BLUETOOTH) {
            binding.clBluetooth.setSelected(true);
            binding.tvLastConnectBluetooth.setVisibility(View.VISIBLE);
            binding.tvLastConnectWifi.setVisibility(View.GONE);
            binding.tvLastConnectRemote.setVisibility(View.GONE);
            binding.ivCheckBluetooth.setSelected(true);
            binding.btnConfirm.setEnabled(true);

        } else if (connectWay == ConnectionType.WIFI) {
            binding.clWifi.setSelected(true);
            binding.tvLastConnectBluetooth.setVisibility(View.GONE);
            binding.tvLastConnectWifi.setVisibility(View.VISIBLE);
            binding.tvLastConnectRemote.setVisibility(View.GONE);
            binding.ivCheckWifi.setSelected(true);
            binding.btnConfirm.setEnabled(true);

        } else if (connectWay == ConnectionType.REMOTE) {
            binding.clRemote.setSelected(true);
            binding.ivCheckRemote.setSelected(true);
            binding.tvLastConnectBluetooth.setVisibility(View.GONE);
            binding.tvLastConnectWifi.setVisibility(View.GONE);
            binding.tvLastConnectRemote.setVisibility(View.VISIBLE);
            binding.btnConfirm.setEnabled(true);
        }

        // Obtained here so that the retry listener can be set on it below.
        popupHelper = ConnectFailedDialog.findOrCreate(z());
        binding.clBluetooth.setOnClickListener(new SelectClickListener(this, 17));
        binding.clWifi.setOnClickListener(new ViewClickDispatcher(this, 19));
        binding.clRemote.setOnClickListener(new ClickDispatcher(this, 11));
        binding.btnConfirm.setOnClickListener(new ClickDispatcher2(this, 16));

        popupHelper.retryListener = new MultiCallback(this, 27);

        // Changes to the saved connection type after this point go to DispatchCallback. The
        // selection drawn above only reflects the value at creation time.
        connectViewModel.savedConnectWay.observe(this, new DispatchCallback(this, 20));
        connectViewModel.connectWayData.observe(this, new MultiListener(this, 19));
    }

    /**
     * Uses the view model's current printer and saved connection type. Each failed check shows a
     * dialog or a request and returns without starting anything. Loading appears only after all
     * checks pass.
     */
    public final void connect() {
        PrintJob printer = connectViewModel.printer;
        ConnectionType connectWay = connectViewModel.savedConnectWay.getValue();
        // A printer that is not a DualModePrinter, or a Bluetooth or null connection type, skips
        // both network checks.
        if (printer instanceof DualModePrinter && (connectWay == ConnectionType.WIFI || connectWay == ConnectionType.REMOTE)) {
            // Dialog kind 1 when there is no network, kind 0 when the BleSupport check fails
            if (!NetworkUtil.hasInternetConnection()) {
                new NetworkCheckDialog(this, 1).show();
                return;
            } else if (!BleSupport.isAvailable()) {
                new NetworkCheckDialog(this, 0).show();
                return;
            }
        }

        if (!dialogHelper.isGranted()) {
            // The follow-up task receives the same printer and connection type, so whatever it
            // runs uses the values read at the start of this call.
            dialogHelper.request(
                    new androidx.activity.b_2(this, 29),
                    new GroupCoverTask(this, printer, connectWay, 5)
            );
            return;
        }
        // Loading stays visible until ConnectCallback hides it on success or in onFinish; the
        // failure branch there does not hide it.
        showLoading();
        connectWayViewModel.connect(this, printer, connectWay, new ConnectCallback(connectWay, this, printer));
    }

    /**
     * Input must be an Args, or the cast throws ClassCastException. The result is the
     * ConnectionType stored under result_connectWay.
     */
    public static final class ResultContract extends IntentContract {

        @Override
        public final Intent createIntent(ComponentActivity context, Object input) {
            Args args = (Args) input;
            return new Intent(context, ConnectWayActivity.class)
                    .putExtra("args_macAddress", args.macAddress)
                    .putExtra("args_isPreselect", args.isPreselect)
                    .putExtra("args_isBackToHome", args.isBackToHome);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // The result is null when the code is not RESULT_OK, when there is no intent, or when
            // a RESULT_OK intent lacks the extra.
            return resultCode == RESULT_OK && intent != null
                    ? (ConnectionType) intent.getSerializableExtra("result_connectWay") : null;
        }
    }

    /**
     * Immutable launch arguments; each field becomes the matching args_ extra read in
     * initViewModel.
     */
    public static final class Args {
        public final String macAddress;
        public final boolean isPreselect;
        public final boolean isBackToHome;

        public Args(String macAddress, boolean isPreselect, boolean isBackToHome) {
            this.macAddress = macAddress;
            this.isPreselect = isPreselect;
            this.isBackToHome = isBackToHome;
        }
    }
}
