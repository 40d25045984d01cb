package app.printer.job;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Size;

import androidx.activity.o_2;

import app.function.Consumer2;
import app.print3.PrintSetting;
import app.scan.ImageBatch;
import app.scan.ResultCallback;
import callback.ConnectListener;
import common.ATCommand;
import com.landarix.printer.connect.vm.ActionConsumer;
import connect.ConnectStateListener;
import connect.ConnectType;
import zenviBex.PrinterCommandRunnable;
import zenviBex.PrinterConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;

/**
 * Printer driven over one {@link PrinterConnection}: connects, asks the printer for its
 * information and status, then takes image batches from the queue and sends each page as a
 * raster image. Replies are read in {@link #onSerialData(byte[])}.
 */
public abstract class BasePrinter extends PrintJob {

    public PrinterConnection connection;
    public ConnectType connectType;
    public volatile boolean infoReady;
    public volatile boolean statusReady;
    public volatile boolean extraInfoReady;
    public volatile boolean extraStatusReady;
    public boolean carbonAbnormal;
    public boolean abnormalPrint;
    public boolean paperOut;
    public boolean coverOpen;
    public boolean overheated;
    public int battery = -1;
    public String firmwareVersion;
    public String serialNumber;
    public String printerModel;
    public int darkness = 2;
    public PrintCallback multiCallback;
    public final AtomicInteger pendingTasks = new AtomicInteger();
    public FileOutputStream copy;
    /** Runs once the printer has answered an information request (requestInfo). */
    public volatile Runnable infoListener;
    /** Hears the end of the firmware upgrade in progress. */
    public volatile UpgradeListener upgradeListener;

    public BasePrinter(String name, String model, String version, int widthPx, float dpi, int heightPx, float marginMm, boolean flag) {
        super(name, model, version, widthPx, dpi, heightPx, marginMm, flag);
    }

    /** Opens the connection the subclass gives for the type; null if the type is not supported. */
    public abstract PrinterConnection createConnection(ConnectType type, androidx.activity.j_2 callbackRouter);

    @Override
    public void printPage(ConnectType type, long timeout, ConnectListener listener) {
        PrinterConnection conn = createConnection(type, new androidx.activity.j_2(this, 17));
        if (conn == null) {
            listener.onError(-1);
            return;
        }
        connectType = type;
        connection = conn;
        infoReady = statusReady = extraInfoReady = extraStatusReady = false;
        Looper looper = Looper.myLooper();
        conn.listener = new Callback(this, listener, looper == null ? Looper.getMainLooper() : looper, timeout);
        new Thread(new PrinterCommandRunnable(conn, timeout)).start();
    }

    @Override
    public ConnectType getPrinterInfo() {
        return connectType;
    }

    @Override
    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    @Override
    public void open() {
        if (jobQueue == null) {
            jobQueue = new LinkedBlockingDeque();
            worker = new PrintWorker();
            worker.start();
        }
    }

    @Override
    public void reset() {
        stop();
        if (connection != null) {
            connection.release();
        }
    }

    @Override
    public void disconnect() {
        reset();
    }

