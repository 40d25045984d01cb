/*
 * Shows a bottom dialog that lists the printers found by the ConnectGuideViewModel search and
 * connects to the one chosen in the adapter. initViews must run before onViewCreated, because
 * onViewCreated builds the adapter over connectGuideViewModel.printers and also creates the
 * failed-connection dialog that N and connectPrinter use. connectPrinter picks the connection type
 * from the printer's class and sends any other class to ConnectWayActivity. It asks for permission
 * when that is missing, and otherwise hands the printer to PrinterConnectViewModel2. retryConnect
 * checks permission the same way before it starts a new search.
 */
package app.guide2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.emoji2.text.g_2;
import androidx.fragment.app.q_2;

import app.action.ClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import printer.guide.ConnectGuideAdapter;
import app.callback.UiUpdateTask;
import app.click.SwitchClickListener;
import app.connect.ConnectionType;
import device.BleSupport;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.EventDispatcher;
import app.listener.MainObserver;
import app.dispatch2.MultiCallbackListener;
import permission.PermissionHelper;
import app.printer.job.BluetoothPrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;
import app.callback3.DispatchRunnable;
import app.scan.BleScanner;
import app.network.TimeSyncTask;
import ui.dialog2.BottomDialog;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.databinding.ConnectGuideDialogBinding;
import com.landarix.printer.guide.vm.ConnectGuideViewModel;

public class ConnectGuideDialog extends BottomDialog<ConnectGuideDialogBinding> {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_MODE = 0;

