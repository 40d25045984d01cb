/*
 * Lists printers that are already bound plus those found by a search, and connects to one picked
 * from the list or named by an NFC tag; it can also open a QR scanner. onCreate wires the adapter
 * to the search view model's bindings and newPrinters, registers three result launchers and reuses
 * or creates its dialogs, then loads printers, handles any NFC extra and starts a search.
 * Connecting goes through checkAndConnect, which may stop at a network, Bluetooth or
 * model-confirmation dialog, then doConnect, which stops BLE scanning, picks the connection type,
 * waits for location permission and calls the connect view model. A successful connect either
 * routes to the main screen or finishes with an "isConnected" result that ConnectResultContract
 * reads back.
 */
package com.landarix.printer.connect.view.activity;

import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;

import app.ui.printer.PrinterListAdapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.b0_2;

import barcode.ScanRequest;
import barcode.ScanResultContract;
import app.viewer.material.BaseBindingActivity;
import ble.BleSupport;

import app.printer.job.BluetoothPrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;

import com.landarix.eprinter.R;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.printer.connect.vm.PaperFilter;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.PrinterSearchViewModel;
import com.landarix.printer.databinding.SelectPrinterActivityBinding;
import com.landarix.yxslib.util.NetworkUtil;

import app.callback.PrinterBindingCallback;
import app.callback.SelectPrinterCallbacks;
import app.callback.SelectPrinterDeviceCallbacks;
import app.callback.SelectPrinterStartTask;
import app.callback.SelectPrinterTask;
import app.callback.UiTaskRunnable;
import common.ToastUtil;
import app.connect.ConnectionType;
import contract.ActivityContract;
import app.dialog2.ConnectConfirmDialog;
import app.dialog2.ConnectFailedDialog;
import app.dialog2.NetworkCheckDialog;
import app.dialog2.NfcGuideDialog;
import app.dialog2.ScanGuideDialog;
import ui.emptypage.PrinterNotFoundPage;
import app.printer.event.PrintStateListener;
import app.print.grid.TypeFilter;
import app.listener.HelpMenuClickListener;
import location.LocationRequester;
import app.dispatch.MappingFunction;
import app.action2.ItemMatcher;
import app.placeholder.PlaceholderWrapper;
import app.material.callback.DispatchCallback;
import app.image.splice.MultiCallback;
import router.ArouterHelper;
import app.callback3.DeferredLayoutRunnable;
import app.callback3.DispatchRunnable;
import app.scan.BleScanner;
import stateview.LayoutPage;
import app.network.TimeSyncTask;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 扫描已开机机器
 */
