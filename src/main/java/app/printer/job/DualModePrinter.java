/*
 * Drives a printer reachable over Bluetooth, a LAN socket or a remote service, and sets up its
 * WiFi over Bluetooth with AT commands. WiFi setup sends the credentials, then polls for an IP
 * every 5 seconds. A non-zero reply stops polling, stores ssid and ipAddress for later LAN
 * connections, and posts a result to the looper captured at setup. A print job is first assembled
 * in a buffer by diverting writeBytes. It is then sent after a status query answered through the
 * one-shot statusCallback, or remotely through a timed connection and PrintResultConsumer.
 */
package app.printer.job;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import app.bluetooth.BluetoothConnection;
import app.bluetooth.BluetoothStatusChannel;
import app.concurrent.CallbackRunnable;
import connect.ConnectType;
import app.function.Consumer2;
import app.material2.ActionRunnable;
import app.material3.PrintTaskCallback;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;
import app.printer2.SocketPrinterConnection;
import app.printer2.TimedPrinterConnection;
import app.scan.BleScanner;
import app.scan.ImageBatch;
import app.scan.ResultCallback;
import app.tasks.FlagResultTask;
import app.ui.listeners.PresetCallbackDispatcher;
import bitmaps.CallbackAdapter;
import com.landarix.printer.connect.vm.ResultCallbackAdapter;
import common.ATCommand;
import printer.model3.TattooPrinter;
import zenviBex.PrinterConnection;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class DualModePrinter extends BasePrinter {

    /**
     * WiFi name the printer last joined; copied from pendingSsid only when a non-zero IP arrives.
     */
    public String ssid;

    /**
     * Printer address on the WiFi network, used as the host for LAN connections.
     */
    public String ipAddress;

    public String pendingSsid;

    public Looper looper;

    /**
     * Holds every byte written while collecting is true, so a whole job can be sent as one array.
     */
    public final ArrayList<Byte> buffer;

    public boolean collecting;

    /**
     * Active IP poll timer. It is replaced on restart and nulled when an IP arrives or polling
     * times out, which also lets queued runs see they are stale.
     */
    public Timer ipPollTimer;

    public int pollCount;

    public ConnectionCallback connectCallback;

    public Consumer2<String> wifiNameCallback;

    public Consumer2<String> ipCallback;

    /**
     * One-shot consumer for the next status reply; cleared by onPrinterStatus or by
     * StatusTimeoutTask after 5 seconds.
     */
    public Consumer2<Boolean> statusCallback;

    public Consumer2<String> pendingCallback;

    public Consumer2<Boolean> pendingFlagCallback;

    public DualModePrinter(String name, String version, String build, float pxPerLine, int speed, float minHeight, boolean rotDeg) {
        super(name, version, build, 216, pxPerLine, speed, minHeight, rotDeg);
        buffer = new ArrayList<>();
    }

    // Sends through the inherited path once the printer reported it is free
    public static void onPicSend(DualModePrinter printer, byte[] bytes, Boolean readable) {
        // When the printer is not free and a status listener is set, BleScanner.statusLive, if
        // present, receives false and nothing is sent.
        if (readable) {
            printer.sendData(bytes);
        } else if (printer.statusListener != null) {
            Consumer2<Boolean> offlineCallback = BleScanner.statusLive;
            if (offlineCallback != null) {
                offlineCallback.accept(Boolean.FALSE);
            }
        }
    }

    public static void runCallbackAsync(Consumer2 callback, Object result) {
        // Each call starts a new thread that runs CallbackRunnable with the callback and result,
        // so the caller returns at once.
        new Thread(new CallbackRunnable(callback, result, 13)).start();
    }

    @Override
    public void setPaperSize(PrintSetting mode) {
        super.setPaperSize(mode);
        byte[] command = ATCommand.PAPER_SIZE;
        String size = mode.size.name;
        // The base setting runs first, then byte 3 carries the size code; for example, A5 gives
        // 0x03. Names outside the four listed leave the command unsent.
        switch (size) {
            case "Letter":
                command[3] = 0x04;
                break;
            case "B5":
                command[3] = 0x02;
                break;
            case "A5":
                command[3] = 0x03;
                break;
            case "A4":
                command[3] = 0x00;
                break;
            default:
                return;
        }
        writeBytes(command);
    }

    @Override
    public final PrinterConnection createConnection(ConnectType type, androidx.activity.j_2 callbackRouter) {
        // Bluetooth goes through createStatusChannel, which subclasses can override. LAN opens a
        // socket to ipAddress, remote uses a timed connection built from version, and other types
        // get null.
        switch (type) {
            case BT:
                CallbackAdapter adapter = new CallbackAdapter(11, callbackRouter);
                return createStatusChannel(adapter);
            case LAN:
                return new SocketPrinterConnection(ipAddress, new ResultCallbackAdapter(5, callbackRouter));
            case REMOTE:
                return new TimedPrinterConnection(version);
            default:
                return null;
        }
    }

    @Override
    public boolean needsCompression() {
        return true;
    }

    @Override
    public final void initializeConnection() {
        // Over Bluetooth, the WiFi name and IP are queried 100 ms apart before the base setup
        // runs. An interrupt is logged, and the base setup still runs.
        if (isBluetooth()) {
            androidx.activity.o_2.J0("配网信息-开始");
            try {
                Thread.sleep(100);
                writeBytes(ATCommand.QUERY_WIFI_NAME);
                Thread.sleep(100);
                writeBytes(ATCommand.QUERY_IP_ADDRESS);
            } catch (InterruptedException e) {
                androidx.activity.o_2.J0("配网信息-异常");
                androidx.activity.o_2.L(e);
            }
        }
        super.initializeConnection();
    }

    @Override
    public void onSerialData(byte[] bytes) {
        if (isBluetooth()) {
            String str = new String(bytes, StandardCharsets.UTF_8);
            if (str.startsWith("\r\n+LIP=")) {
                str = str.replace("\r\n+LIP=", "");
                str = str.replace("\r\n\r\nOK\r\n", "");
                androidx.activity.o_2.B("双模机-接收IP: " + str);
                if (!"0.0.0.0".equals(str)) {
                    ssid = pendingSsid;
                    ipAddress = str;

                    // Success is posted only while polling is still active, so a reply after a
                    // timeout, or a second reply, posts nothing.
                    if (ipPollTimer != null) {
                        ipPollTimer.cancel();
                        ipPollTimer = null;
                        androidx.activity.o_2.O0(looper, new FlagResultTask(this, 2, true));
                    }
                }
                return;
            }
        }

        super.onSerialData(bytes);
    }

    @Override
    public final void writeBytes(byte[] bytes) {
        // While a job is being assembled, bytes go to the buffer. Otherwise they are written only
        // to a connected link and are dropped if there is none.
        if (collecting) {
            for (byte b : bytes) {
                buffer.add(b);
            }
        } else if (connection != null && connection.isConnected()) {
            connection.write(bytes);
        }
    }

    @Override
    public final void sendWithTimeout(byte[] bytes) {
        // The status callback is armed before the query is sent, and StatusTimeoutTask answers
        // false after 5 seconds if no reply came.
        statusCallback = new PresetCallbackDispatcher(this, bytes, 9);
        writeBytes(ATCommand.QUERY_STATUS);
        new Timer().schedule(new StatusTimeoutTask(this), 5 * 1000);
    }

    public void startWifiConfig(String ssid, String password, ConnectionCallback listener) {
        if (isBluetooth()) {
            this.looper = Looper.myLooper();
            this.connectCallback = listener;
            sendWifiCredentials(ssid, password);
            // Success is reported as soon as the credentials are written; the join itself is
            // confirmed later, when polling yields an IP.
            listener.onComplete(true);
            startIpPolling(30 * 1000L);
        } else {
            listener.onComplete(false);
        }
    }

    public BluetoothConnection createStatusChannel(CallbackAdapter callback) {
        return new BluetoothStatusChannel(version, callback);
    }

    public final boolean isBluetooth() {
        return connectType == ConnectType.BT;
    }

    @Override
    public final void startJob(ImageBatch job) {
        // Bluetooth and LAN jobs start only when the queue is empty and nothing is printing;
        // otherwise the listener gets code 21. Remote jobs always start, and other connection
        // types are ignored.
        if (isBluetooth() || connectType == ConnectType.LAN) {
            Collection jobQueue = this.jobQueue;
            if ((jobQueue == null || jobQueue.isEmpty()) && !hasCurrentJob()) {
                super.startJob(job);
                return;
            }
            if (statusListener != null) {
                ((ResultCallback) statusListener).onConnectResult(21);
            }
        } else if (isRemote()) {
            super.startJob(job);
        }
    }

    public final boolean isRemote() {
        return connectType == ConnectType.REMOTE;
    }

    // Asks the printer for its IP every 5 seconds until it answers or the timeout passes
    public final void startIpPolling(long timeoutMs) {
        // A zero or negative timeout becomes 15 seconds. With 30000, ticks 1 to 5 (at 5 to 25
        // seconds) send AT+LIP, and tick 6 at 30 seconds reports failure, since 6 times 5000 is
        // not below 30000.
        final long timeout = timeoutMs <= 0 ? 15 * 1000L : timeoutMs;
        this.pollCount = 1;

        if (ipPollTimer != null) {
            ipPollTimer.cancel();
        }
        final Timer timer = new Timer();
        ipPollTimer = timer;
        ipPollTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // A null or replaced timer means an IP already arrived or polling restarted, so a
                // queued run exits.
                if (ipPollTimer == timer) {
                    if (isBluetooth() && ((pollCount * 5 * 1000L) < timeout)) {
                        androidx.activity.o_2.B("双模机-轮询ip：第" + pollCount + "次");
                        writeBytes("AT+LIP\r\n".getBytes(StandardCharsets.UTF_8));
                        pollCount++;
                    } else {
                        androidx.activity.o_2.B("双模机-轮询ip：超时");
                        timer.cancel();
                        ipPollTimer = null;
                        androidx.activity.o_2.O0(looper, new FlagResultTask(DualModePrinter.this, 2, false));
                    }
                }
            }
        }, 5000L, 5000L);
    }

    public final void sendWifiCredentials(String ssid, String password) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(password)) {
            // An empty password sends only the SSID, so the command is AT+RAP=Home instead of
            // AT+RAP=Home,secret.
            sb.append(ssid).append(",").append(password);
        } else {
            sb.append(ssid);
        }

        String cmd = String.format("AT+RAP=%s\r\n", sb);
        androidx.activity.o_2.B("双模机-发送wifi：" + ssid);
        byte[] bytes = cmd.getBytes(StandardCharsets.UTF_8);
        writeBytes(bytes);
        pendingSsid = ssid;
    }

    @Override
    public final void runPrintJob(ActionRunnable onFinish) {
        // Everything written from here goes into buffer, so the full job can be checked and sent
        // as a single array.
        collecting = true;
        buffer.clear();

        writeHeight(currentJob.height);
        PrintSetting mode = currentJob.mode;

        setPaperSize(mode);
        byte[] compression = ATCommand.COMPRESSION;
        compression[3] = 1;
        writeBytes(compression);
        if ((Object) this instanceof TattooPrinter) {
            ThresholdLevel level = currentJob.type;
            byte[] levelCommand = ATCommand.THRESHOLD_LEVEL;
            int ordinal = level.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    levelCommand[3] = 3;
                } else {
                    levelCommand[3] = 2;
                }
            } else {
                levelCommand[3] = 1;
            }
            writeBytes(levelCommand);
        }

        List<Bitmap> images = currentJob.images;
        // Remote jobs count as one pending task; local jobs expect one per page per copy, so 3
        // images and 2 copies give 6.
        pendingTasks.set(isRemote() ?
                1 : images.size() * currentJob.width);

        Stream<Bitmap> stream = images.stream();
        // Each image is encoded and compressed once, through PrintJobMapper mode 0, before any
        // copy is written.
        List<byte[]> collected = (List<byte[]>) stream.map(new PrintJobMapper(this, 0)).collect(Collectors.toList());
        // Cancelled jobs, or an unready scanner, stop here. collecting is switched off so that
        // later writes reach the link again.
        if (currentJob.ready || !BleScanner.isReady()) {
            buffer.clear();
            collecting = false;
            onFinish.run();
            return;
        }

        // Remote data holds a single copy, since PrintResultConsumer sends the copy count
        // separately; local data repeats every page for each copy.
        if (isRemote()) {
            for (byte[] bytes : collected) {
                writePageHeader(mode);
                writeBytes(bytes);
            }
        } else {
            for (int i = 0; i < currentJob.width; ++i) {
                for (byte[] bytes : collected) {
                    writePageHeader(mode);
                    writeBytes(bytes);
                }
            }
        }

        collecting = false;
        byte[] array = new byte[buffer.size()];
        for (int i = 0; i < buffer.size(); i++) {
            array[i] = buffer.get(i);
        }

        // Rechecked after assembly, so a job cancelled or a scanner lost in the meantime ends
        // without sending.
        if (currentJob.ready || !BleScanner.isReady()) {
            buffer.clear();
            onFinish.run();
            return;
        }

        if (!isRemote()) {
            // Locally, the printer is first asked whether it is free. PrintTaskCallback receives
            // the answer along with the assembled bytes, and a 5 second timeout answers false.
            androidx.activity.o_2.H0("双模机-任务-查忙");
            statusCallback = new PrintTaskCallback(this, array, onFinish, 1);
            writeBytes(ATCommand.QUERY_STATUS);
            new Timer().schedule(new StatusTimeoutTask(this), 5 * 1000);
        } else {
            TimedPrinterConnection connection = (TimedPrinterConnection) this.connection;
            // Remotely, the connection gets 5 seconds to open, and PrintResultConsumer uploads the
            // bytes on success.
            connection.connectWithTimeout(5 * 1000L, new PrintResultConsumer(this, connection, array, onFinish));
        }
    }

    /** Marks the printer's current step as finished (its state's finished flag). */
    public final void complete() {
        state.finished = true;
    }

    /** The outcome of a remote send ends the job like a local print. */
    public final void notifyResult(Boolean success) {
        onJobFinished(Boolean.TRUE.equals(success));
    }

    @Override
    public boolean isAvailable() {
        return isRemote() || super.isAvailable();
    }

    public interface ConnectionCallback {
        void onComplete(boolean success);
    }

    /** A status reply answers the pending status query: true when the printer is free. */
    @Override
    public void onPrinterStatus(boolean free) {
        // The field is cleared before dispatch so that a later timeout or a second reply cannot
        // run the same callback again; the callback runs on its own thread.
        Consumer2<Boolean> callback = statusCallback;
        if (callback != null) {
            statusCallback = null;
            runCallbackAsync(callback, free);
        }
    }

    public void sendData(byte[] bytes) {
        // Calls the base sendWithTimeout directly, skipping this class's override that would query
        // status again.
        super.sendWithTimeout(bytes);
    }

}
