package community;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landarix.education.language.model.entity.Letter;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.yxslib.util.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.collage.MultiImageEditViewModel;
import app.enlightenment.material.MaterialCardPrintViewModel;
import app.note.widgets.QRCodeElementView;
import app.print.viewmodel.BasePrintViewModel;
import app.print2.ElaPrintViewModel;
import com.landarix.printer.print.model.entity.PrintContent;
import imagedata.ScanImageData;

/**
 * Builds, off the main thread, what a screen prints or shows, told apart by kind:
 * <ul>
 * <li>0: a community content's materials, one under the other at the paper's width (one page);</li>
 * <li>1: the enlightenment materials on card paper, one page each at the paper's width;</li>
 * <li>2: the letter practice sheet: the loaded images of the selected parts (upper case, lower
 * case, both, pictures), one under the other;</li>
 * <li>4: the pictures picked for the multi-image screen, decoded;</li>
 * <li>5: a note's QR code element as a black-on-white bitmap.</li>
 * </ul>
 */
public final class PrintLoader implements Callable<Object> {
    private static final int QR_SIZE = 512;

    public final Object target;
    public final int kind;

    public PrintLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0: {
                PrintViewModel viewModel = (PrintViewModel) target;
                return stack(viewModel.bitmaps, viewModel.getPaperWidth());
            }
            case 1: {
                MaterialCardPrintViewModel viewModel = (MaterialCardPrintViewModel) target;
                int width = viewModel.getPaperWidth();
                List<Bitmap> pages = new ArrayList<>();
                for (Bitmap bitmap : viewModel.bitmaps) {
                    pages.add(stack(Collections.singletonList(bitmap), width));
                }
                return pages;
            }
            case 2: {
                ElaPrintViewModel viewModel = (ElaPrintViewModel) target;
                return stack(selected(viewModel, viewModel.bitmaps, viewModel.viewModel.getSelectedLetter().imgList),
                        viewModel.getPaperWidth());
            }
            case 4: {
                MultiImageEditViewModel viewModel = (MultiImageEditViewModel) target;
                List<ScanImageData> images = new ArrayList<>();
                for (Object item : viewModel.imageList) {
                    String path = item instanceof Uri ? ((Uri) item).getPath() : String.valueOf(item);
                    ScanImageData image = new ScanImageData(ImageUtil.decodeBitmapWithMaxSize(path));
                    image.path = path;
                    images.add(image);
                }
                return images;
            }
            case 5: {
                QRCodeElement element = (QRCodeElement) ((QRCodeElementView) target).element;
                return qrCode(element.content, QR_SIZE);
            }
            default:
                throw new IllegalArgumentException("no print loader " + kind);
        }
    }

    /** The bitmaps whose print content, the one their picture's type (1-4) names, is selected. */
    public static List<Bitmap> selected(BasePrintViewModel<?> viewModel, List<Bitmap> bitmaps, List<Letter.Img> imgs) {
        List<PrintContent> contents = viewModel.getContents();
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            int option = imgs.get(i).type - 1;
            if (contents == null || option >= contents.size() || contents.get(option).isSelected) {
                result.add(bitmaps.get(i));
            }
        }
        return result;
    }

    /** The bitmaps scaled to the width and drawn one under the other on white. */
    public static Bitmap stack(List<Bitmap> bitmaps, int width) {
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            height += Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
        }
        Bitmap result = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(result);
        for (Bitmap bitmap : bitmaps) {
            float scale = (float) width / bitmap.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            canvas.restore();
            canvas.translate(0f, Math.round(bitmap.getHeight() * scale));
        }
        return result;
    }

    /** The text as a QR code, size by size pixels, black modules on white. */
    public static Bitmap qrCode(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text == null ? "" : text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.MARGIN, 1));
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
