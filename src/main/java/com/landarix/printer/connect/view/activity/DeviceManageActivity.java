/*
 * Device management screen for one printer, found by the MAC in the launching intent.
 * initViewModel points PrinterInfoViewModel at that MAC and fetches UpdateViewModel. onCreate
 * registers result launchers for auto-off time, the configure guide and the connection way, writes
 * placeholder texts, prepares dialogs, wires clicks and finally observes the info view model.
 * updateUi redraws the screen from the current printer, and runs again on connection events and on
 * restart once the view model has a binding; updateHeader and handleUpdateInfo add the firmware
 * update icon and progress dialog. For dual-mode printers updateUi also starts background LAN
 * queries and, when enabled, remote-state queries.
 */
package com.landarix.printer.connect.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.viewer.material.BaseBindingActivity;
import app.image.splice.MultiCallback;
import compat.DelayedRunnable;
import config.AppConfig;
import app.connect.ConnectionType;
import contract.IntentContract;
import app.action2.ConvertTask;
import app.action2.ResultDispatcher;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.printer.job.WifiProvisioningPrinter;
import app.dialog2.DeviceNameDialog;
import app.dialog2.ReconfigureDialog;
import dispatch.GuideResultCallback;
import app.dispatch2.MultiListener;
import errors.ErrorDispatcher;
import app.printer.event.PrintStateListener;
import ui.handlers.FirmwareUpdateDialog;
import lifecycle.ActivityLifecycle;
import app.callback.ConnectWayChangeListener;
import app.callback.DeviceManageActionClickListener;
import app.callback.DeviceManageBooleanCallback;
import app.callback.DeviceManageCallback;
import app.callback.DeviceManageRefreshClickListener;
import app.callback.ZenviBexSpan;
import app.callback.UiUpdateTask;
import printer.info.PrinterUtils;
import print.wide.PrinterStateCallback;
import app.note.editor.ActionRunnable;
import rx.SingleTask;
import rxobserver.ConsumerPair;
import rxobserver.ConsumerSingle;
import rxsingle.CallableSource;
import app.scan.BleScanner;
import app.callback3.DeferredLayoutRunnable;
import app.action.ClickDispatcher;
import app.action.ClickDispatcher2;
import update.progress.UpdateViewModel;
import ui.dialog2.ThemeDialog;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;
import com.landarix.printer.databinding.DeviceManageActivityBinding;
import com.landarix.printer.update.model.entity.UpdateInfo;