    @Override
    public void stop() {
        synchronized (this) {
            jobQueue = null;
        }
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    @Override
    public boolean isBusy() {
        return hasCurrentJob() || (jobQueue != null && !jobQueue.isEmpty());
    }

    @Override
    public boolean canUpgrade() {
        return isConnected() && !isBusy() && upgradeListener == null;
    }

    @Override
    public void upgradeFirmware(File file, UpgradeListener listener) {
        byte[] image;
        try {
            image = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException | RuntimeException e) {
            o_2.L(e);
            listener.onUpgradeResult(false);
            return;
        }
        upgradeListener = listener;
        // One write: writes from the main thread each go out on a thread of their own, so two
        // could reach the printer in either order.
        byte[] header = ATCommand.firmwareHeader(image.length);
        byte[] packet = java.util.Arrays.copyOf(header, header.length + image.length);
        System.arraycopy(image, 0, packet, header.length, image.length);
        writeBytes(packet);
    }

    @Override
    public void requestInfo(Runnable onInfo) {
        infoListener = onInfo;
        writeBytes(ATCommand.QUERY_INFO);
        writeBytes(ATCommand.QUERY_STATUS);
    }

    @Override
    public void setDarkness(int level) {
        darkness = level;
        byte[] command = ATCommand.DENSITY.clone();
        command[3] = (byte) level;
        writeBytes(command);
    }

    /** Sets the printer's automatic power-off time in minutes (0: never). */
    public void setAutoOffTime(int minutes) {
        byte[] command = ATCommand.AUTO_OFF.clone();
        command[3] = (byte) (minutes >> 8);
        command[4] = (byte) minutes;
        writeBytes(command);
        state.autoOffTime = minutes;
    }

    @Override
    public int getPageCount(PrintSetting setting) {
        return 1;
    }

    /**
     * The page in printer dots: the paper's millimetres over the dot size, no wider than the print
     * head (paperConfig.heightPx dots, e.g. 216 mm / 0.0847 = 2551); a roll has height 0.
     */
    @Override
    public Size getPaperSize(PrintSetting setting) {
        PrintSetting.PaperSize size = setting.size;
        int width = Math.round(size.width / paperConfig.mmPerDot);
        int height = size.height == 0 ? 0 : Math.round(size.height / paperConfig.mmPerDot);
        return new Size(paperConfig.heightPx > 0 ? Math.min(width, paperConfig.heightPx) : width, height);
    }

    /** Writes every byte the printer is sent from now on to the file as well. */
    @Override
    public void saveToFile(File file) {
        try {
            if (copy != null) {
                copy.close();
            }
            copy = new FileOutputStream(file);
        } catch (IOException e) {
            o_2.L(e);
            copy = null;
        }
    }

    /** Queues a batch; the worker runs it through {@link #runPrintJob}. */
    public void startJob(ImageBatch job) {
        state.cancelled = false;
        open();
        enqueue(job);
    }

    public void resetSettings() {
        darkness = 2;
    }

    public boolean supportsAntiCrease() {
        return false;
    }

    public boolean supportsThresholdLevel() {
        return false;
    }

    public boolean needsCompression() {
        return false;
    }

    public boolean usesTimedFinish() {
        return false;
    }

    public boolean isAvailable() {
        return isConnected() && !paperOut && !coverOpen;
    }

    public boolean isSendReady() {
        return isReady();
    }

    public int getFeedLength() {
        return 0;
    }

    public int getCommandCode() {
        return 0;
    }

    public boolean matchesModel(String name) {
        return name != null && name.equals(model);
    }

    /** Called when a job ends, with whether it printed; the app's result listener hears 0 or the error code. */
    public void onJobFinished(boolean success) {
        pendingTasks.set(0);
        StatusListener l = statusListener;
        if (l instanceof ResultCallback) {
            ((ResultCallback) l).onConnectResult(success ? 0 : (state.errorCode > 0 ? state.errorCode : -1));
        }
    }

    /**
     * The printer took a page or reported its state: true when it is free for the next page.
     * Models hook in here (the paginated send waits for it).
     */
    public void setWaiting(boolean dispatched) {
    }

    /** Ends the running job, as the connection does when it drops. */
    public void finish() {
        onPrintingChanged(false);
        if (pendingTasks.get() > 0) {
            onJobFinished(false);
        }
    }

    // ---- connection set-up ----------------------------------------------------------------

    /** Asks the printer for its information and status after the link is up. */
    public void initializeConnection() {
        writeBytes(ATCommand.QUERY_INFO);
        writeBytes(ATCommand.QUERY_STATUS);
        if (paperConfig.rotated) {
            writeBytes(ATCommand.QUERY_EXTRA_INFO);
            writeBytes(ATCommand.QUERY_EXTRA_STATUS);
        }
    }

    public void writeBytes(byte[] bytes) {
        PrinterConnection conn = connection;
        if (conn != null && conn.isConnected()) {
            conn.write(bytes);
            FileOutputStream copy = this.copy;
            if (copy != null) {
                try {
                    copy.write(bytes);
                } catch (IOException e) {
                    o_2.L(e);
                }
            }
        }
    }

    /**
     * An AT reply of a dual-mode printer goes to the callback that waits for it:
     * {@code \r\n+SSID=<name>}, {@code \r\n+DOMAIN=<domain>} and {@code \r\n+LIP=<ip>} (each followed
     * by {@code \r\n\r\nOK\r\n}), or a bare {@code \r\nOK} for a setting; false for any other reply.
     */
    public static boolean onAtReply(DualModePrinter printer, String reply) {
        String value = reply.replaceFirst("^\r\n\\+[A-Z]+=", "").replace("\r\n\r\nOK\r\n", "");
        if (reply.startsWith("\r\n+SSID=") && printer.wifiNameCallback != null) {
            Consumer2<String> callback = printer.wifiNameCallback;
            printer.wifiNameCallback = null;
            DualModePrinter.runCallbackAsync(callback, value);
        } else if (reply.startsWith("\r\n+DOMAIN=") && printer.pendingCallback != null) {
            Consumer2<String> callback = printer.pendingCallback;
            printer.pendingCallback = null;
            DualModePrinter.runCallbackAsync(callback, value);
        } else if (reply.startsWith("\r\n+LIP=") && printer.ipCallback != null) {
            Consumer2<String> callback = printer.ipCallback;
            printer.ipCallback = null;
            DualModePrinter.runCallbackAsync(callback, value);
        } else if (reply.startsWith("\r\nOK") && printer.pendingFlagCallback != null) {
            Consumer2<Boolean> callback = printer.pendingFlagCallback;
            printer.pendingFlagCallback = null;
            DualModePrinter.runCallbackAsync(callback, Boolean.TRUE);
        } else {
            return false;
        }
        return true;
    }

    /** Sends a prepared payload. */
    public void sendWithTimeout(byte[] bytes) {
        writeBytes(bytes);
    }

    /** Entry of the connection's data callback. */
    public void onReceive(byte[] bytes) {
        onSerialData(bytes);
    }

    /**
     * Reads the printer's replies: {@code AA 01 len text} information
     * ("model,firmware,serial,auto-off minutes"),
     * {@code AA 02 flags battery} status, {@code AA 03}/{@code AA 04} the extra information and
     * status of rotated models, {@code AA 05} one page printed, {@code AA 06 result} the end of a
     * firmware upgrade. A dual-mode printer's AT replies are text (onAtReply).
     */
    public void onSerialData(byte[] bytes) {
        if (this instanceof DualModePrinter && onAtReply((DualModePrinter) this, new String(bytes, StandardCharsets.UTF_8))) {
            return;
        }
        int i = 0;
        while (i + 1 < bytes.length) {
            if ((bytes[i] & 0xFF) != ATCommand.REPLY) {
                i++;
                continue;
            }
            int kind = bytes[i + 1];
            switch (kind) {
                case 1:
                case 3: {
                    if (i + 2 >= bytes.length) {
                        return;
                    }
                    int len = bytes[i + 2] & 0xFF;
                    int end = Math.min(bytes.length, i + 3 + len);
                    String text = new String(bytes, i + 3, end - i - 3, StandardCharsets.UTF_8);
                    if (kind == 1) {
                        String[] parts = text.split(",", -1);
                        printerModel = parts[0];
                        firmwareVersion = parts.length > 1 ? parts[1] : null;
                        serialNumber = parts.length > 2 ? parts[2] : null;
                        state.code = firmwareVersion;
                        if (parts.length > 3 && !parts[3].isEmpty()) {
                            state.autoOffTime = Integer.parseInt(parts[3].trim());
                        }
                        state.label = serialNumber;
                        setModel(printerModel);
                        infoReady = true;
                        Runnable onInfo = infoListener;
                        if (onInfo != null) {
                            infoListener = null;
                            new android.os.Handler(Looper.getMainLooper()).post(onInfo);
                        }
                    } else {
                        extraInfoReady = true;
                    }
                    i = end;
                    break;
                }
                case 2:
                case 4: {
                    if (i + 3 >= bytes.length) {
                        return;
                    }
                    int flags = bytes[i + 2] & 0xFF;
                    if (kind == 2) {
                        onStatus(flags, bytes[i + 3] & 0xFF);
                        statusReady = true;
                    } else {
                        extraStatusReady = true;
                    }
                    i += 4;
                    break;
                }
                case 5:
                    onPagePrinted();
                    i += 2;
                    break;
                case ATCommand.REPLY_FIRMWARE: {
                    if (i + 2 >= bytes.length) {
                        return;
                    }
                    UpgradeListener listener = upgradeListener;
                    upgradeListener = null;
                    if (listener != null) {
                        listener.onUpgradeResult(bytes[i + 2] == 0);
                    }
                    i += 3;
                    break;
                }
                default:
                    i += 2;
            }
        }
    }

    /**
     * Status flags: 1 busy, 2 out of paper, 4 cover open, 8 overheated, 16 carbon ribbon fault.
     * Out of paper marks the job state failed and an open cover finished, which stops new jobs
     * and lets the warning screens show; the warning listener hears of each reply.
     */
    public void onStatus(int flags, int batteryLevel) {
        boolean busy = (flags & ATCommand.STATUS_BUSY) != 0;
        paperOut = (flags & ATCommand.STATUS_NO_PAPER) != 0;
        coverOpen = (flags & ATCommand.STATUS_COVER_OPEN) != 0;
        overheated = (flags & ATCommand.STATUS_OVERHEAT) != 0;
        carbonAbnormal = abnormalPrint = (flags & ATCommand.STATUS_CARBON) != 0;
        battery = batteryLevel;
        state.battery = batteryLevel;
        state.power = batteryLevel;
        state.batteryPower = batteryLevel;
        state.failed = paperOut;
        state.finished = coverOpen;
        state.paused = overheated;
        state.errorCode = paperOut ? 2 : coverOpen ? 4 : overheated ? 8 : 0;
        boolean warning = paperOut || coverOpen || overheated || carbonAbnormal;
        onPrinterStatus(!busy && !warning);
        if (warning && hasCurrentJob()) {
            onJobFinished(false);
        }
        PrintCallback callback = multiCallback;
        if (callback != null) {
            callback.onResult(warning, true);
        }
    }

    /** A status reply arrived; free is true when the printer can take a job. */
    public void onPrinterStatus(boolean free) {
    }

    /** The printer reported a page printed; the job ends with its last page. */
    public void onPagePrinted() {
        setWaiting(true);
        if (pendingTasks.get() > 0 && pendingTasks.decrementAndGet() == 0) {
            onJobFinished(true);
        }
    }

    // ---- page encoding ----------------------------------------------------------------------

    /**
     * The job's density level (1 light to 3 dark), which the print settings put in the job's
     * height slot (ImageBatch.height, from DisplaySettings.volume).
     */
    public void writeHeight(int height) {
        darkness = height;
        byte[] command = ATCommand.DENSITY.clone();
        command[3] = (byte) height;
        writeBytes(command);
    }

    public void setPaperSize(PrintSetting mode) {
        applyCardRules(mode);
        configureHeader(mode);
    }

    /** A message of the printer for the user (a string resource). */
    public void showMessage(int resId) {
        util.ToastUtil.showToast(resId);
    }

    /** Model rules for card paper, checked as each job's paper is set. */
    public void applyCardRules(PrintSetting setting) {
    }

    public void writePageHeader(PrintSetting mode) {
        writeHeader(mode);
    }

    /** Bytes of one page as the printer takes them: the raster image, then the model's transform. */
    public byte[] encodeBitmap(Bitmap bitmap) {
        return transform(toBytes(bitmap));
    }

    /** Post-processing of a page's bytes (some models compress them); none by default. */
    public byte[] transform(byte[] data) {
        return data;
    }

    /** The printer's model as it reported it. */
    public void setModel(String model) {
        state.name = model;
        printerModel = model;
    }

    /** Written before each page; models with their own page header override it. */
    public void writeHeader(PrintSetting setting) {
        byte[] command = ATCommand.PAGE_HEADER.clone();
        command[3] = (byte) getCommandCode();
        command[4] = (byte) darkness;
        writeBytes(command);
    }

    /** Extra set-up of the paper header, per model. */
    public void configureHeader(PrintSetting setting) {
    }

    public void onPrintingChanged(boolean printing) {
    }

    public int getDeviceType() {
        return 0;
    }

    /** Most pages one job takes; 0 for no limit. */
    public int getPages() {
        return 0;
    }

    public boolean hasAutoCut() {
        return false;
    }

    public boolean isTrimmed() {
        return false;
    }

    public boolean isTattoo() {
        return false;
    }

    public boolean isTattooMode() {
        return false;
    }

    /**
     * One page as a raster image: {@code 1D 76 30 00 xL xH yL yH} then one bit a dot, a set bit
     * black, rows of (width + 7) / 8 bytes. A page taller than the 65535 rows that yL yH hold goes
     * as several such blocks one after another. Dots darker than the middle grey print.
     */
    public byte[] toBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] out = new byte[8 * ((height + 65534) / 65535) + rowBytes * height];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            int at = 8 * (y / 65535 + 1) + y * rowBytes;
            if (y % 65535 == 0) {
                int rows = Math.min(65535, height - y);
                out[at - 8] = 0x1D;
                out[at - 7] = 0x76;
                out[at - 6] = 0x30;
                out[at - 5] = 0;
                out[at - 4] = (byte) rowBytes;
                out[at - 3] = (byte) (rowBytes >> 8);
                out[at - 2] = (byte) rows;
                out[at - 1] = (byte) (rows >> 8);
            }
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int alpha = c >>> 24;
                int grey = ((c >> 16 & 0xFF) * 299 + (c >> 8 & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
                if (alpha > 127 && grey < 128) {
                    out[at + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return out;
    }

    /** A page's bytes ready to send: deflated where the model takes compressed pages. */
    public byte[] wrapBytes(byte[] data) {
        return needsCompression() ? compressData(data) : data;
    }

    /** Deflates a page: {@code 1F 71} then the length of the deflated bytes (4 bytes, big end first). */
    public byte[] compressData(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(chunk);
            out.write(chunk, 0, n);
        }
        deflater.end();
        byte[] body = out.toByteArray();
        byte[] packet = new byte[6 + body.length];
        packet[0] = 0x1F;
        packet[1] = 0x71;
        packet[2] = (byte) (body.length >> 24);
        packet[3] = (byte) (body.length >> 16);
        packet[4] = (byte) (body.length >> 8);
        packet[5] = (byte) body.length;
        System.arraycopy(body, 0, packet, 6, body.length);
        return packet;
    }

    /** Reads a firmware log file of "Key: value" lines. */
    public static Map<String, String> parseLog(File file) {
        HashMap<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    map.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            o_2.L(e);
        }
        return map;
    }

    /** The printer answered the information and status queries: it is ready for jobs. */
    public void onConnected() {
        open();
    }

    /** Told of the printer's warnings: whether one is present, and whether to show it. */
    public interface PrintCallback {
        void onResult(boolean warning, boolean show);
    }

    /**
     * Listener of one connection attempt: once the link is up it asks for the printer's
     * information and status, and reports success when both arrived within the timeout.
     */
    public static class Callback implements PrinterConnection.ConnectionListener {
        public final BasePrinter outer;
        public final BasePrinter printer;
        public final ConnectListener target;
        public final Looper activity;
        public final ImageBatch job;
        public final long timeout;

        public Callback(BasePrinter printer, ConnectListener target, Looper activity, long timeout) {
            this.outer = printer;
            this.printer = printer;
            this.target = target;
            this.activity = activity;
            this.job = printer.currentJob;
            this.timeout = timeout;
        }

        /** The link is up: ask for the information and status, and wait for both. */
        public void onConnected() {
            final BasePrinter printer = this.printer;
            final ConnectListener target = this.target;
            ConnectStateListener listener = target instanceof ConnectStateListener ? (ConnectStateListener) target
                    : new ConnectStateListener() {
                        @Override
                        public void onSuccess() {
                            target.onSuccess();
                            // The status replied while connecting, before the warning listener
                            // was set on success; a warning in it is reported now.
                            PrintCallback callback = printer.multiCallback;
                            if (callback != null && (printer.paperOut || printer.coverOpen || printer.overheated || printer.carbonAbnormal)) {
                                callback.onResult(true, true);
                            }
                        }

                        @Override
                        public void onFailure(int reason) {
                            target.onError(reason);
                        }
                    };
            new Thread(printer::initializeConnection).start();
            Timer timer = new Timer();
            timer.schedule(new ConnectCheckTask(printer,
                    new ActionConsumer(this, printer.connectType, activity, listener, 1), timer,
                    timeout <= 0 ? 10000L : timeout), 100L, 100L);
        }
    }
}