public class SelectPrinterActivity extends BaseBindingActivity<SelectPrinterActivityBinding> implements PrintStateListener {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    /**
     * Launches this screen with no extras, whatever args are given, and maps its result to a
     * Boolean.
     */
    public static final class ConnectResultContract extends ActivityContract {
        @Override
        public final Intent createIntent(ComponentActivity cxt, Object args) {
            return new Intent(cxt, SelectPrinterActivity.class);
        }
        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // True only when an Intent came back with isConnected set: the RESULT_OK from
            // doConnect's success path yields true, while finishing without setting a data Intent
            // yields false.
            return intent != null && intent.getBooleanExtra("isConnected", false);
        }
    }

    public PrinterListAdapter printerAdapter;
    public PrinterSearchViewModel viewModel;
    public PrinterConnectViewModel2 connectViewModel;

    public PlaceholderWrapper statusLayoutManager;
    public PrinterNotFoundPage notFoundPage;

    public ImageView refreshButton;
    public ObjectAnimator refreshAnimator;

    public ScanGuideDialog scanGuideDialog;
    public ConnectConfirmDialog connectDialog;
    public NfcGuideDialog wifiDialog;
    public ConnectFailedDialog connectFragment;

    public e_2 connectWayLauncher;
    public e_2 scanLauncher;
    public e_2 deviceManageLauncher;
    public LocationRequester locationRequester;
    public ThemePermissionHelper permissionHelper;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(PrinterSearchViewModel.class);
        connectViewModel = getViewModel(PrinterConnectViewModel2.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationRequester = new LocationRequester(this);
        permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.CAMERA);

        connectWayLauncher = (e_2) s(new SelectPrinterCallbacks(this),
                new ConnectWayActivity.ResultContract());
        scanLauncher = (e_2) s(new DispatchCallback(this, 21),
                new ScanResultContract());
        deviceManageLauncher = (e_2) s(new SelectPrinterDeviceCallbacks(this),
                new DeviceManageActivity.MacAddressContract());

        refreshButton = binding.toolbar.addMenuIcon(R.drawable.printer_icon_toolbar_refresh);
        // The adapter is built from the same bindings and newPrinters fields that handleNfcIntent
        // and searchPrinters read.
        printerAdapter = new PrinterListAdapter(viewModel.bindings, viewModel.newPrinters);
        binding.printerList.setAdapter(printerAdapter);
        // Stays hidden until onConnected reports a live connection.
        refreshButton.setVisibility(View.GONE);

        statusLayoutManager = new PlaceholderWrapper(binding.printerList);
        statusLayoutManager.holder.register("printerSearching",
                new LayoutPage(R.layout.default_page_searching));
        notFoundPage = new PrinterNotFoundPage();
        statusLayoutManager.holder.register("printerNotFind", notFoundPage);
        // With a connection already up the list itself shows; otherwise the searching page covers
        // it until onConnected(true) restores it.
        if (BleScanner.isConnected()) {
            statusLayoutManager.restoreOriginal();
        } else {
            statusLayoutManager.showState("printerSearching");
        }

        // Reuse the dialogs kept by the fragment manager, or create new ones.
        b0_2 fragmentManager = z();
        String scanGuideTag = ScanGuideDialog.class.getName();
        ScanGuideDialog scanGuide = (ScanGuideDialog) o_2.y0(fragmentManager.C(scanGuideTag), new ScanGuideDialog());
        scanGuide.fragmentManager = fragmentManager;
        scanGuide.tag = scanGuideTag;
        scanGuideDialog = scanGuide;
        String connectTag = ConnectConfirmDialog.class.getName();
        ConnectConfirmDialog connectConfirm = (ConnectConfirmDialog) o_2.y0(fragmentManager.C(connectTag), new ConnectConfirmDialog());
        connectConfirm.fragmentManager = fragmentManager;
        connectConfirm.tag = connectTag;
        connectDialog = connectConfirm;
        // Unlike the other three dialogs, this one is looked up or created through its own
        // findOrCreate helper.
        connectFragment = ConnectFailedDialog.findOrCreate(fragmentManager);
        String nfcGuideTag = NfcGuideDialog.class.getName();
        NfcGuideDialog nfcGuide = (NfcGuideDialog) o_2.y0(fragmentManager.C(nfcGuideTag), new NfcGuideDialog());
        nfcGuide.fragmentManager = fragmentManager;
        nfcGuide.tag = nfcGuideTag;
        wifiDialog = nfcGuide;

        refreshButton.setOnClickListener(new ClickDispatcher2(this, 20));
        printerAdapter.listener = new PrinterBindingCallback(this);
        notFoundPage.onRefreshClick = new SelectPrinterTask(this, 1);

        binding.helpText.setOnClickListener(new HelpMenuClickListener(3));
        binding.scanButton.setOnClickListener(new ClickDispatcher(this, 15));
        scanGuideDialog.listener = new SelectPrinterDeviceCallbacks(this);
        connectFragment.retryListener = new MultiCallback(this, 29);
        wifiDialog.mListener = new SelectPrinterCallbacks(this);

        // 加载打印机选项
        viewModel.loadPrinters(this, new SelectPrinterStartTask(this, 0));
        // 监听nfc启动
        Intent nfcIntent = getIntent().getParcelableExtra("nfc_intent");
        if (nfcIntent != null) {
            handleNfcIntent(nfcIntent);
        }
        // 启动搜索
        searchPrinters();
    }

    /**
     * Resolves an NFC launch to a printer by MAC address. Candidates are the bindings that pass
     * TypeFilter(7), mapped by MappingFunction(15), followed by newPrinters, and the first one
     * PaperFilter accepts for the MAC wins. No match starts progress and stores the MAC in
     * filterName with firstSearch cleared for the search view model; a match that is already
     * connected is left alone.
     */
    public final void handleNfcIntent(Intent intent) {
        String macAddress = BleScanner.parseMacFromIntent(intent);
        if (TextUtils.isEmpty(macAddress)) {
            ToastUtil.showToast(R.string.Key_NFCerror);
        } else {
            PrinterSearchViewModel vm = this.viewModel;
            // The raw List cast adapts the mapped stream to PrintJob; Collectors.toList builds a
            // new list, so adding newPrinters to it leaves vm.bindings unchanged.
            List<PrintJob> list = (List) vm.bindings.stream()
                    .filter(new TypeFilter(7))
                    .map(new MappingFunction(15))
                    .collect(Collectors.toList());
            list.addAll(vm.newPrinters);
            PrintJob device = (PrintJob) list.stream().filter(new PaperFilter(macAddress, 3)).findFirst().orElse(null);
            if (device == null) {
                startProgress();
                vm.filterName = macAddress;
                vm.firstSearch = false;
            } else if (!device.isConnected()) {
                checkAndConnect(device);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A search starts only when BLE is not already scanning, so a repeated NFC tap does
            // not launch a second one.
            if (!BleScanner.isScanning()) {
                searchPrinters();
            }
            // Only a new intent that carries an "nfc_intent" extra is handled as an NFC tap.
            Intent nfcIntent = intent.getParcelableExtra("nfc_intent");
            if (nfcIntent != null) {
                handleNfcIntent(nfcIntent);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this screen from another activity.
        printerAdapter.removeConnectedPrinter();
    }

    @Override
    public final boolean onConnected(boolean isConnected) {
        // The list task is posted on every call; only a live connection restores the list and
        // shows the refresh button, and the return value is the connect view model's connecting
        // flag.
        binding.printerList.post(new SelectPrinterStartTask(this, 2));
        if (isConnected) {
            statusLayoutManager.restoreOriginal();
            refreshButton.setVisibility(View.VISIBLE);
        }
        return connectViewModel.connecting;
    }

    public final void openQrScanner() {
        // Restricts the scan to QR codes with ScanQRCodeActivity as the capture screen, passing
        // the localized prompt as the PROMPT_MESSAGE extra.
        ScanRequest integrator = new ScanRequest();
        integrator.captureActivity = ScanQRCodeActivity.class;
        integrator.desiredFormats = Arrays.asList("QR_CODE");
        String prompt = getString(R.string.Key_ScanningCode);
        if (prompt != null) integrator.extras.put("PROMPT_MESSAGE", prompt);
        scanLauncher.a(integrator);
    }

    /**
     * Pre-checks before doConnect. Only an unbound WifiProvisioningPrinter needs internet access
     * and then Bluetooth support, and each failure shows its own NetworkCheckDialog variant and
     * stops. A model different from the saved one goes through ConnectConfirmDialog, whose
     * confirmAction is set to run the connect; with no saved model or the same model, doConnect
     * runs at once. Saved model "A" against device model "B" shows the dialog.
     */
    public final void checkAndConnect(PrintJob device) {
        boolean bound = viewModel.bindings.stream().anyMatch(new ItemMatcher(device, 7));
        if (!bound && device instanceof WifiProvisioningPrinter) {
            if (!NetworkUtil.hasInternetConnection()) {
                new NetworkCheckDialog(this, 1).show();
                return;
            }
            if (!BleSupport.isAvailable()) {
                new NetworkCheckDialog(this, 0).show();
                return;
            }
        }

        String pow = ToastUtil.getSavedModel();
        boolean pow2 = TextUtils.isEmpty(pow) || device.model.equals(pow);
        if (!pow2) {
            ConnectConfirmDialog frag = this.connectDialog;
            frag.show();
            frag.confirmAction = new DeferredLayoutRunnable(this, device, 18);
        } else {
            doConnect(device);
        }
    }

    /**
     * Connects to a device, or forwards it to ConnectWayActivity when it is neither a
     * BluetoothPrinter nor a WifiProvisioningPrinter.
     */
    public final void doConnect(PrintJob device) {
        if (BleScanner.isScanning()) {
            BleScanner.stopScanIfActive(this);
        }

        // True when either the model or the version differs from the saved pair: saved model A
        // version 1 against device A version 2 gives true.
        boolean isDiffModel = !(TextUtils.equals(device.model, ToastUtil.getSavedModel())
                && TextUtils.equals(device.version, ToastUtil.getSavedVersion()));

        ConnectionType connectWay;
        if (device instanceof BluetoothPrinter) {
            connectWay = ConnectionType.BLUETOOTH;
        } else if (device instanceof WifiProvisioningPrinter) {
            connectWay = ConnectionType.WIFI;
        } else {
            connectWayLauncher.a(new ConnectWayActivity.Args(device.version, false, isDiffModel));
            return;
        }

        // Without location permission nothing connects now; the request gets two callbacks
        // carrying the device, the second also the connection type.
        if (!locationRequester.isGranted()) {
            locationRequester.request(new DispatchRunnable(this, device, 13),
                    new androidx.emoji2.text.g_2(this, device, connectWay, 3));
            return;
        }

        // Ignores a new attempt while one is in progress; startProgress comes after the guard so
        // an ignored call does not start progress.
        if (connectViewModel.connecting) return;
        startProgress();
        connectViewModel.connect(this, device, connectWay, new PrinterConnectViewModel2.ConnectCallback() {
            @Override
            public final void onStart() {
                // Progress ends as soon as the connection starts, and again in onResult.
                stopProgress();
            }

            @Override
            public final void onFinish() {
                // Schedules a TimeSyncTask two seconds after the connect finishes, on a Handler
                // bound to the calling thread's Looper.
                new Handler().postDelayed(new TimeSyncTask(2), 2000L);
            }

            @Override
            public final void onResult(boolean result) {
                if (result) {
                    connectFragment.n0();
                    // A different model or version goes to the main route with CLEAR_TOP and
                    // SINGLE_TOP plus args_switchToHome, instead of returning a result to the
                    // caller.
                    if (isDiffModel) {
                        ArouterHelper.getInstance();
                        ArouterHelper.build("/App/Main")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .withBoolean("args_switchToHome", true)
                                .navigation(SelectPrinterActivity.this);
                    } else {
                        // The isConnected extra is what ConnectResultContract.parseResult checks.
                        setResult(RESULT_OK, new Intent().putExtra("isConnected", true));
                        finish();
                    }
                } else {
                    // On failure the failed-connect dialog receives the device and connection
                    // type; its retryListener was set in onCreate.
                    connectFragment.setPrinter(device, connectWay);
                }
                stopProgress();
            }
        });
    }

    public final void searchPrinters() {
        // Location permission gates searching; without it the request is given two tasks and the
        // method returns without searching.
        if (!locationRequester.isGranted()) {
            locationRequester.request(new SelectPrinterTask(this, 0), new UiTaskRunnable(this, 0));
            return;
        }

        PrinterSearchViewModel vm = this.viewModel;
        // The searching page shows only when nothing is connected and no new printer has been
        // found yet, so a repeated search keeps the current list visible.
        boolean firstSearch = vm.findConnectedBinding() == null && vm.newPrinters.isEmpty();
        if (firstSearch) {
            statusLayoutManager.showState("printerSearching");
        }
        vm.startSearch(this, new SearchHandler(this));
    }


    /** Hands the search's events to this screen. */
    public static final class SearchHandler implements PrinterSearchViewModel.SearchListener {
        public final SelectPrinterActivity activity;

        public SearchHandler(SelectPrinterActivity activity) {
            this.activity = activity;
        }
    }
}