public class DeviceManageActivity extends BaseBindingActivity<DeviceManageActivityBinding>
        implements PrintStateListener {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_RESULT = RESULT_CANCELED;

    /**
     * Holds the MAC and the printer binding. Before the binding exists, getPrinter may be null,
     * which is why onConnected and onRestart guard on it and handleUpdateInfo checks the printer.
     */
    public PrinterInfoViewModel viewModel;
    /**
     * Built on the first showProgressDialog call and reused afterwards.
     */
    public FirmwareUpdateDialog progressDialog;
    /**
     * This and the next two launchers are registered in onCreate, for the auto-off time, configure
     * guide and ConnectWayActivity screens.
     */
    public e_2 autoOffLauncher;
    public e_2 guideLauncher;
    public e_2 wayLauncher;
    public DeviceNameDialog noticeDialog;
    public ReconfigureDialog retryDialog;
    public ThemeDialog unbindDialog;
    public UpdateViewModel updateViewModel;

    @Override
    public final void initViewModel() {
        String macAddress = getIntent().getStringExtra("args_macAddress");
        viewModel = getViewModel(PrinterInfoViewModel.class);
        viewModel.mac = macAddress;
        updateViewModel = getViewModel(UpdateViewModel.class);
    }

    /**
     * With no printer yet, it posts a DelayedRunnable carrying the info to the current looper and
     * stops. A disconnected printer drops the info. A connected one stores it and redraws the
     * header, and pushMode 0 or 2 also opens the progress dialog; for example, pushMode 1 only
     * changes the header.
     */
    public final void handleUpdateInfo(UpdateInfo updateInfo) {
        if (viewModel.getPrinter() == null) {
            new Handler().post(new DelayedRunnable(this, updateInfo, 9));
            return;
        }

        if (viewModel.getPrinter().isConnected()) {
            UpdateViewModel model = updateViewModel;
            model.updateInfo = updateInfo;
            model.owner.e(updateInfo, "save_updateInfo");
            updateHeader();
            int pushMode = updateInfo.pushMode;
            if (pushMode == 2 || pushMode == 0) {
                showProgressDialog();
            }
        }
    }

    /**
     * Needs a non-null printer and binding. The version text starts with the state code. The
     * update icon is shown only for a connected, non-remote printer with update info whose
     * pushMode is not -1. pushMode -1 appends the newest-version text and leaves the icon as it
     * was, and every other case hides the icon.
     */
    public final void updateHeader() {
        PrintJob printer = viewModel.getPrinter();
        ConnectionType connectWay = viewModel.binding.connectWay;
        StringBuilder version = new StringBuilder();
        version.append(printer.state.code);
        UpdateInfo updateInfo = updateViewModel.updateInfo;
        if (printer.isConnected() && ConnectionType.REMOTE != connectWay && updateInfo != null) {
            if (updateInfo.pushMode == -1) {
                version.append(getString(R.string.Key_PrinterVersionNumber_Newest));
            } else {
                binding.imgUpdate.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgUpdate.setVisibility(View.GONE);
        }

        binding.tvVersion.setText(version);
    }

    /**
     * Reads printer fields without null checks, so the binding and its printer must both be
     * present, as the callers ensure by checking the binding first.
     */
    public final void updateUi() {
        PrintJob printer = viewModel.getPrinter();
        binding.ivPreview.setImageResource(PrinterUtils.getPreviewDrawable(printer.model));
        binding.tvName.setText(viewModel.getDisplayName());
        TextView snView = binding.tvSn;
        PrintJob.JobState info = printer.state;
        snView.setText(info.label);
        // The MAC label shows printer.version, the same field that goConfigureGuide and the remote
        // query use as the MAC.
        binding.tvMac.setText(printer.version);

        updateHeader();

        boolean isDualMode = printer instanceof DualModePrinter;

        if (isDualMode) {
            DualModePrinter dualModePrinter = (DualModePrinter) viewModel.getPrinter();
            String text;
            String text1;
            // Only an empty SSID selects the set-up-network wording. Any other value, null
            // included, selects the network-failed wording.
            if ("".equals(dualModePrinter.ssid)) {
                text = getString(R.string.Key_SetipNetworktips);
                text1 = getString(R.string.Key_SetipNetworktips2);
            } else {
                text = getString(R.string.Key_NetworkFailedtips);
                text1 = getString(R.string.Key_NetworkFailedtips2);
            }
            // The link span covers the last occurrence of the second string inside the first, so
            // the second string must occur there. If it does not, start is -1 and setSpan throws.
            // For example, text "Tap Set up" with text1 "Set up" gives start 4 and end 10.
            int indexStart = text.lastIndexOf(text1);
            int indexEnd = indexStart + text1.length();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(
                    new ZenviBexSpan(this, dualModePrinter),
                    indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvConfigureHint.setText(spannableString);
            // Without this movement method, the text view does not pass taps on to clickable
            // spans.
            binding.tvConfigureHint.setMovementMethod(LinkMovementMethod.getInstance());

            DualModePrinter dualModePrinter1 = (DualModePrinter) viewModel.getPrinter();
            // The LAN icon is disabled before the query. The query's result and error go through
            // separate dispatchers to the same view model, together with the same
            // DeferredLayoutRunnable.
            binding.ivLanState.setEnabled(false);
            // Query the LAN state in the background, bound to this activity
            PrinterInfoViewModel lanViewModel = viewModel;
            DeferredLayoutRunnable lanCallback = new DeferredLayoutRunnable(this, dualModePrinter1, 17);
            DualModePrinter boundPrinter = (DualModePrinter) lanViewModel.binding.printer;
            ConvertTask lanTask = new ConvertTask(boundPrinter, 10);
            SingleTask lanSingle = new CallableSource<>(lanTask).compose(ActivityLifecycle.bind(this));
            ResultDispatcher onLanResult = new ResultDispatcher(lanViewModel, lanCallback, 11);
            ErrorDispatcher onLanError = new ErrorDispatcher(lanViewModel, lanCallback, 9);
            lanSingle.subscribe(new ConsumerPair<>(onLanResult, onLanError));

            // The remote icon is disabled too. When remote support is off, no query runs, so
            // nothing here turns the icon back on.
            binding.ivRemoteState.setEnabled(false);
            if (AppConfig.isRemoteEnabled()) {
                PrinterInfoViewModel remoteViewModel = viewModel;
                DelayedRunnable remoteCallback = new DelayedRunnable(this, dualModePrinter1, 8);
                PrintJob remotePrinter = (DualModePrinter) remoteViewModel.binding.printer;
                String remoteMac = remotePrinter.version;
                // The remote key is looked up by printer.version, and the reply goes to
                // PrinterStateCallback with the printer and a DelayedRunnable.
                SingleTask remoteSingle = remoteViewModel.gateway.queryKey(remoteMac)
                        .compose(ActivityLifecycle.bindToScope(this));
                PrinterStateCallback remoteObserver = new PrinterStateCallback(remoteViewModel, remotePrinter, remoteCallback);
                remoteSingle.subscribe(new ConsumerSingle<>(remoteObserver));
            }

            // WifiProvisioningPrinter hides the Bluetooth group. Other dual-mode printers show
            // connected or disconnected based on isBluetooth.
            if (dualModePrinter1 instanceof WifiProvisioningPrinter) {
                binding.groupBluetoothState.setVisibility(View.GONE);
            } else {
                binding.ivBluetoothState.setSelected(dualModePrinter1.isBluetooth());
                StringBuilder bluetoothText = new StringBuilder().append(getString(R.string.Key_Bluetooth))
                        .append(": ")
                        .append(getString(dualModePrinter1.isBluetooth() ? R.string.Key_Connected : R.string.Key_Disconnected));
                binding.tvBluetoothState.setText(bluetoothText);
            }

            String ssid = ((DualModePrinter) printer).ssid;
            // Unlike the hint above, isEmpty treats null like an empty string, so a null SSID
            // shows the set-up link text in the secondary blue.
            if (TextUtils.isEmpty(ssid)) {
                binding.tvWifi.setTextColor(getColor(R.color.colorBlueSecondary));
                binding.tvWifi.setText(getString(R.string.Key_SetipNetworktips2));
            } else {
                binding.tvWifi.setTextColor(getColor(R.color.textColorPrimary));
                binding.tvWifi.setText(ssid);
            }

            // For a disconnected printer, or a type matching none of the three, the label gets
            // null text, which shows as empty.
            if (printer instanceof WifiProvisioningPrinter) {
                binding.groupConnectWay.setVisibility(View.GONE);
            } else {
                String text2 = null;
                ConnectionType connectWay = viewModel.binding.connectWay;
                boolean isConnected = printer.isConnected();
                if (isConnected && connectWay == ConnectionType.BLUETOOTH) {
                    text2 = getString(R.string.Key_Bluetooth);
                } else if (isConnected && connectWay == ConnectionType.WIFI) {
                    text2 = getString(R.string.Key_LANCondition);
                } else if (isConnected && connectWay == ConnectionType.REMOTE) {
                    text2 = getString(R.string.Key_RemoteCondition);
                }
                binding.tvConnectWay.setText(text2);
            }
        } else {
            // Printers that are not dual-mode get their preview layout params changed and have
            // every network, Bluetooth, Wi-Fi and connection-way group hidden.
            ConstraintLayout.a_2 params = (ConstraintLayout.a_2) binding.ivPreview.getLayoutParams();
            params.h = 0;
            binding.ivPreview.setLayoutParams(params);
            binding.groupNetworkState.setVisibility(View.GONE);
            binding.groupBluetoothState.setVisibility(View.GONE);
            binding.groupWifi.setVisibility(View.GONE);
            binding.groupConnectWay.setVisibility(View.GONE);
        }

        // Power and auto-off are shown only for connected printers that report their battery and are
        // not on a remote connection. A fresh info request refreshes them over BLE.
        if (printer.isConnected() && printer.state.battery >= 0 &&
                (!isDualMode || !((DualModePrinter) printer).isRemote())) {
            // Uses the same state object read earlier. The battery value is non-negative here, so
            // a value of 80 shows "80%".
            binding.tvPower.setText(new StringBuilder().append(info.battery).append("%"));
            binding.groupPower.setVisibility(View.VISIBLE);
            binding.tvOff.setText(PrinterUtils.getAutoOffLabel(info.autoOffTime));
            binding.groupOff.setVisibility(View.VISIBLE);
            UiUpdateTask updateTask = new UiUpdateTask(this, 0);
            // The request is sent only when BleScanner reports a connected device. Otherwise the
            // labels keep the values read from the state.
            if (BleScanner.isConnected()) {
                BleScanner.connectedDevice.requestInfo(updateTask);
            }
        } else {
            binding.groupPower.setVisibility(View.GONE);
            binding.groupOff.setVisibility(View.GONE);
        }
    }

    /**
     * Synchronized on the activity, so two concurrent callers cannot both build a dialog. The
     * showing flag keeps an open dialog from being shown again.
     */
    public final synchronized void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = FirmwareUpdateDialog.newInstance(z());
        }
        if (!progressDialog.showing) {
            progressDialog.show();
        }
    }

    /**
     * The printer must be a DualModePrinter, or the cast throws. The gesture flag is true when the
     * printer's model differs from AppConfig's model name; for example, model "A" against name "B"
     * gives true. The MAC (printer.version), that flag and the current connection type go to the
     * guide launcher.
     */
    public final void goConfigureGuide() {
        DualModePrinter printer = (DualModePrinter) viewModel.getPrinter();
        e_2 guideLauncher = this.guideLauncher;
        String macAddress = printer.version;
        String modelName = AppConfig.getModelName();
        boolean modifyGestureEnable = !printer.model.equals(modelName);
        ConnectionType connectWay = viewModel.binding.connectWay;
        guideLauncher.a(new ConfigureGuideActivity.ConfigureGuideArgs(macAddress,
                modifyGestureEnable, connectWay));
    }

    /**
     * Redraws on every connection change once a binding exists, and always returns false, while
     * ConnectWayActivity returns true during an attempt.
     */
    @Override
    public final boolean onConnected(boolean connected) {
        if (viewModel.binding != null) {
            updateUi();
        }
        return false;
    }

    /**
     * Does nothing unless BleScanner reports a connected device. The ActionRunnable is handed to
     * requestInfo as its callback.
     */
    public final void refreshPrinterInfo() {
        ActionRunnable refreshTask = new ActionRunnable(this, 5);
        if (BleScanner.isConnected()) {
            BleScanner.connectedDevice.requestInfo(refreshTask);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each launcher pairs a result callback with the contract of the screen it opens.
        // wayLauncher reuses ConnectWayActivity.ResultContract, so its callback receives a
        // ConnectionType or null.
        autoOffLauncher = (e_2) s(new MultiCallback(this, 28), new AutoOffTimeActivity.AutoOffTimeContract());
        guideLauncher = (e_2) s(
                new GuideResultCallback(this, 14),
                new ConfigureGuideActivity.ConfigureGuideContract()
        );
        wayLauncher = (e_2) s(new ConnectWayChangeListener(this), new ConnectWayActivity.ResultContract());
        // Dash placeholders for the state labels. updateUi rewrites the Bluetooth one for
        // dual-mode printers that are not WifiProvisioningPrinter.
        binding.tvLanState.setText(getString(R.string.Key_LANCondition) + ": — —");
        StringBuilder remoteText = new StringBuilder().append(getString(R.string.Key_RemoteprintCondition)).append(": ");
        if (AppConfig.isRemoteEnabled()) {
            binding.tvRemoteState.setText(remoteText.append("— —"));
        } else {
            // With remote printing disabled, the label ends with the Key_Conditon2 text,
            // underlined and colored. Both spans cover the range that indexOf finds for that text.
            StringBuilder fullText = new StringBuilder();
            fullText.append(getString(R.string.Key_RemoteprintCondition));
            fullText.append(": ");
            fullText.append(getString(R.string.Key_Conditon2));
            String text = getString(R.string.Key_Conditon2);
            SpannableString spannableString = new SpannableString(fullText);
            int indexStart = fullText.indexOf(text);
            spannableString.setSpan(
                    new UnderlineSpan(), indexStart, indexStart + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new ForegroundColorSpan(getColor(R.color.color_5872F5)), indexStart, indexStart + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRemoteState.setText(spannableString);
        }
        binding.tvBluetoothState.setText(getString(R.string.Key_Bluetooth) + ": — —");

        FragmentManager manager = z();
        String nameTag = DeviceNameDialog.class.getName();
        DeviceNameDialog nameDialog = (DeviceNameDialog) o_2.y0(manager.C(nameTag), new DeviceNameDialog());
        nameDialog.fragmentManager = manager;
        nameDialog.tag = nameTag;
        noticeDialog = nameDialog;
        String reconfigureTag = ReconfigureDialog.class.getName();
        ReconfigureDialog reconfigureDialog = (ReconfigureDialog) o_2.y0(manager.C(reconfigureTag), new ReconfigureDialog());
        reconfigureDialog.fragmentManager = manager;
        reconfigureDialog.tag = reconfigureTag;
        retryDialog = reconfigureDialog;
        // The unbind dialog gets its tag, texts and red button color here; its result goes to
        // DeviceManageBooleanCallback.
        ThemeDialog themeDialog = (ThemeDialog) l_2.g(manager.C("Unbound"));
        themeDialog.fragmentManager = manager;
        themeDialog.tag = "Unbound";
        themeDialog.negativeText = o_2.a.getString(R.string.Key_Unbindtips);
        themeDialog.neutralText = o_2.a.getString(R.string.Key_Confirm);
        themeDialog.buttonColor = getColor(R.color.colorRed);
        unbindDialog = themeDialog;

        binding.tvName.setOnClickListener(new DeviceManageRefreshClickListener(this, 0));
        binding.tvOff.setOnClickListener(new DeviceManageActionClickListener(this, 0));
        binding.tvVersionLayout.setOnClickListener(new ClickDispatcher(this, 12));
        binding.tvWifi.setOnClickListener(new ClickDispatcher2(this, 17));
        binding.tvConnectWay.setOnClickListener(new DeviceManageRefreshClickListener(this, 1));
        binding.tvUnbound.setOnClickListener(new DeviceManageActionClickListener(this, 1));

        // The name dialog uses the same listener type as the wayLauncher result callback.
        noticeDialog.listener = new ConnectWayChangeListener(this);
        retryDialog.listener = new MultiListener(this, 20);
        unbindDialog.resultListener = new DeviceManageBooleanCallback(this, 0);
        binding.tvRemoteState.setOnClickListener(new DeviceManageActionClickListener(this, 2));

        // Registered last, so every view, dialog and listener set up above already exists when
        // DeviceManageCallback first runs.
        viewModel.observe(this, new DeviceManageCallback(this, 0));
    }

    /**
     * Redraws when the screen comes back, guarded by the binding check in the same way as
     * onConnected.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (viewModel.binding != null) {
            updateUi();
        }
    }

    /**
     * Input must be a String MAC. The result is the args_macAddress extra of the returned intent,
     * or null when the code is not RESULT_OK, there is no intent, or the extra is absent.
     */
    public static final class MacAddressContract extends IntentContract {

        @Override
        public final Intent createIntent(ComponentActivity activity, Object input) {
            String macAddress = (String) input;
            return new Intent(activity, DeviceManageActivity.class)
                    .putExtra("args_macAddress", macAddress);
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            return resultCode == RESULT_OK && intent != null
                    ? intent.getStringExtra("args_macAddress") : null;
        }
    }
}
