/*
 * Drives connecting to a printer and the work that follows a successful connection. connect checks
 * permission, Bluetooth and network, marks the controller as connecting and loads the stored
 * binding. connectByMode picks the Bluetooth, Wi-Fi or remote path; each path logs the mode,
 * records connectStartTime and runs an attempt tied to the activity lifecycle. The connection
 * listeners then call onConnected, which stores the last printer details, uploads them, saves or
 * refreshes the binding through BindingSaveMapper and logs the connection time measured from
 * connectStartTime.
 */
package com.landarix.printer.connect.vm;

import android.provider.Settings;

import androidx.activity.ComponentActivity;

import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.yxslib.util.NetworkUtil;

import analytics.Analytics;
import api.NetApi;
import apiresult.ApiResultHandler;
import base.BaseViewModel;
import bluetooth.BleSupport;
import app.note.save.NoteSaveTask;
import app.connect.ConnectionType;
import app.preview.ResultCallback;
import errors.ErrorConsumer;
import app.printer.PrinterKeyStore;
import app.selvolia.text.SuccessConsumer;
import handlers.SuccessHandler;
import httpbody.MultipartForm;
import lifecycle.ActivityLifecycle;
import mainthread.MainScheduler;
import app.network.ApiClient;
import app.network.ApiTransforms;
import observers.CallbackCompletableObserver;
import observers.CallbackObserver;
import observers.ConsumerObserver;
import app.paper.PaperTypeManager;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import printer.model3.SwitchablePrinter;
import printer.info.PrinterUtils;
import app.print.PrintFlowStarter;
import remote.PrinterCallbackHolder;
import app.loader.DataLoader;
import app.image.BitmapResultListener;
import rxdefaults.FunctionDefaults;
import rxsingle.EmitterSingle;
import rxsingle.FlatMapSingle;
import rxsingle.MapSingle;
import rxsingle.ObserveOnSingle;
import app.element.edit.NoteTaskCallback;
import app.element.edit.RxErrorHandler;

import java.util.HashMap;

public final class PrinterConnectViewModel2 extends ConnectController {
    public final DataLoader connectRepo;
    public final PrinterKeyStore gateway;
    /**
     * Epoch milliseconds, reset by each of the three connect paths and read by onConnected to log
     * how long the connection took.
     */
    public long connectStartTime;

    public PrinterConnectViewModel2(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
        this.connectRepo = new DataLoader();
        this.gateway = new PrinterKeyStore();
        NetApi netApi = ApiClient.getService(NetApi.class);
    }

