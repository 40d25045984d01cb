/*
 * Keeps one Bluetooth LE printer session in static fields: it scans for printers, turns advertised
 * names into PrintJob objects, connects to one and queues image batches on it. startScan stores
 * the caller's looper and listener and arms scanTimer. ScanResultCallback reports matches, and
 * ScanTimeoutTask, stopScanIfActive or a failure ends the scan through finishScan. Devices are
 * matched by name through modelResolver and cached by MAC address in foundDevices, so one address
 * keeps giving the same PrintJob. After connect sets connectedDevice, refreshSelection and
 * sendCommand combine it with the shared options in state.
 */
package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import app.paper.PaperTypeManager;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.o_2;

import app.callback.UiUpdateTask;
import app.dialog2.EventDispatcher;
import app.dispatch.DispatchRunnable;
import app.dispatch2.MultiCallbackListener;
import app.print3.PrintQuality;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;
import app.printer.event.ActivityTracker;
import app.printer.event.ConnectResultTask;
import app.printer.job.BasePrinter;
import app.printer.job.DualModePrinter;
import app.printer.job.FixedWidthImageTask;
import app.printer.job.PrintJob;
import app.printer2.TimedPrinterConnection;

import callback.ConnectListener;
import callback.ConnectionView;
import callback.ScanListener;

import connect.ConnectType;

import ble.BleSupport;

import function.Consumer2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resolve.CompositeResolver;

import config.ConfigStore;

public final class BleScanner {
    /**
     * Print options shared across calls: sendCommand copies them into each ImageBatch, and
     * refreshSelection rewrites selectedMode and intensity to fit the connected device.
     */
    public static final DisplaySettings state = new DisplaySettings();
    public static Context context;
    /**
     * Looper of the thread that last called startScan; scan results and the stop notice are handed
     * on with it.
     */
    public static Looper looper;
    public static ScanListener scanListener;
    public static ConnectionView connectionView;
    public static boolean paused;
    /**
     * Assigned only in connect's success path and never cleared; disconnect resets the device but
     * keeps the reference, so isConnected asks the device itself.
     */
    public static PrintJob connectedDevice;
    public static ConfigStore config;
    public static final CompositeResolver modelResolver = new CompositeResolver();
    /**
     * Every PrintJob built by matchDevice; findDeviceInCache finds one by comparing the MAC with
     * its version field.
     */
    public static final HashSet foundDevices = new HashSet();
    public static BluetoothLeScanner scanner;
    /**
     * Created once and reused, because stopScan must get the same callback object that startScan
     * got.
     */
    public static ScanResultCallback scanCallback;
    /**
     * Set by startScan and cleared by finishScan; isScanning treats non-null as a running scan.
     */
    public static Timer scanTimer;
    /**
     * Addresses already reported in the current scan; startScan clears it, so each printer is
     * reported once per scan.
     */
    public static final HashSet discoveredAddresses = new HashSet();
    public static Consumer2<Integer> connectedLive;
    public static Consumer2<Boolean> statusLive;
    public static Runnable pendingTask;
    public static TimedPrinterConnection.ServiceHolder scanRequest;

    static {
        context = androidx.activity.o_2.a;
        // connect and ResultCallback cast this to ActivityTracker, so it must hold that type or
        // null.
        connectionView = com.landarix.eprinter.App.activityTracker;
        // The model names of matchDevice's switch first, then the other printer families.
        modelResolver.children.add(new printer.factory.A4PrinterFactory());
        modelResolver.children.add(new app.printer.protocol.ProtocolFactory());
        modelResolver.children.add(new printer.factory.PrinterFactory());
        modelResolver.children.add(new app.device.DeviceModelFactory());
        modelResolver.children.add(new firmware.impl.FirmwareFactoryImpl());
    }

    public BleScanner() {
    }

    /**
     * Calls the scanner only when permission and Bluetooth allow it; otherwise the scan keeps
     * running until ScanTimeoutTask ends it.
     */
    public static void stopScanIfActive(Context context) {
        if (BleSupport.hasPermissions(context) && BleSupport.isBluetoothEnabled() && isScanning()) {
            o_2.P0("扫描-取消");
            scanner.stopScan(scanCallback);
            finishScan(true);
        }
    }

