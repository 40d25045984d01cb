package app.printer.job;

import android.util.Size;

import androidx.activity.o_2;

import app.material2.ActionRunnable;
import app.print3.PrintSetting;
import app.scan.ImageBatch;
import callback.ConnectListener;
import connect.ConnectType;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.stream.Collectors;

/**
 * Base for a printer job queue: holds paper geometry, per-label-type paper settings and a worker
 * thread that takes image batches one at a time.
 */
public abstract class PrintJob {

    public DeviceListener listener;
    public StatusListener statusListener;
    public final String name;
    public final String model;
    public final String version;
    public final PaperConfig paperConfig;
    public LinkedBlockingDeque jobQueue;
    public PrintWorker worker;
    public ImageBatch currentJob;
    public final JobState state = new JobState();
    /** The same state, as the device screens read it. */
    public final JobState status = state;
    public final LinkedHashMap jobsByType = new LinkedHashMap<>();
    public final LinkedHashMap jobListsByType = new LinkedHashMap<>();
    public final TreeSet<Integer> supportedValues = new TreeSet<>();
    public PrintSetting.LabelType currentType;

    public PrintJob(String name, String model, String version, int widthPx, float mmPerDot, int heightPx, float marginMm, boolean flag) {
        this.name = name;
        this.model = model;
        this.version = version;
        paperConfig = new PaperConfig(widthPx, mmPerDot, heightPx, marginMm, flag);
        // Without the flag the error code starts at 0 instead of the default -1.
        if (!flag) {
            state.errorCode = 0;
        }
        supportedValues.add(2);
    }

    public abstract void open();

    public abstract void printPage(ConnectType type, long time, ConnectListener connectListener);

    /** Connects the printer the given way; the listener hears the outcome. */
    public final void connect(ConnectType type, long time, ConnectListener connectListener) {
        printPage(type, time, connectListener);
    }

    public abstract void reset();

    public abstract void runPrintJob(ActionRunnable action);

    public abstract void setDarkness(int i);

    public abstract void disconnect();

    public abstract ConnectType getPrinterInfo();

    public abstract int getPageCount(PrintSetting printSetting);

    public abstract Size getPaperSize(PrintSetting printSetting);

    /** The printable size for the paper (getPaperSize), as the document code names it. */
    public final Size getPrintSize(PrintSetting printSetting) {
        return getPaperSize(printSetting);
    }

    /** The margin of the printer's paper, in millimetres. */
    public float getMargin(PrintSetting printSetting) {
        return paperConfig.marginMm;
    }

    public abstract boolean isBusy();

    public abstract boolean isConnected();

    public abstract void saveToFile(File file);

    public abstract void stop();

    /** Whether a firmware image can be sent to the printer now. */
    public abstract boolean canUpgrade();

    /** Sends the firmware image in file; the listener hears whether the printer took it. */
    public abstract void upgradeFirmware(File file, UpgradeListener listener);

    /** Asks the printer for its information again; onInfo runs on the main thread once it answers. */
    public abstract void requestInfo(Runnable onInfo);

    public void enqueue(ImageBatch imageBatch) {
        if (jobQueue != null) {
            // Checked again under the lock so an add never lands on a queue that was set to null
            // meanwhile.
            synchronized (this) {
                if (jobQueue != null) {
                    jobQueue.add(imageBatch);
                }
            }
        }
    }

    public void cancel() {
        if (isConnected()) {
            // Only pending batches are dropped; the running one is stopped by marking it ready,
            // which the worker and hasCurrentJob treat as done.
            jobQueue.clear();
        }
        if (hasCurrentJob()) {
            o_2.H0("取消");
            currentJob.ready = true;
            state.cancelled = true;
        }
    }

    public final PrintSetting getFirstJob(PrintSetting.LabelType labelType) {
        return (PrintSetting) jobsByType.get(labelType);
    }

    public final List<PrintSetting> getJobList(PrintSetting.LabelType labelType) {
        return (List) jobListsByType.get(labelType);
    }

