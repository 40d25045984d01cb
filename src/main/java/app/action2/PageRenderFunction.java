/*
 * Turns one selected page index into a print-ready bitmap for a PrintDocumentTask, applied in a
 * stream over the selected pages. It renders the page through the task's PdfDocumentViewModel at
 * the given width. It then fits the page to the paper size, or, for non-text documents on paper
 * with a margin of 10 or more, fits it to an enlarged canvas and crops that back. The printer
 * comes from BleScanner.connectedDevice, which must be set.
 */
package app.action2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.print3.PrintSetting;
import app.printer.job.PrintJob;
import app.scan.BleScanner;

import com.landarix.document.model.entity.Document;
import com.landarix.yxslib.util.ImageUtil;

import java.util.function.Function;

public final class PageRenderFunction implements Function {
    public final PrintDocumentTask task;
    public final int width;
    public final int height;

    public PageRenderFunction(PrintDocumentTask task, int width, int height) {
        super();
        this.task = task;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object pageIndex) {
        Integer page = (Integer) pageIndex;
        PrintDocumentTask task = this.task;
        PdfDocumentViewModel documentModel = task.documentModel;
        int width = this.width;
        // A maxHeight of -1 fails the maxHeight > 0 test in renderPage, so a vertical page keeps
        // its aspect at this width.
        Bitmap pageBitmap = documentModel.renderPage(page, width, -1);
        PrintJob printer = BleScanner.connectedDevice;
        String model = printer.model;
        float mmPerDot = printer.paperConfig.mmPerDot;
        Document.Type type = task.documentModel.currentDocument.type;
        int height = this.height;
        Bitmap result;
        if (type != Document.Type.TXT && printer.getMargin(task.getSelectedPaper()) >= 10) {
            // Render onto a canvas enlarged by 10 / mmPerDot dots, then crop back around the centre
            float extra = 10.0F / mmPerDot;
            // With mmPerDot 0.125 the extra is 80 dots, so a width of 384 pads to 464 and a height
            // of 600 pads to 680.
            int paddedWidth = (int) (width + extra);
            int paddedHeight = (int) (height + extra);
            Bitmap fitted = ImageUtil.fitBitmapCentered(pageBitmap, paddedWidth, paddedHeight, Bitmap.Config.ARGB_8888);
            // For the S821 model only A5 grows in height; every other size and model grows in
            // width, and the other side is cropped back to the paper size.
            if (model.equals("S821")) {
                PrintSetting setting = task.getSelectedPaper();
                if (setting.size == PrintSetting.PaperSize.A5) {
                    height = paddedHeight;
                } else {
                    width = paddedWidth;
                }
            } else {
                width = paddedWidth;
            }
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Fills with -1, every bit set, which is opaque white, so cropped or uncovered edges
            // print blank.
            result.eraseColor(-1);
            Canvas canvas = new Canvas(result);
            Matrix matrix = new Matrix();
            // Offsets are zero or negative and centre the padded image, cutting half the extra
            // from each side: height 600 against 680 gives -40, width 464 against 464 gives 0.
            matrix.setTranslate(Math.round((width - paddedWidth) / 2.0F), Math.round((height - paddedHeight) / 2.0F));
            canvas.drawBitmap(fitted, matrix, null);
        } else {
            result = ImageUtil.fitBitmapCentered(pageBitmap, width, height, Bitmap.Config.ARGB_8888);
        }
        // The raw page is recycled in both branches; only the fitted or cropped result is
        // returned.
        pageBitmap.recycle();
        return result;
    }
}