    /**
     * A call for the device already connected with a matching type succeeds at once, and any other
     * live connection is reset first. Each outcome is handed on with the caller's looper, and
     * timeout goes unchanged to printPage.
     */
    public static void connect(PrintJob printJob, ConnectType connectType, long timeout, ConnectListener connectListener) {
        if (isConnected()) {
            // Identity comparison works because matchDevice and findDeviceByAddress return the
            // cached instance for a MAC.
            if (connectedDevice == printJob && connectType == printJob.getPrinterInfo()) {
                o_2.C("成功：已经连接，" + connectType);
                connectListener.onSuccess();
                return;
            } else {
                o_2.C("断开已有连接");
                disconnect();
            }
        }
        o_2.C("开始：" + printJob.model + "，" + connectType);
        // Captured now because the result arrives later and has to go back with the thread that
        // asked.
        Looper callerLooper = Looper.myLooper();
        final Looper looper = callerLooper;
        final ConnectListener listener = connectListener;
        ConnectListener resultListener = new ConnectListener() {
            @Override
            public final void onSuccess() {
                PrintJob jobRef = printJob;
                StringBuilder msg = new StringBuilder("成功：");
                msg.append(jobRef.model);
                msg.append("，");
                msg.append(connectType);
                o_2.C(msg.toString());
                // Set before refreshSelection, which reads connectedDevice to fit the selected
                // mode and intensity to this printer.
                connectedDevice = jobRef;
                refreshSelection();
                // The printer changed: its paper type is worked out, which onConnected then reads.
                PaperTypeManager.reset();
                ConnectionView view = connectionView;
                if (view != null) {
                    ActivityTracker tracker = (ActivityTracker) view;
                    // The view hears of the success 500 ms later, on the tracker's handler.
                    tracker.handler.postDelayed(new ConnectResultTask(tracker, true, jobRef), 500L);
                }
                PrintJob selection = connectedDevice;
                selection.listener = new DeviceSelectionCallback(jobRef);
                // Only one extra callback is set: a FixedWidthImageTask gets an EventDispatcher,
                // and any other BasePrinter gets a MultiCallbackListener.
                if (selection instanceof FixedWidthImageTask) {
                    ((FixedWidthImageTask) selection).callback = new EventDispatcher(jobRef, 5);
                } else if (selection instanceof BasePrinter) {
                    ((BasePrinter) selection).multiCallback = new MultiCallbackListener(jobRef, 27);
                }
                selection.statusListener = new ResultCallback(jobRef);
                ConnectListener cb = listener;
                // CallbackTask kind 0 calls cb.onSuccess, so the caller is told only after the
                // device's listeners are installed.
                o_2.O0(looper, new CallbackTask(cb, 0));
            }

            @Override
            public final void onError(int reason) {
                o_2.C("失败：" + printJob.model + "，" + connectType);
                Context ctx = context;
                o_2.O0(looper, new DispatchRunnable(listener, reason, 5));
            }
        };
        printJob.printPage(connectType, timeout, resultListener);
    }

    /**
     * Only models listed in the switch pass. A cached MAC returns its job; otherwise lookup builds
     * one and caches it. Example: a name resolving to "P832" at a new MAC yields a fresh job, and
     * that MAC later returns the same job.
     */
    public static PrintJob matchDevice(String deviceName, String mac) {
        CompositeResolver resolver = modelResolver;
        String resolvedModel = resolver.resolveName(deviceName);
        boolean found = false;
        // Models that can be handled over Bluetooth
        switch (resolvedModel) {
            case "M08F-Eco":
            case "P831Max":
            case "P832Max":
            case "P832Pro":
            case "D831":
            case "G100":
            case "M08E":
            case "M08F":
            case "M831":
            case "M832":
            case "M833":
            case "P831":
            case "P832":
            case "P833":
            case "Q300":
            case "Q301":
            case "Q302":
            case "PR20":
            case "S823":
            case "T08A":
            case "SP20":
            case "T831":
            case "TP81":
            case "TP82":
            case "AM-X1":
            case "AM-X2":
            case "AM-X3":
            case "T08FS":
            case "M08E-WS":
            case "M08F-WS":
            case "T08FS-BG":
            case "B-006F":
                found = true;
                break;
        }
        if (!found) return null;

        PrintJob device = findDeviceInCache(mac);
        if (device == null) {
            device = resolver.lookup(deviceName, resolvedModel, mac);
            foundDevices.add(device);
        }
        return device;
    }

    public static void disconnect(Context context) {
        disconnect();
    }

    public static boolean hasConnectedPrinter() {
        return isConnected();
    }

    public static void stopScan(Context context) {
        stopScanIfActive(context);
    }

    public static void disconnect() {
        if (isConnected()) {
            connectedDevice.reset();
        }
    }