    public List<PrintSetting.LabelType> getSortedTypes() {
        return (List) jobListsByType.keySet().stream().sorted(Comparator.naturalOrder()).collect(Collectors.toList());
    }

    public boolean isReady() {
        if (isConnected()) {
            JobState state = this.state;
            // Any of paused, finished or failed blocks new work even while connected.
            return (state.paused || state.finished || state.failed) ? false : true;
        }
        return false;
    }

    public boolean hasCurrentJob() {
        ImageBatch job = this.currentJob;
        // A batch marked ready counts as finished, so it is not current even while the field still
        // holds it.
        return (job == null || job.ready) ? false : true;
    }

    public final void registerJobs(PrintSetting.LabelType labelType, boolean flag, int index, PrintSetting.PaperSize... paperSizeArr) {
        if (flag) {
            this.currentType = labelType;
        }
        // The index picks the default setting for this label type and must be within the size
        // list, or get throws.
        List list = (List) Arrays.stream(paperSizeArr).map(new PrintJobMapper(labelType, 1)).collect(Collectors.toList());
        jobsByType.put(labelType, list.get(index));
        jobListsByType.put(labelType, list);
    }

    public interface DeviceListener {
    }

    public interface StatusListener {
    }

    /** Told how a firmware upgrade ended. */
    public interface UpgradeListener {
        void onUpgradeResult(boolean success);
    }

    public static final class JobState {
        public int retries = 0;
        public int count;
        public String label;
        public String name;
        public boolean paused;
        public boolean finished;
        public boolean failed;
        public int errorCode = -1;
        public String code;
        public int reserved;
        public int autoOffTime;
        public int battery = -1;
        /** The battery level under the names the device screens read. */
        public int power = -1;
        public int batteryPower = -1;
        /** Set when the running job is cancelled, so a send that ends later is not reported. */
        public boolean cancelled;
        public int mode;
    }

    public static final class PaperConfig {
        public final int widthPx;
        public final float mmPerDot;
        public final int heightPx;
        public final float dpi;
        public final float marginMm;
        public final boolean rotated;
        /** Millimetres per dot under the name the paper-size code reads: the value mmPerDot holds. */
        public final float scale;

        public PaperConfig(int widthPx, float mmPerDot, int heightPx, float marginMm, boolean rotated) {
            this.widthPx = widthPx;
            this.mmPerDot = mmPerDot;
            this.heightPx = heightPx;
            // The printers pass millimetres per dot (0.125 at 203 dpi), so dpi is 25.4 / 0.125 =
            // 203.2; widthPx holds the paper width in mm (216) and heightPx the print head's width
            // in dots (1728).
            this.dpi = 25.4f / mmPerDot;
            this.marginMm = marginMm;
            this.rotated = rotated;
            this.scale = mmPerDot;
        }
    }

    /**
     * Runs until the queue is set to null or the thread is interrupted; each batch is cleared in
     * finally so a failure never leaves a stale current job.
     */
    public final class PrintWorker extends Thread {
        public boolean busy;
        public boolean waiting;

        @Override
        public final void run() {
            while (jobQueue != null) {
                if (Thread.interrupted()) {
                    o_2.H0("任务线程-被中断");
                    break;
                }
                try {
                    // Blocks until a batch is queued; an interrupt here lands in the general
                    // catch, and the loop then stops on the next check only if the interrupt flag
                    // is still set.
                    currentJob = (ImageBatch) jobQueue.take();
                    busy = true;
                    waiting = false;
                    // Batches already marked ready, for example cancelled ones, are skipped
                    // without printing.
                    if (!currentJob.ready) {
                        runPrintJob(new ActionRunnable(this, 15));
                        // Block until the running job signals that it has finished.
                        synchronized (this) {
                            if (busy) {
                                waiting = true;
                                try {
                                    wait();
                                } catch (InterruptedException e1) {
                                    o_2.L(e1);
                                }
                            }
                        }
                    }
                } catch (Exception e1) {
                    o_2.H0("任务线程-异常");
                    o_2.L(e1);
                } finally {
                    currentJob = null;
                }
            }
            o_2.H0("任务线程-结束");
        }
    }
}