    public PermissionHelper permissionHelper;
    /**
     * Used by connectPrinter for printers that are neither BluetoothPrinter nor
     * WifiProvisioningPrinter. It is assigned in G, so G must run before connectPrinter.
     */
    public q_2 connectWayLauncher;
    public ConnectGuideViewModel connectGuideViewModel;
    public PrinterConnectViewModel2 printerConnectViewModel;
    public ConnectGuideAdapter connectGuideAdapter;
    public ConnectFailedDialog connectFailedDialog;
    /**
     * Must be a MainObserver when set, because the success path casts it to one. When it is null,
     * the tab change is skipped.
     */
    public ConnectGuideListener listener;

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.permissionHelper = new PermissionHelper(this);
        ConnectWayActivity.ResultContract contract = new ConnectWayActivity.ResultContract();
        // Stores the result of s, cast to q_2. s is given an EventDispatcher in mode 1 together
        // with the ConnectWayActivity contract.
        this.connectWayLauncher = (q_2) s(new EventDispatcher(this, 1), contract);
    }

    @Override
    public final void N() {
        O = true;
        // Both this dialog and the failed-connection dialog are dismissed only when BleScanner
        // reports a connection; otherwise only the flag O is set.
        if (BleScanner.isConnected()) {
            this.connectFailedDialog.dismissSafely();
            dismissSafely();
        }
    }

    @Override
    public final void onViewCreated(View arg5, Bundle arg6) {
        // When BleSupport.needsLocation() is true, the message and guide image switch to the
        // location variants; otherwise the layout defaults stay.
        if (BleSupport.needsLocation()) {
            ((ConnectGuideDialogBinding) this.binding).tvMessage.setText(R.string.Key_StatusTips_Android);
            ((ConnectGuideDialogBinding) this.binding).ivSearchGuide.setImageResource(R.drawable.connect_guide_img_bluetooth_location_guide);
        }

        this.connectGuideAdapter = new ConnectGuideAdapter(this.connectGuideViewModel.printers);
        ((ConnectGuideDialogBinding) this.binding).rvPrinterList.setAdapter(this.connectGuideAdapter);
        ((ConnectGuideDialogBinding) this.binding).rvPrinterList.setItemAnimator(null);
        // Obtained once here. N and the connect callback both call this dialog, so they rely on
        // this line having run.
        this.connectFailedDialog = ConnectFailedDialog.findOrCreate(w());
        this.dismissListener = new LaunchGuideCallbacks(this);
        ((ConnectGuideDialogBinding) this.binding).ivClose.setOnClickListener(new SwitchClickListener(this, 1));
        ((ConnectGuideDialogBinding) this.binding).tvNotFind.setOnClickListener(new ViewClickHandler(this, 0));
        ((ConnectGuideDialogBinding) this.binding).btnBottom.setOnClickListener(new ClickDispatcher(this, 23));
        this.connectFailedDialog.retryListener = new LaunchGuideCallbacks(this);
        this.connectGuideViewModel.searchState.e(B(), new MultiCallbackListener(this, 21));
    }

    @Override
    public final void initViews() {
        this.connectGuideViewModel = getViewModel(ConnectGuideViewModel.class);
        this.printerConnectViewModel = getViewModel(PrinterConnectViewModel2.class);
    }

    public final void connectPrinter(ComponentActivity context) {
        BleScanner.stopScanIfActive(context);
        // selectedIndex indexes the same printers list the adapter was built over, so job is the
        // row currently selected.
        int v1 = this.connectGuideAdapter.selectedIndex;
        PrintJob job = this.connectGuideViewModel.printers.get(v1);
        ConnectionType type;
        if(job instanceof BluetoothPrinter) {
            type = ConnectionType.BLUETOOTH;
        }
        else if(job instanceof WifiProvisioningPrinter) {
            type = ConnectionType.WIFI;
        }
        else {
            // Any other printer class skips the permission check and the connection.
            // ConnectWayActivity is launched with the printer's version and both flags false.
            this.connectWayLauncher.a(new ConnectWayActivity.Args(job.version, false, false));
            return;
        }

        // Without permission, nothing connects in this call. The request gets a DispatchRunnable
        // (mode 15) and a g_2 that holds the job and type, and then the method returns.
        if(!this.permissionHelper.isGranted()) {
            this.permissionHelper.requestPermission(new DispatchRunnable(this, context, 15), new g_2(this, job, type, 4));
            return;
        }

        // Loading is shown only for a BaseBindingActivity. onResult and onStart check the same
        // type before hiding it.
        if(context instanceof BaseBindingActivity) {
            ((BaseBindingActivity)context).showLoading();
        }

        this.printerConnectViewModel.connect(context, job, type, new PrinterConnectViewModel2.ConnectCallback() {
            @Override
            public void onResult(boolean arg3) {
                // true dismisses the failed-connection dialog and, when a listener is set,
                // switches the main tab. false passes the job and type to that dialog instead.
                // Loading is hidden in both cases.
                if(arg3) {
                    ConnectGuideDialog.this.connectFailedDialog.dismissSafely();
                    if(ConnectGuideDialog.this.listener != null) {
                        MainObserver v3 = (MainObserver)ConnectGuideDialog.this.listener;
                        v3.activity.mainViewModel.changeTab();
                    }
                }
                else {
                    ConnectGuideDialog.this.connectFailedDialog.setPrinter(job, type);
                }

                if(context instanceof BaseBindingActivity) {
                    ((BaseBindingActivity)context).hideLoading();
                }
            }

            @Override
            public void onStart() {
                if(context instanceof BaseBindingActivity) {
                    ((BaseBindingActivity)context).hideLoading();
                }
            }

            @Override
            public void onFinish() {
                // new Handler() binds to the calling thread's Looper, so TimeSyncTask mode 3 runs
                // on that thread 2000 ms later.
                new Handler().postDelayed(new TimeSyncTask(3), 2000L);
            }
        });
    }

    public final void retryConnect() {
        // GuideTaskRunnable mode 0 calls retryConnect again, so when it runs, the permission check
        // repeats before any search starts.
        if(!this.permissionHelper.isGranted()) {
            this.permissionHelper.requestPermission(new GuideTaskRunnable(this, 0), null);
        }
        else {
            this.connectGuideViewModel.startSearch(Z(), new UiUpdateTask(this, 4));
        }
    }

    public interface ConnectGuideListener {
    }
}
