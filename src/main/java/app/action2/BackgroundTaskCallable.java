/*
 * Runs one of several background jobs chosen by taskId, casting target to the type that job needs
 * and returning its result as a plain Object. The jobs derive a favicon address from a page URL,
 * build the website list from built-in and stored entries, map history records, and unpack and
 * check a firmware package for the connected printer. Others pass a binding through, or produce
 * bitmaps for the configure example, wide images, batch and empty print items, and selected
 * document pages. Any taskId without a case, including negatives and values above 8, falls to the
 * URL job, so target must then be a String.
 */
package app.action2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.o_2;

import app.dispatch.MappingFunction;
import app.image.TypeCheckPredicate;
import app.print.viewmodel.BasePrintViewModel;
import app.printer.job.BasePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import app.updater.UpdateConstants;
import data.website.WebsiteStore;
import imagedata.ScanImageData;
import print.wide.BatchPrintViewModel;
import print.wide.BitmapFunction;
import print.wide.EmptyPrintViewModel;
import print.wide.WideImagePrintViewModel;
import scan.holder.HistoryHolder;
import update.progress.UpdateViewModel;
import util.ToastUtil;

import com.landarix.eprinter.R;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.ConnectViewModel;
import com.landarix.web.model.entity.Website;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ImageUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * Pairs a job number with its input; each job returns a different type, so callers must cast the
 * result to what their case returns.
 */
public final class BackgroundTaskCallable implements Callable {
    public final int taskId;
    /**
     * Input for the job; its runtime type must match the case chosen by taskId, or the cast in
     * call throws ClassCastException.
     */
    public final Object target;