    /**
     * Checks run in order: permissions, Bluetooth, cache, then the name and matchDevice.
     */
    public static PrintJob findDeviceByAddress(String mac) {
        if (!BleSupport.hasPermissions(context)) {
            o_2.P0("查找-失败：动态授权");
            return null;
        }
        if (!BleSupport.isBluetoothEnabled()) {
            o_2.P0("查找-失败：蓝牙功能");
            return null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A malformed address string makes getRemoteDevice throw IllegalArgumentException.
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        if (device == null) {
            o_2.P0("查找-失败：未找到");
            return null;
        }
        // Checked before the name, so a printer seen before is found even when the system reports
        // no name.
        PrintJob cached = findDeviceInCache(mac);
        if (cached != null) return cached;
        String name = device.getName();
        if (name != null) {
            name = name.trim();
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing name and one of only spaces
        // both fail here.
        if (TextUtils.isEmpty(name)) {
            o_2.P0("查找-失败：空蓝牙名称");
            return null;
        }
        PrintJob matched = matchDevice(name, mac);
        if (matched != null) return matched;

        o_2.P0("查找-失败：不支持的名称or型号");
        return null;
    }

    /**
     * Linear search returning the first job whose version equals mac, or null; mac must be
     * non-null since equals is called on it.
     */
    public static PrintJob findDeviceInCache(String mac) {
        Iterator<PrintJob> it = foundDevices.iterator();
        while (it.hasNext()) {
            PrintJob device = it.next();
            if (mac.equals(device.version)) {
                return device;
            }
        }
        return null;
    }

    public static boolean isConnected() {
        return connectedDevice != null && connectedDevice.isConnected();
    }

    public static boolean isReady() {
        return connectedDevice.isReady();
    }

    public static boolean isScanning() {
        return scanTimer != null;
    }

    /**
     * The UiUpdateTask is created while scanListener is still set, since finishScan clears it.
     * When no timer runs, as in startScan's early failures, finishScan returns at once, so
     * scanListener stays set.
     */
    public static void notifyScanFailed() {
        ScanListener listener = scanListener;
        if (listener != null) {
            o_2.O0(looper, new UiUpdateTask(listener, 6));
        }
        finishScan(false);
    }

    /**
     * The null check makes repeated calls harmless, so timeout, cancel and failure may overlap.
     * CallbackRunner's scan branch calls onScanStopped without reading userCancelled.
     */
    public static void finishScan(boolean userCancelled) {
        if (scanTimer == null) {
            return;
        }
        scanTimer.cancel();
        scanTimer = null;

        ScanListener listener = scanListener;
        if (listener != null) {
            o_2.O0(looper, new CallbackRunner(listener, userCancelled));
        }
        scanListener = null;
    }

    /**
     * Nothing happens without a ready printer. An unsupported intensity falls back to the lowest
     * supported value: with {1, 3, 5} and intensity 2 the batch gets 1, while state keeps 2.
     */
    public static void sendCommand(int type, List bitmaps) {
        if (connectedDevice == null || !isReady()) {
            return;
        }
        DisplaySettings displaySettings = state;
        PrintSetting selectedMode = displaySettings.selectedMode;

        int intensity = displaySettings.intensity;
        TreeSet<Integer> supported = connectedDevice.supportedValues;
        if (!supported.contains(intensity)) {
            intensity = ((Integer) supported.first()).intValue();
        }

        int speed = displaySettings.speed;
        int volume = displaySettings.volume;
        ThresholdLevel direction = displaySettings.direction;
        PrintQuality strength = displaySettings.strength;
        // ImageBatch is positional: speed fills width, volume height, type count, intensity step
        // and 127 maxValue.
        ImageBatch batch = new ImageBatch(bitmaps, speed, volume, selectedMode, type, intensity, 127, direction, strength);
        connectedDevice.enqueue(batch);
    }

    /**
     * Needs connectedDevice set. A selected mode stays if the device lists it for its media,
     * otherwise that media's first job is used; with no selection or unknown media, the job for
     * currentType is taken. An unsupported intensity is lowered in state, e.g. 4 with {1, 2, 3}
     * becomes 1.
     */
    public static void refreshSelection() {
        DisplaySettings displaySettings = state;
        PrintSetting selected = displaySettings.selectedMode;
        PrintSetting setting;
        if (selected != null && connectedDevice.getJobList(selected.media) != null) {
            List jobs = connectedDevice.getJobList(selected.media);
            setting = jobs.contains(selected) ? selected : connectedDevice.getFirstJob(selected.media);
        } else {
            PrintJob device = connectedDevice;
            setting = (PrintSetting) device.jobsByType.get(device.currentType);
        }
        displaySettings.selectedMode = setting;
        int intensity = displaySettings.intensity;
        TreeSet<Integer> supported = connectedDevice.supportedValues;
        if (!supported.contains(intensity)) {
            displaySettings.intensity = ((Integer) supported.first()).intValue();
        }
    }

    /**
     * Takes the first record payload, across all NDEF messages, that contains "mac=" plus twelve
     * word characters, and returns them with colons added. Returns null when the intent, the extra
     * or a match is missing. Example: "mac=A1B2C3D4E5F6" gives "A1:B2:C3:D4:E5:F6".
     */
    public static String parseMacFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcelable[] rawMessages = intent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
        if (rawMessages == null) {
            return null;
        }
        ArrayList<NdefMessage> messages = new ArrayList(rawMessages.length);
        int len = rawMessages.length;
        int i = 0;
        while (i < len) {
            Parcelable p = rawMessages[i];
            if (p instanceof NdefMessage) {
                messages.add((NdefMessage) p);
            }
            i++;
        }
        Pattern regex = Pattern.compile("mac=(\\w{2}\\w{2}\\w{2}\\w{2}\\w{2}\\w{2})");
        for (NdefMessage msg : messages) {
            NdefRecord[] records = msg.getRecords();
            for (NdefRecord rec : records) {
                // find() searches the whole payload, so bytes before "mac=", such as a record
                // prefix, do not block the match.
                String payload = new String(rec.getPayload(), StandardCharsets.UTF_8);
                Matcher matcher = regex.matcher(payload);
                if (matcher.find()) {
                    String hex = matcher.group(1);
                    // Insert a colon after every byte, then drop the trailing one
                    StringBuilder macBuilder = new StringBuilder();
                    for (int idx = 0; idx < hex.length(); idx++) {
                        macBuilder.append(hex.charAt(idx));
                        // Odd indexes 1, 3, … 11 get a colon, so twelve characters get six colons,
                        // and the last one is removed below.
                        if (idx % 2 == 1) {
                            macBuilder.append(":");
                        }
                    }
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                    return macBuilder.toString();
                }
            }
        }
        return null;
    }

    /**
     * Runs for timeout milliseconds. The looper and listener are stored before the permission,
     * location and Bluetooth checks, so a failed check can still notify the listener. A connected
     * printer is reported first and its address pre-marked, so its advertisements are not reported
     * again.
     */
    public static void startScan(Context context, long timeout, ScanListener.ScanStateListener listener) {
        if (isScanning()) {
            stopScanIfActive(context);
            // Needed when stopScanIfActive could not reach the scanner; it still clears the old
            // timer.
            finishScan(true);
        }
        looper = Looper.myLooper();
        scanListener = listener;
        if (!BleSupport.hasPermissions(context)) {
            o_2.P0("扫描-失败：动态授权");
            notifyScanFailed();
            return;
        }
        if (BleSupport.isLocationRequired() && !BleSupport.isLocationEnabled(context)) {
            o_2.P0("扫描-失败：位置服务");
            notifyScanFailed();
            return;
        }
        if (!BleSupport.isBluetoothEnabled()) {
            o_2.P0("扫描-失败：蓝牙功能");
            notifyScanFailed();
            return;
        }
        // Low-latency scan mode
        ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
        if (scanCallback == null) {
            scanCallback = new ScanResultCallback(settings);
        }

        o_2.P0("扫描-开始");
        HashSet discovered = discoveredAddresses;
        discovered.clear();
        scanListener.onScanStart();
        if (isConnected()) {
            discovered.add(connectedDevice.version);
            scanListener.onDeviceFound(connectedDevice);
        }
        if (scanner == null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            scanner = adapter.getBluetoothLeScanner();
        }
        try {
            // No filters: every advertiser arrives, and matchDevice filters by name.
            scanner.startScan(null, settings, scanCallback);
        } catch (IllegalStateException e) {
            if (isScanning()) {
                notifyScanFailed();
                return;
            }
        }
        Looper.myLooper();
        // A fresh Timer each scan, because finishScan cancels the old one and a cancelled Timer
        // cannot schedule again.
        scanTimer = new Timer();
        scanTimer.schedule(new ScanTimeoutTask(), timeout);
    }

    /**
     * On resume a connected DualModePrinter whose isRemote() is true gets the same reset call that
     * disconnect uses.
     */
    public static void setPaused(boolean paused) {
        BleScanner.paused = paused;
        if (!paused) {
            PrintJob device = connectedDevice;
            if ((device instanceof DualModePrinter) && ((DualModePrinter) device).isRemote()) {
                connectedDevice.reset();
            }
        }
    }
}
