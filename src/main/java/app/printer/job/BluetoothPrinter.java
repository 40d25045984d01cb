/*
 * Streams a print job to a Bluetooth printer as command bytes: job start, height, paper size,
 * compression and an optional threshold level, then every page of every copy. In paginated mode
 * each page waits, polling once a second, until the previous page is no longer in flight and the
 * scanner is ready. Otherwise pages are written back to back, with feeds between them and a
 * trailing feed. pageInFlight is set for each page and cleared by setWaiting, and the job ends
 * only once pendingTasks reaches zero.
 */
package app.printer.job;

import android.graphics.Bitmap;

import app.bluetooth.BluetoothStatusChannel;
import connect.ConnectType;
import app.dispatch.MappingFunction;
import app.image.BitmapResultListener;
import app.material2.ActionRunnable;
import app.print3.PrintSetting;
import app.print3.ThresholdLevel;
import app.scan.BleScanner;
import app.scan.ImageBatch;
import common.ATCommand;
import zenviBex.PrinterConnection;
import printmode.PrintModes;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BluetoothPrinter extends BasePrinter {

    /**
     * True from sending a paginated page until the next setWaiting call; runPrintJob resets it at
     * the start of each job.
     */
    public boolean pageInFlight;

    public BluetoothPrinter(String name, String version, String build, int pxPerLine, float speed, int minHeight, float rotDeg) {
        super(name, version, build, pxPerLine, speed, minHeight, rotDeg, true);
    }

    @Override
    public final PrinterConnection createConnection(ConnectType type, androidx.activity.j_2 callbackRouter) {
        if (type == ConnectType.BT) {
            Object companion = BluetoothStatusChannel.Companion;
            bitmaps.CallbackAdapter wrapper = new bitmaps.CallbackAdapter(11, callbackRouter);
            return new BluetoothStatusChannel(version, wrapper);
        }
        return null;
    }

    @Override
    public void setWaiting(boolean dispatched) {
        super.setWaiting(dispatched);
        if (pageInFlight) {
            pageInFlight = false;
        }
    }

    /**
     * Extra condition for the paginated wait loop. It is always false here, so only pageInFlight
     * and scanner readiness hold a page back.
     */
    public boolean needsPageWait() {
        return false;
    }

    @Override
    public final void runPrintJob(ActionRunnable onFinish) {
        pageInFlight = false;

        ImageBatch job = currentJob;
        List<Bitmap> images = job.images;
        PrintSetting mode = job.mode;

        boolean paginated = PrintModes.isPaginated(mode);
        AtomicInteger pending = pendingTasks;
        // Paginated jobs expect one pending task per printed page, so 2 copies of 3 images gives
        // 6; a non-paginated job counts as one.
        int batch = paginated ? currentJob.width * images.size() : 1;
        pending.set(batch);

        androidx.activity.o_2.H0("蓝牙机-任务：开始，" + currentJob.width + "份，每份" + images.size() + "页");

        writeBytes(ATCommand.START_JOB);
        writeHeight(currentJob.height);
        setPaperSize(mode);
        int compressionFlag = needsCompression() ? 1 : 0;
        byte[] compression = ATCommand.COMPRESSION;
        // Byte 3 of the compression command is 1 when the payload will be compressed and 0
        // otherwise.
        compression[3] = (byte) compressionFlag;
        writeBytes(compression);
        if (supportsThresholdLevel()) {
            ThresholdLevel level = currentJob.type;
            byte[] levelCommand = ATCommand.THRESHOLD_LEVEL;
            // Ordinal 1 maps to level byte 1, ordinal 2 to 2, and every other ordinal, including
            // 0, to 3.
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

        // Each image is encoded, and compressed if needed, once, keyed by its page index, and
        // reused for later copies.
        HashMap<Integer, byte[]> cache = new HashMap<>(images.size());
        for (int i = 0; i < currentJob.width; ++i) {
            for (int j = 0; j < images.size(); ++j) {
                byte[] bytes;

                if (!cache.containsKey(j)) {
                    Bitmap image = images.get(j);
                    bytes = encodeBitmap(image);

                    if (needsCompression()) {
                        bytes = compressData(bytes);
                    }

                    cache.put(j, bytes);
                } else {
                    bytes = cache.get(j);
                }
                // A job flagged ready ends at once, before its page is written.
                if (currentJob.ready) {
                    onFinish.run();
                    return;
                }

                if (paginated) {
                    // Wait until the printer has taken the previous page
                    while (hasCurrentJob() && (pageInFlight || !BleScanner.isReady() || needsPageWait())) {
                        androidx.activity.o_2.H0("蓝牙机-分页-等待：第" + (i + 1) + "份，第" + (j + 1) + "页");
                        try {
                            TimeUnit.MILLISECONDS.sleep(1000);
                        } catch (InterruptedException e) {
                            androidx.activity.o_2.L(e);
                        }
                    }

                    ImageBatch latestJob = currentJob;
                    if (latestJob == null || latestJob.ready) {
                        onFinish.run();
                        return;
                    }

                    // Marks this page as sent, so the next page waits for setWaiting to clear the
                    // flag.
                    pageInFlight = true;
                    androidx.activity.o_2.H0("蓝牙机-分页-执行：第" + (i + 1) + "份，第" + (j + 1) + "页");
                } else if (!BleScanner.isReady()) {
                    setWaiting(false);
                    onFinish.run();
                    return;
                }

                writePageHeader(mode);
                writeBytes(bytes);

                // A feed follows every page except the last page of the last copy, so 2 copies of
                // 3 images get 5 feeds.
                if (!paginated && (i < currentJob.width - 1 || j < images.size() - 1)) {
                    writeBytes(ATCommand.PAGE_FEED);
                }
            }
        }

        //空卷
        if (!paginated) {
            int feedLines = getFeedLength();
            for (int i = 0; i < feedLines; ++i) {
                writeBytes(ATCommand.PAGE_FEED);
            }

            if (!currentJob.ready && usesTimedFinish()) {
                // Sums MappingFunction(20) over the images and multiplies the result by the number
                // of copies. The delay is that count times mmPerDot times 110 milliseconds, after
                // which PagePrintDelayTask calls setWaiting(true).
                int count = ((Integer) images.stream()
                        .map(new MappingFunction(20))
                        .reduce(new IntegerSumOperator())
                        .orElse(0)).intValue() * currentJob.width;

                Timer timer = new Timer();
                timer.schedule(new PagePrintDelayTask(this), (long) (count * paperConfig.mmPerDot * 110.0F));
            }
        }

        // Blocks the calling thread, checking each second, until pendingTasks drops to zero or
        // below.
        while (pendingTasks.get() > 0) {
            androidx.activity.o_2.H0("蓝牙机-任务：等待");
            try {
                TimeUnit.MILLISECONDS.sleep(1000);
            } catch (InterruptedException e) {
                androidx.activity.o_2.L(e);
            }
        }

        androidx.activity.o_2.H0("蓝牙机-任务：结束");

        onFinish.run();
    }

    public BluetoothPrinter(String name, String version, String build) {
        // Uses fixed printer parameters and passes false as the last flag, where the other
        // constructor passes true.
        super(name, version, build, 216, 0.0847F, 2551, 4.0F, false);
    }

}