    public BackgroundTaskCallable(Object target, int taskId) {
        super();
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() throws MalformedURLException {
        int taskId = this.taskId;
        Object object = this.target;
        switch (taskId) {
            default: {
                // Keeps only protocol and host, so a URL with a port, path and query yields
                // protocol, "://", host and "/favicon.ico", with the port dropped as well.
                URL url = new URL((String) object);
                return url.getProtocol() + "://" + url.getHost() + "/favicon.ico";
            }
            case 8: {
                WebsiteStore store = (WebsiteStore) object;
                // The nine built-in sites come first in a fixed order and stored ones follow, so
                // stored entries never displace or reorder the defaults.
                ArrayList list = new ArrayList<>();
                // Names, addresses and icon strings all come from string resources read through
                // this Context.
                Context context = o_2.a;
                list.add(new Website(context.getString(R.string.web_name_pinterest), context.getString(R.string.web_url_pinterest), context.getString(R.string.web_icon_pinterest)));
                list.add(new Website(context.getString(R.string.web_name_google), context.getString(R.string.web_url_google), context.getString(R.string.web_icon_google)));
                list.add(new Website(context.getString(R.string.web_name_wiki), context.getString(R.string.web_url_wiki), context.getString(R.string.web_icon_wiki)));
                list.add(new Website(context.getString(R.string.web_name_instagram), context.getString(R.string.web_url_instagram), context.getString(R.string.web_icon_instagram)));
                list.add(new Website(context.getString(R.string.web_name_facebook), context.getString(R.string.web_url_facebook), context.getString(R.string.web_icon_facebook)));
                list.add(new Website(context.getString(R.string.web_name_twitter), context.getString(R.string.web_url_twitter), context.getString(R.string.web_icon_twitter)));
                list.add(new Website(context.getString(R.string.web_name_tumblr), context.getString(R.string.web_url_tumblr), context.getString(R.string.web_icon_tumblr)));
                list.add(new Website(context.getString(R.string.web_name_reddit), context.getString(R.string.web_url_reddit), context.getString(R.string.web_icon_reddit)));
                list.add(new Website(context.getString(R.string.web_name_quora), context.getString(R.string.web_url_quora), context.getString(R.string.web_icon_quora)));
                // Each stored record is converted by MappingFunction(23) and appended; entries
                // matching a built-in site are not filtered out.
                list.addAll((List) store.dao.webDao.getAll().stream()
                        .map(new MappingFunction(23))
                        .collect(Collectors.toList()));
                return list;
            }
            case 7: {
                // Every history record is mapped by MappingFunction(21), keeping the order getAll
                // returns.
                return (List) ((HistoryHolder) object).history.getAll().stream()
                        .map(new MappingFunction(21))
                        .collect(Collectors.toList());
            }
            case 6: {
                UpdateViewModel updateModel = (UpdateViewModel) object;
                // The connected device decides the path: only a BasePrinter has the package
                // unpacked and checked, while any other device, null included, gets the firmware
                // path as is.
                PrintJob printer = BleScanner.connectedDevice;
                // The package is a file named firmware inside the update directory.
                File firmware = new File(FileUtil.joinPaths(UpdateConstants.updateDirectory, "firmware"));
                if (printer instanceof BasePrinter) {
                    BasePrinter basePrinter = (BasePrinter) printer;
                    File result = null;
                    try {
                        // Logs a fixed message marking this step; the other e1 calls below do the
                        // same for each outcome.
                        o_2.e1("\u89e3\u6790\u6587\u4ef6\uff1a\u5f00\u59cb");
                        File parentFile = firmware.getParentFile();
                        // A firmware path with no parent throws here and lands in the catch,
                        // leaving result null.
                        Objects.requireNonNull(parentFile);
                        // Unpacks into the archive's own directory, so the extracted files are
                        // among those listed next.
                        ToastUtil.unzip(firmware, parentFile.getPath());
                        // The listing holds the archive too and anything else already in that
                        // directory.
                        File[] files = firmware.getParentFile().listFiles();
                        Objects.requireNonNull(files);
                        int count = files.length;
                        int index = 0;
                        boolean modelMatched = false;
                        File binFile = null;
                        // Look for a log naming this printer's model and a bin image next to it
                        while (true) {
                            // The scan stops as soon as both a matching log and a bin have been
                            // seen, in either order, or when the files run out.
                            if (index >= count) {
                                break;
                            }
                            File candidate = files[index];
                            // Splits on dots: "firmware" gives one part, so its whole name is
                            // compared as the extension, and a name made only of dots such as ".."
                            // gives zero parts and is skipped.
                            String[] parts = candidate.getName().split("\\.");
                            if (parts.length <= 0) {
                                ++index;
                                continue;
                            }
                            if ("log".equals(parts[parts.length - 1])
                                    && basePrinter.matchesModel((String) BasePrinter.parseLog(candidate).get("Printer"))) {
                                modelMatched = true;
                                if (binFile != null) {
                                    break;
                                }
                            }
                            if ("bin".equals(parts[parts.length - 1])) {
                                // Until a matching log is seen, each later bin replaces an earlier
                                // one, so with several bins the order of listFiles decides which
                                // one is kept.
                                binFile = candidate;
                                if (modelMatched) {
                                    break;
                                }
                            }
                            ++index;
                        }
                        // Three outcomes: a match plus a bin gives the bin, no matching log logs
                        // one failure message, and a match without a bin logs another.
                        if (modelMatched && binFile != null) {
                            result = binFile;
                        } else if (!modelMatched) {
                            o_2.e1("\u89e3\u6790\u6587\u4ef6\uff1a\u5931\u8d25-\u578b\u53f7\u4e0d\u7b26");
                        } else {
                            o_2.e1("\u89e3\u6790\u6587\u4ef6\uff1a\u5931\u8d25-\u7f3a\u5c11bin");
                        }
                    } catch (Exception e) {
                        // Any exception, such as a null listing or a failed unzip, is logged with
                        // its stack and leaves result null.
                        o_2.e1("\u89e3\u6790\u6587\u4ef6\uff1a\u5f02\u5e38");
                        o_2.L(e);
                    }
                    // Assigned even on failure, so an earlier apkFile is overwritten with null.
                    updateModel.apkFile = result;
                } else {
                    updateModel.apkFile = firmware;
                }
                // For a non-BasePrinter this is always true, since firmware is non-null and is not
                // checked for existence.
                return updateModel.apkFile != null;
            }
            case 5: {
                // Returns the input unchanged, apart from the cast, which fails if target is not a
                // PrinterBinding.
                return (PrinterBinding) object;
            }
            case 4: {
                // The paper size of the connection model sets the size the example image is fitted
                // to.
                BasePrintViewModel<?> viewModel = (ConnectViewModel) object;
                int width = viewModel.getPaperWidth();
                int height = viewModel.getPaperHeight();
                Bitmap bitmap = BitmapFactory.decodeResource(o_2.a.getResources(), R.drawable.connect_img_configure_example);
                // The decoded source is recycled once fitted, and only the fitted bitmap is
                // returned.
                Bitmap scaled = ImageUtil.fitBitmapCentered(bitmap, width, height, Bitmap.Config.ARGB_8888);
                bitmap.recycle();
                return scaled;
            }
            case 3: {
                WideImagePrintViewModel viewModel = (WideImagePrintViewModel) object;
                // Items whose bitmap is present and not recycled are skipped, so only missing or
                // recycled ones are decoded again.
                for (WideImageItem item : viewModel.images) {
                    ScanImageData image = item.image;
                    Bitmap bitmap = image.bitmap;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        continue;
                    }
                    // A failed decode ends the whole job with FALSE: earlier items keep their new
                    // bitmaps and later ones are left untouched.
                    if ((image.original = ImageUtil.decodeBitmapWithMaxSize(image.path)) == null) {
                        return Boolean.FALSE;
                    }
                    // The filter is placed on the image before transformBitmap receives it.
                    image.filter = o_2.X(image.filterId);
                    image.bitmap = viewModel.transformBitmap(image);
                }
                return Boolean.TRUE;
            }
            case 2: {
                BatchPrintViewModel viewModel = (BatchPrintViewModel) object;
                int width = viewModel.getPaperWidth();
                int height = viewModel.getPaperHeight();
                // Each item is rendered at paper size by BitmapFunction mode 1, and
                // TypeCheckPredicate(4) drops some results, so the list can be shorter than items.
                return (List) viewModel.items.stream().map(new BitmapFunction(width, height, 1))
                        .filter(new TypeCheckPredicate(4))
                        .collect(Collectors.toList());
            }
            case 1: {
                EmptyPrintViewModel viewModel = (EmptyPrintViewModel) object;
                int width = viewModel.getPaperWidth();
                int height = viewModel.getPaperHeight();
                // Same as the batch job but with BitmapFunction mode 0 and TypeCheckPredicate(3).
                return (List) viewModel.items.stream().map(new BitmapFunction(width, height, 0))
                        .filter(new TypeCheckPredicate(3))
                        .collect(Collectors.toList());
            }
            case 0: {
                PrintDocumentTask task = (PrintDocumentTask) object;
                int width = task.getPaperWidth();
                int height = task.getPaperHeight();
                // Pages come from a TreeSet, so they are rendered in its comparator order, each by
                // PageRenderFunction at the task's paper size.
                return (List) task.documentModel.selectedPages.stream()
                        .map(new PageRenderFunction(task, width, height))
                        .collect(Collectors.toList());
            }
        }
    }
}
