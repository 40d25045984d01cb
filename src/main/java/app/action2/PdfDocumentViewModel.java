/*
 * Holds a document being viewed or printed. It converts an HTML file to PDF at the paper size,
 * loads the PDF bytes into Pdfium, renders single pages in the chosen orientation, and keeps the
 * set of selected pages. Zoom follows the text size index, which is read from storage at
 * construction and written back by setTextSize. viewerState must be set before buildRenderPath,
 * and loadPdf must have succeeded before renderPage, since both read pdfHandle.
 */
package app.action2;

import android.graphics.Bitmap;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;

import analytics.Analytics;
import app.callback3.ResultConsumer;
import app.document.scan.MultiComparator;
import app.document.scan.ScanTask;
import app.document2.HtmlPdfConverter;
import app.image.BitmapResultListener;
import app.paper.PaperTypeManager;
import app.print.viewmodel.BasePrintViewModel;
import app.print3.PrintSetting;
import app.scan.BleScanner;
import app.tutorial.EventLiveData;
import base.BaseViewModel;
import callback.Consumer2;
import layout.PaperLayout;
import lifecycle.ActivityLifecycle;
import pdf.PdfHandle;
import storage.EventLogger;

import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtil;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.TreeSet;

public final class PdfDocumentViewModel extends BaseViewModel {
    /**
     * Start time in milliseconds; loadPdf reports the time from here to the end of loading.
     */
    public long analysisStartTime;
    public Document currentDocument;
    public String filePath;
    /**
     * Page width over height, used as width / pageRatio in buildRenderPath when the paper has no
     * fixed size.
     */
    public float pageRatio;
    public PageRange pageRange;
    /**
     * Null until loadPdf succeeds; each later load passes the old handle to core.a before
     * replacing it.
     */
    public PdfHandle pdfHandle;
    public final PdfiumCore pdfiumCore;
    public final EventLiveData<java.util.Map<Integer, Bitmap>> renderCache;
    /**
     * Page indices counted from 0, ordered by MultiComparator(1); addPage and selectPages never
     * let it exceed 50 entries.
     */
    public final TreeSet<Integer> selectedPages;
    public int textSizeIndex;
    public Orientation orientation;
    public BasePrintViewModel<?> viewerState;
    public float zoom;
    /** The page the viewer shows, posted once the pages are known. */
    public final EventLiveData<Integer> currentPage = new EventLiveData<>();

    public PdfDocumentViewModel(a0_2 handle) {
        super(handle);
        // Falls back to index 2 when nothing is stored under Document / txtTextSizeValue.
        this.textSizeIndex = EventLogger.getInteger("Document", "txtTextSizeValue", 2).intValue();
        this.zoom = 1.0F;
        this.orientation = Orientation.VERTICAL;
        this.renderCache = new EventLiveData<>();
        this.selectedPages = new TreeSet<>(new MultiComparator(1));
        this.filePath = (String) handle.a.get("htmlPath");
        this.pdfiumCore = new PdfiumCore(o_2.a);
        // Must follow the assignment of textSizeIndex, which updateZoom reads.
        this.updateZoom();
    }

    public final String buildRenderPath() throws IOException, m6.k_2 {
        // Fixed-size paper uses its own height; otherwise the height follows the page ratio, so
        // width 384 with ratio 0.75 gives floor(512) = 512.
        int width = this.viewerState.getPaperWidth();
        int height;
        if (PaperLayout.isFixedSize(this.viewerState.getSelectedPaper())) {
            height = this.viewerState.getPaperHeight();
        } else {
            height = (int) Math.floor(width / this.pageRatio);
        }
        // Ties zoom to printer resolution relative to 300 dpi: zoom 1.2 on a 203 dpi printer gives
        // 1.2 × 203 / 300 ≈ 0.81.
        float scale = this.zoom * BleScanner.connectedDevice.paperConfig.dpi / 300.0F;
        if (this.orientation == Orientation.VERTICAL) {
            return HtmlPdfConverter.htmlToPdf(this.filePath, width, height, scale);
        }
        // Horizontal swaps width and height, so the HTML is laid out on a sideways page.
        return HtmlPdfConverter.htmlToPdf(this.filePath, height, width, scale);
    }

    public final int getPageCount() {
        PdfHandle handle = this.pdfHandle;
        // Gives 0 without calling Pdfium while no document is loaded.
        return handle == null ? 0 : this.pdfiumCore.b(handle);
    }

    /**
     * Returns the name of the default paper size, or an empty string when there is no default
     * paper.
     */
    public final String getCurrentFilePath() {
        PrintSetting setting = PaperTypeManager.getDefaultPaper();
        if (setting != null) {
            return setting.size.name;
        }
        return "";
    }

    public final int loadPdf(String path) throws IOException {
        try (FileInputStream stream = new FileInputStream(path)) {
            // The buffer is sized by available() and filled in one read before being handed to
            // Pdfium.
            byte[] data = new byte[stream.available()];
            stream.read(data);
            PdfHandle handle = this.pdfHandle;
            PdfiumCore core = this.pdfiumCore;
            // Any earlier document's handle goes to core.a before the new one takes its place.
            if (handle != null) {
                core.a(handle);
            }
            this.pdfHandle = core.e(data);
            HashMap<String, String> params = new HashMap<>();
            // The elapsed time since analysisStartTime is sent with the event as analysisTime.
            Analytics.putDuration(this.analysisStartTime, System.currentTimeMillis(), "analysisTime", params);
            Analytics.logEvent("ac_Document_PDFanalysis", params);
            // Returns core.b for the new handle, the same call getPageCount makes from then on.
            return core.b(this.pdfHandle);
        }
    }