    /**
     * BLUETOOTH maps to BT and WIFI to LAN; any other value, null included, maps to Remote.
     */
    public static void trackConnectMode(PrintJob printer, ConnectionType way) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("Machine", PrinterUtils.getModelLabelWithPaper(printer));
        if (way == ConnectionType.BLUETOOTH) {
            extras.put("CommunicationMode", "BT");
        } else if (way == ConnectionType.WIFI) {
            extras.put("CommunicationMode", "LAN");
        } else {
            extras.put("CommunicationMode", "Remote");
        }
        Analytics.trackEvent("ac_ConnectPrinter", extras);
    }

    public final void connect(ComponentActivity activity, PrintJob printer, ConnectionType way, ConnectCallback callback) {
        // Every way needs Bluetooth permission and Bluetooth enabled, and Wi-Fi and remote also
        // need internet. For example, a Wi-Fi way with Bluetooth on but no internet reports false
        // at once.
        if (BleSupport.checkPermission(activity) && BleSupport.isBluetoothEnabled() && (((way == ConnectionType.WIFI || way == ConnectionType.REMOTE) && !NetworkUtil.hasInternetConnection()) ? false : true)) {
            this.connecting = true;
            // connecting is set before the lookup by the printer's version starts, and both
            // handlers of the observer receive the caller's callback.
            this.connectRepo.loadData(printer.version).transform(ActivityLifecycle.lifecycleTransformer(activity)).subscribe(new CallbackObserver<>(new NoteSaveTask(this, printer, activity, way, callback), new SuccessHandler(this, callback, 7)));
        } else {
            callback.onResult(false);
        }
    }

    public final void connectBluetooth(ComponentActivity activity, PrintJob printer, callback.Consumer2 onConnected, Runnable onSuccess) {
        trackConnectMode(printer, ConnectionType.BLUETOOTH);
        // The start time is reset on every attempt, so the logged duration covers only the latest
        // one.
        this.connectStartTime = System.currentTimeMillis();
        // Id 1 selects Bluetooth inside ConnectAttemptAction; connectWifi passes 0.
        new EmitterSingle<>(new ConnectAttemptAction(this, printer, onSuccess, 1)).transform(ActivityLifecycle.lifecycleTransformer(activity)).subscribe(new CallbackObserver<>(new SuccessConsumer(26, onConnected), new BitmapResultListener(28, onConnected)));
    }

    public final void connectByMode(ComponentActivity activity, PrintJob printer, ConnectionType way, callback.Consumer2 onConnected, Runnable onSuccess) {
        // Any way other than BLUETOOTH or WIFI, null included, takes the remote path.
        if (way == ConnectionType.BLUETOOTH) {
            connectBluetooth(activity, printer, onConnected, onSuccess);
        } else if (way == ConnectionType.WIFI) {
            connectWifi(activity, printer, onConnected, onSuccess);
        } else {
            connectRemote(activity, printer, onConnected, onSuccess);
        }
    }

    public final void connectRemote(ComponentActivity activity, PrintJob printer, callback.Consumer2 onConnected, Runnable onSuccess) {
        trackConnectMode(printer, ConnectionType.REMOTE);
        this.connectStartTime = System.currentTimeMillis();
        // Unlike the other two paths, this attempt is built by PrinterCallbackHolder rather than
        // ConnectAttemptAction.
        new EmitterSingle<>(new PrinterCallbackHolder(this, printer, onSuccess)).transform(ActivityLifecycle.lifecycleTransformer(activity)).subscribe(new CallbackObserver<>(new ResultCallbackAdapter(0, onConnected), new SuccessConsumer(27, onConnected)));
    }

    public final void connectWifi(ComponentActivity activity, PrintJob printer, callback.Consumer2 onConnected, Runnable onSuccess) {
        trackConnectMode(printer, ConnectionType.WIFI);
        this.connectStartTime = System.currentTimeMillis();
        new EmitterSingle<>(new ConnectAttemptAction(this, printer, onSuccess, 0)).transform(ActivityLifecycle.lifecycleTransformer(activity)).subscribe(new CallbackObserver<>(new SuccessConsumer(25, onConnected), new BitmapResultListener(27, onConnected)));
    }

    public final void onConnected(PrintJob printer, ConnectionType way, Runnable onSuccess) {
        // Paper types are reloaded only when the printer's model differs from the default paper.
        if (!PaperTypeManager.getDefaultPaper().equals(printer.model)) {
            PaperTypeManager.loadPaperType();
        }
        String model = printer.model;
        // The model is stored as both currentModel and lastModel, and version is stored as
        // lastMac. Version also serves as the binding lookup key in connect and saveBinding.
        util.ToastUtil.put(model, "currentModel");
        util.ToastUtil.put(model, "lastModel");
        String mac = printer.version;
        util.ToastUtil.put(mac, "lastMac");
        PrintJob.JobState state = printer.state;
        util.ToastUtil.put(state.label, "lastSN");
        util.ToastUtil.put(state.code, "lastFirmwareVersion");
        // Report the connected device to the server
        MultipartForm.Builder form = new MultipartForm.Builder();
        form.setType(MultipartForm.FORM);
        form.addPart("bluetoothName", printer.name);
        form.addPart("mac", mac);
        form.addPart("sn", state.label);
        form.addPart("firmwareVersion", state.code);
        // A null android_id is sent as an empty string, so the ua part is present in every upload.
        String androidId = Settings.Secure.getString(androidx.activity.o_2.a.getContentResolver(), "android_id");
        form.addPart("ua", androidId == null ? "" : androidId);
        ApiTransforms.wrapCompletable(this.gateway.keyDao.uploadProduct(form.build())).subscribe(new CallbackCompletableObserver(new ApiResultHandler(4), new ErrorConsumer(6)));
        // A remote dual-mode printer waits for the key lookup by MAC and leaves the rest to
        // RemoteBindingConsumer with the same printer, way and onSuccess. Every other printer
        // saves its binding at once, and a local dual-mode printer also starts a print flow.
        if (printer instanceof DualModePrinter) {
            DualModePrinter switchablePrinter = (DualModePrinter) printer;
            if (switchablePrinter.isRemote()) {
                this.gateway.queryKey(mac).subscribe(new ConsumerObserver<>(new RemoteBindingConsumer(this, switchablePrinter, printer, way, onSuccess)));
            } else {
                saveBinding(printer, way, onSuccess);
                PrintFlowStarter.startPrint(switchablePrinter, null);
            }
        } else {
            saveBinding(printer, way, onSuccess);
        }
        // The comparison is exact and case-sensitive, so only that model string sets
        // showSandymaro.
        if (model.equals("sandymaro")) {
            util.ToastUtil.put(Boolean.TRUE, "showSandymaro");
        }
        HashMap<String, String> extras = new HashMap<>();
        extras.put("Machine", PrinterUtils.getModelLabelWithPaper(printer));
        Analytics.trackDuration(this.connectStartTime, System.currentTimeMillis(), "ConnectTime", extras);
        // The success event is logged only while the printer reports connected. The mode comes
        // from the ordinal of getPrinterInfo: 1 gives LAN, 2 gives Remote, and any other value
        // gives BT. The extras map is reused, so the event also carries Machine.
        if (printer.isConnected()) {
            int ordinal = printer.getPrinterInfo().ordinal();
            extras.put("CommunicationMode", ordinal != 1 ? ordinal != 2 ? "BT" : "Remote" : "LAN");
            Analytics.trackEvent("ac_all_connectSuccess", extras);
        }
    }

    public final void saveBinding(PrintJob printer, ConnectionType way, Runnable onSuccess) {
        // now fills both times of the new binding and is passed to BindingSaveMapper, so added and
        // refreshed bindings share one time.
        long now = System.currentTimeMillis();
        PrinterBinding binding = new PrinterBinding(null, printer, way, now, now);
        // The save is subscribed with default consumers, so nothing here waits for it or reacts to
        // its errors.
        new FlatMapSingle<>(this.connectRepo.loadData(printer.version), new BindingSaveMapper(this, binding, printer, way, now)).subscribe(new CallbackObserver<>(FunctionDefaults.EMPTY_CONSUMER, FunctionDefaults.ERROR_CONSUMER));
        // Only SwitchablePrinter instances check the sales area of their serial (state.label). The
        // answer is mapped, moved to the main thread and given to NoteTaskCallback with the new
        // binding and onSuccess.
        if (printer instanceof SwitchablePrinter) {
            new ObserveOnSingle<>(new MapSingle<>(ApiTransforms.wrapSingle(this.gateway.keyDao.checkSnSalesArea(printer.state.label)), new ApiResultHandler(2)), MainScheduler.get()).subscribe(new CallbackObserver<>(new NoteTaskCallback(this, binding, onSuccess, 2), new RxErrorHandler(2)));
        }
    }
}