    /**
     * In CURRENT mode the selection becomes this one page and the result is true. Otherwise the
     * page is added only if new and fewer than 50 are held, which also sets CUSTOM; a duplicate or
     * a full set returns false and changes nothing.
     */
    public final boolean addPage(int page) {
        TreeSet<Integer> pages = this.selectedPages;
        if (this.pageRange == PageRange.CURRENT) {
            pages.clear();
            pages.add(page);
            return true;
        }
        if (!pages.contains(page) && pages.size() < 50) {
            this.pageRange = PageRange.CUSTOM;
            pages.add(page);
            return true;
        }
        return false;
    }

    /**
     * Count 50 or below selects pages 0 to count-1 as ALL; above 50, only 0 to 49 as CUSTOM; a
     * count of 0 or less leaves an empty set marked ALL.
     */
    public final void selectPages(int count) {
        TreeSet<Integer> pages = this.selectedPages;
        pages.clear();
        int index = 0;
        if (count <= 50) {
            this.pageRange = PageRange.ALL;
            while (index < count) {
                pages.add(index);
                index++;
            }
        } else {
            this.pageRange = PageRange.CUSTOM;
            while (index < 50) {
                pages.add(index);
                index++;
            }
        }
    }

    /**
     * Returns null when Pdfium gives a zero width or height for the page.
     */
    public final Bitmap renderPage(int page, int width, int maxHeight) {
        PdfHandle handle = this.pdfHandle;
        PdfiumCore core = this.pdfiumCore;
        // core.f runs for the page before its size is read.
        core.f(handle, page);
        int pageWidth = core.d(this.pdfHandle, page);
        int pageHeight = core.c(this.pdfHandle, page);
        if (pageWidth != 0 && pageHeight != 0) {
            int height = maxHeight;
            if (this.orientation == Orientation.VERTICAL) {
                float targetWidth = width;
                // Page 595×842 at width 1000 gives height round(1415.13) = 1415; with maxHeight
                // 1200 the width shrinks to round(1000 × 1200 / 1415) = 848 and the height stays
                // 1200.
                int scaledHeight = Math.round(pageHeight * targetWidth / pageWidth);
                if (maxHeight > 0 && scaledHeight > maxHeight) {
                    width = Math.round(targetWidth * maxHeight / scaledHeight);
                } else {
                    height = scaledHeight;
                }
            } else {
                // Rendered sideways and rotated back below
                int scaledWidth = Math.round((float) pageWidth * width / pageHeight);
                // The requested width becomes the bitmap height and the width follows the page
                // aspect, so 595×842 at 1000 gives 707 wide by 1000 high; maxHeight is not applied
                // in this branch.
                height = width;
                width = scaledWidth;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // White fill under the page, so transparent areas print blank.
            bitmap.eraseColor(-1);
            this.pdfiumCore.g(this.pdfHandle, bitmap, page, width, height);
            // Only the horizontal case is rotated, by 90 degrees, back to an upright bitmap.
            return this.orientation == Orientation.HORIZONTAL ? XNvUtil.rotate(bitmap, 90, Bitmap.Config.ARGB_8888, true) : bitmap;
        }
        return null;
    }

    /**
     * Wraps ScanTask(this, 1) in yj.h_2, applies ActivityLifecycle.bind(activity), then subscribes
     * with both a ResultConsumer and a BitmapResultListener, each handed the same callback.
     */
    public final void subscribe(DocViewingActivity activity, Consumer2 callback) {
        ScanTask task = new ScanTask(this, 1);
        nj.p_2 single = new yj.h_2<>(task).c(ActivityLifecycle.bind(activity));
        ResultConsumer consumer = new ResultConsumer(this, callback, 2);
        BitmapResultListener listener = new BitmapResultListener(6, callback);
        single.a(new uj.f_2<>(consumer, listener));
    }

    /** The text size of a text document, as an index into doc_text_size_array; kept for next time. */
    public final void setTextSize(int index) {
        this.textSizeIndex = index;
        // Stored under the same key the constructor reads, so the choice survives a new instance.
        EventLogger.put("Document", "txtTextSizeValue", index);
        updateZoom();
    }

    public final void setOrientation(Orientation orientation) {
        // Only records the value; nothing is rebuilt until renderPage or buildRenderPath runs
        // again.
        this.orientation = orientation;
    }

    public final void updateZoom() {
        int index = this.textSizeIndex;
        // Each entry must hold a number before its last percent sign, so "120%" gives zoom 1.2; an
        // index outside the array throws.
        String text = o_2.a.getResources().getTextArray(R.array.doc_text_size_array)[index].toString();
        this.zoom = Float.parseFloat(text.substring(0, text.lastIndexOf("%"))) / 100.0F;
    }

    /**
     * ALL and CUSTOM are set by selectPages and addPage; CURRENT is only read here, never set.
     */
    public enum PageRange {
        ALL,
        CURRENT,
        CUSTOM
    }

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }
}
