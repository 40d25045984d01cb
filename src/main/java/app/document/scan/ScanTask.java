/*
 * A Callable that does one of ten background jobs chosen by kind, with input cast to the type that
 * kind expects. Kind 0 gathers Document entries from storage and returns them newest first. Kinds
 * 2 and 3 build print bitmaps, either by cutting one image into a grid or by stacking several
 * images into one column. The remaining kinds load a PDF, encode a bitmap as Base64 PNG, fetch,
 * crop or decode bitmaps, or report whether a history holds entries. The jobs share nothing beyond
 * the captured input.
 */
package app.document.scan;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;

import androidx.activity.o_2;

import com.landarix.document.model.entity.Document;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.scan.view.widget.CustomCropImageView;
import com.landarix.yxslib.util.ImageUtil;

import app.action2.PdfDocumentViewModel;
import app.collage.SpliceListViewModel;
import app.document.DocumentFileFilter;
import app.document.DocumentScanner;
import app.document2.DocumentHelper;
import app.paper.PaperTypeManager;
import app.print.grid.SplitPreviewViewModel;
import app.scan.BleScanner;
import app.template.ImagePathViewModel;
import export.document.DocumentExporter;
import app.print3.PrintSetting;
import scan.holder.HistoryHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import documenterrors.DocumentException;

public final class ScanTask implements Callable {
    public final int kind;
    public final Object input;

    public ScanTask(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException, DocumentException {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            // This kind ignores input. On API level 30 and above, the result is only what
            // DocumentScanner lists in the export cache directory. Below that, the media store is
            // queried, a fallback folder is scanned if the query finds nothing, and six app
            // download folders are merged in.
            case 0:
                {
                    ArrayList results = new ArrayList();
                    if (Build.VERSION.SDK_INT >= 30) {
                        results.addAll(DocumentScanner.listDocumentsAt(DocumentExporter.documentCacheDir));
                    } else {
                        ArrayList docResults = new ArrayList<>();
                        Uri uri = MediaStore.Files.getContentUri("external");
                        String[] projection = {"mime_type", "title", "_data", "_size", "date_modified"};
                        StringBuilder selectionBuilder = new StringBuilder();
                        selectionBuilder.append("(");
                        // one placeholder per selection argument
                        for (int i = 0; i < 9; ++i) {
                            if (i == 0) {
                                selectionBuilder.append("mime_type = ?");
                            } else if (i == 8) {
                                selectionBuilder.append(" OR mime_type = ?");
                                selectionBuilder.append(")");
                            } else {
                                selectionBuilder.append(" OR mime_type = ?");
                            }
                        }
                        // The finished selection reads (mime_type = ? OR ... nine times) AND _size
                        // > 0. The OR group closes at i == 8 before the size test, and zero-byte
                        // files are excluded.
                        selectionBuilder.append(" AND _size > 0");
                        String selection = selectionBuilder.toString();
                        // The argument array must supply one value per placeholder, nine in all.
                        String[] selectionArgs = o_2.r;
                        // Rows arrive newest first, but the final sort below reorders all results
                        // anyway.
                        String sortOrder = "date_modified desc";
                        ContentResolver contentResolver = o_2.a.getContentResolver();
                        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                int fileColumnIndex = cursor.getColumnIndexOrThrow("_data");
                                String filePath = cursor.getString(fileColumnIndex);
                                File file = new File(filePath);
                                // Rows whose _data path no longer exists on disk are skipped.
                                if (file.exists()) {
                                    String mimeType;
                                    Document document = new Document();
                                    mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                                    DocumentHelper.setTypeFromMime(document, mimeType);
                                    // When setTypeFromMime leaves type null, the row is skipped.
                                    if (document.type == null) {
                                        continue;
                                    } else {
                                        document.name = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                                        document.path = filePath;
                                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                                        document.size = size;
                                        long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                                        // date_modified is in seconds, so it is scaled to
                                        // milliseconds, e.g. 1000 becomes 1000000. This matches
                                        // the units File.lastModified gives the fallback entries.
                                        document.modifyTime = modifyTime * 1000;
                                        docResults.add(document);
                                    }
                                }
                            }
                            cursor.close();
                        }
                        results.addAll(docResults);
                        // The fallback folder is scanned only when the media store gave nothing.
                        boolean isEmpty = results.isEmpty();
                        if (isEmpty) {
                            ArrayList<Document> fallbackResults = new ArrayList<>();
                            File dir = new File(DocumentExporter.documentFilesDir);
                            if (dir.exists()) {
                                // Only files accepted by DocumentFileFilter are listed. listFiles
                                // returns null on an I/O error, which the next check handles.
                                File[] listFiles = dir.listFiles(new DocumentFileFilter());
                                if (listFiles != null) {
                                    int len = listFiles.length;
                                    for (int i = 0; i < len; i++) {
                                        File f = listFiles[i];
                                        String name = f.getName();
                                        // The extension is the text after the last dot, e.g.
                                        // report.final.PDF gives PDF, lowercased to pdf below. A
                                        // name with no dot gets an empty extension and is skipped.
                                        int dotIndex = name.lastIndexOf(".");
                                        String extension;
                                        if (dotIndex != -1) {
                                            name = f.getName();
                                            extension = name.substring(dotIndex + 1);
                                        } else {
                                            extension = "";
                                        }
                                        if (!TextUtils.isEmpty(extension)) {
                                            extension = extension.toLowerCase();
                                            Document.Type type;
                                            // Only Word, Excel, PDF and text extensions map to a
                                            // type; anything else, image extensions included, is
                                            // dropped.
                                            switch (extension) {
                                                case "doc":
                                                case "docx":
                                                    type = Document.Type.WORD;
                                                    break;
                                                case "xls":
                                                case "xlsx":
                                                    type = Document.Type.EXCEL;
                                                    break;
                                                case "pdf":
                                                    type = Document.Type.PDF;
                                                    break;
                                                case "txt":
                                                    type = Document.Type.TXT;
                                                    break;
                                                default:
                                                    type = null;
                                                    break;
                                            }
                                            if (type == null) {
                                                continue;
                                            } else {
                                                Document doc = new Document();
                                                doc.type = type;
                                                doc.name = f.getName();
                                                doc.path = f.getPath();
                                                doc.size = f.length();
                                                doc.modifyTime = f.lastModified();
                                                fallbackResults.add(doc);
                                            }
                                        }
                                    }
                                }
                            }
                            // distinct removes entries that Document.equals reports as equal,
                            // keeping the first of each.
                            List distinctResults = fallbackResults.stream().distinct().collect(Collectors.toList());
                            results.addAll(distinctResults);
                        }

                        ArrayList otherResults = new ArrayList();
                        // The app folders are scanned only while external storage reports the
                        // mounted state.
                        String state = Environment.getExternalStorageState();
                        boolean isMounted = state.equals("mounted");
                        if (isMounted) {
                            File storageDir = Environment.getExternalStorageDirectory();
                            String basePath = storageDir.getPath();
                            StringBuilder pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            // Each of the six folders below is the external storage root plus a
                            // fixed relative path, listed with DocumentScanner.listDocumentsAt.
                            String qqPath = "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
                            pathBuilder.append(qqPath);
                            String qqRecvPath = pathBuilder.toString();
                            List qqResults = DocumentScanner.listDocumentsAt(qqRecvPath);
                            otherResults.addAll(qqResults);

                            pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            String tencentPath = "/tencent/QQfile_recv";
                            pathBuilder.append(tencentPath);
                            qqRecvPath = pathBuilder.toString();
                            qqResults = DocumentScanner.listDocumentsAt(qqRecvPath);
                            otherResults.addAll(qqResults);

                            pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            String mmDownloadPath = "/Android/data/com.tencent.mm/MicroMsg/Download";
                            pathBuilder.append(mmDownloadPath);
                            String mmPath = pathBuilder.toString();
                            List mmResults = DocumentScanner.listDocumentsAt(mmPath);
                            otherResults.addAll(mmResults);

                            pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            String weixinPath = "/tencent/MicroMsg/Download";
                            pathBuilder.append(weixinPath);
                            String wxPath = pathBuilder.toString();
                            mmResults = DocumentScanner.listDocumentsAt(wxPath);
                            otherResults.addAll(mmResults);

                            pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            String downloadPath = "/Download/WeiXin";
                            pathBuilder.append(downloadPath);
                            String dlPath = pathBuilder.toString();
                            mmResults = DocumentScanner.listDocumentsAt(dlPath);
                            otherResults.addAll(mmResults);

                            pathBuilder = new StringBuilder();
                            pathBuilder.append(basePath);
                            String weixinWorkPath = "/tencent/WeixinWork/filecache";
                            pathBuilder.append(weixinWorkPath);
                            String wxwPath = pathBuilder.toString();
                            mmResults = DocumentScanner.listDocumentsAt(wxwPath);
                            otherResults.addAll(mmResults);
                        }
                        // Entries from the app folders are added only when results does not
                        // already contain an equal Document, as judged by Document.equals.
                        int size = otherResults.size();
                        for (int i = 0; i < size; ++i) {
                            Document externalDoc = (Document) otherResults.get(i);
                            boolean alreadyContains = results.contains(externalDoc);
                            if (!alreadyContains) {
                                results.add(externalDoc);
                            }
                        }
                    }
                    // Both API branches end here; MultiComparator kind 0 orders by modifyTime,
                    // largest first.
                    List sortedResults = (List) results.stream().sorted(new MultiComparator(0)).collect(Collectors.toList());
                    return sortedResults;
                }
            case 1:
                {
                    PdfDocumentViewModel p = (PdfDocumentViewModel) input;
                    String assetPath = p.buildRenderPath();
                    // The render path is built first and passed in, and the int from loadPdf is
                    // returned boxed as the task's value.
                    int rst = p.loadPdf(assetPath);
                    return rst;
                }
            case 2:
                {
                    SplitPreviewViewModel sp = (SplitPreviewViewModel) input;
                    // Cuts the source bitmap into a grid, row by row and left to right, and
                    // returns one print-ready grayscale bitmap per cell.
                    ArrayList results = new ArrayList();

                    // y serves as the row count and x as the column count; a zero in either makes
                    // the divisions below throw ArithmeticException.
                    int y = sp.rows.d();
                    int x = sp.columns.d();
                    int width = sp.sourceBitmap.getWidth();
                    int stackHeight = sp.sourceBitmap.getHeight();
                    // Cell size uses integer division, so leftover pixels are dropped. For
                    // example, a 1000 by 600 image in 3 columns and 2 rows gives 333 by 300 cells,
                    // and the rightmost pixel column is never drawn.
                    int i = width / x;
                    int i2 = stackHeight / y;
                    PrintSetting paperType = PaperTypeManager.getDefaultPaper();
                    // The print size comes from the connected device for the default paper, so a
                    // device must be connected before this task runs.
                    Size size = BleScanner.connectedDevice.getPrintSize(paperType);
                    for (int i3 = 0; i3 < y; i3++) {
                        for (int i4 = 0; i4 < x; i4++) {
                            Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            Paint paint = new Paint();
                            // drawColor(-1) fills the cell with opaque white (0xFFFFFFFF) before
                            // the source region is drawn, so transparent source pixels end up
                            // white.
                            paint.setColor(-1);
                            canvas.drawColor(-1);
                            // The source rectangle for row i3 and column i4 starts at (i4*i,
                            // i3*i2). For example, with 333-wide cells, column 2 copies x 666 to
                            // 999 into the cell at its origin.
                            canvas.drawBitmap(sp.sourceBitmap, new Rect(i4 * i, i3 * i2, (i4 * i) + i, (i3 * i2) + i2), new Rect(0, 0, i, i2), paint);
                            if (createBitmap.getConfig() != Bitmap.Config.RGB_565 && createBitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                                if (!createBitmap.hasAlpha()) {
                                    Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.RGB_565);
                                    Canvas canvas2 = new Canvas(createBitmap2);
                                    canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, null);
                                    createBitmap = createBitmap2;
                                } else {
                                    Bitmap createBitmap3 = Bitmap.createBitmap(createBitmap.getWidth(), createBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas3 = new Canvas(createBitmap3);
                                    canvas3.drawBitmap(createBitmap, 0.0f, 0.0f, null);
                                    createBitmap = createBitmap3;
                                }
                            }
                            int width2 = size.getWidth();
                            int height = size.getHeight();
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // Each cell is fitted, centered, into the printer's width and height
                            // and then converted to grayscale.
                            Bitmap fitBitmapCentered = ImageUtil.fitBitmapCentered(createBitmap, width2, height, config);
                            Bitmap grayBitmap = XNvUtil.toGrayscale(fitBitmapCentered, config, false);
                            results.add(grayBitmap);
                        }
                    }
                    return results;
                }
            // Stacks the spliced images vertically, each scaled to the paper width.
            case 3:
                {
                    SpliceListViewModel vm = (SpliceListViewModel) input;
                    int width = vm.printModel.getPaperWidth();
                    ArrayList spliceItems = vm.spliceItems;
                    // the first and last entries of the list are not drawn
                    int size = spliceItems.size() - 2;
                    Bitmap[] bitmaps = new Bitmap[size];
                    float[] scales = new float[spliceItems.size() - 2];
                    // stackHeight is a running total of scaled heights, truncated after each
                    // addition. For example, heights 300 and 450 at scales 2.0 and 1.5 give 600
                    // and then 1275.
                    int stackHeight = 0;
                    for (int i = 1; i < spliceItems.size() - 1; i++) {
                        Object get = spliceItems.get(i);
                        SpliceItem spliceItem = (SpliceItem) get;
                        Bitmap bitmap = spliceItem.bitmap;
                        boolean isNull = bitmap == null;
                        if (isNull) {
                            // A SpliceItem without its own bitmap falls back to its image's
                            // bitmap; one of the two must be non-null, or getWidth throws.
                            bitmap = spliceItem.image.bitmap;
                        }
                        // Scale factor to fit the paper width, e.g. a 500-wide image on 1000-wide
                        // paper gets 2.0 and its height doubles.
                        float f = (float) width / bitmap.getWidth();
                        stackHeight = (int) (bitmap.getHeight() * f + stackHeight);
                        int index = i - 1;
                        bitmaps[index] = bitmap;
                        scales[index] = f;
                    }
                    // RGB_565 has no alpha channel, and eraseColor(-1) paints the whole canvas
                    // white before any image is drawn.
                    Bitmap createBitmap = Bitmap.createBitmap(width, stackHeight, Bitmap.Config.RGB_565);
                    createBitmap.eraseColor(-1);
                    Canvas canvas = new Canvas(createBitmap);
                    for (int j = 0; j < size; j++) {
                        Bitmap b = bitmaps[j];
                        float f = scales[j];
                        // save and restore undo each image's scale so that scales do not compound.
                        // translate runs after restore, in unscaled units, and moves down by the
                        // image's scaled height.
                        canvas.save();
                        canvas.scale(f, f);
                        canvas.drawBitmap(b, 0.0f, 0.0f, null);
                        canvas.restore();
                        canvas.translate(0.0f, b.getHeight() * f);
                    }
                    return createBitmap;
                }
            case 4:
                {
                    Bitmap b = (Bitmap) input;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG;
                    // PNG is lossless, so the encoder ignores the quality value 100.
                    b.compress(PNG, 100, baos);
                    // Flag 0 is Base64.DEFAULT, which pads the output and wraps it with line
                    // breaks.
                    String rst = Base64.encodeToString(baos.toByteArray(), 0);
                    // The input bitmap is recycled after encoding, so callers must not draw or
                    // read it once this task has run.
                    b.recycle();
                    return rst;
                }
            case 5:
                {
                    ImagePanelFragment.BitmapSource source = (ImagePanelFragment.BitmapSource) input;
                    Bitmap bitmap2 = source.getBitmap2();
                    return bitmap2;
                }
            case 6:
                {
                    List l = (List) input;
                    // Kind 6 returns the input list itself, unchanged.
                    return l;
                }
            case 7:
                {
                    HistoryHolder h = (HistoryHolder) input;
                    // The result is boxed to a Boolean and is true only when the history holds at
                    // least one entry.
                    boolean result = h.history.count() > 0;
                    Object out = result;
                    return out;
                }
            case 8:
                {
                    CustomCropImageView c = (CustomCropImageView) input;
                    Bitmap b = c.getBitmap();
                    // The bitmap is warped to the crop points first. Rotation applies only for a
                    // positive degree value, so zero or negative values return the crop unrotated.
                    Bitmap crop = XNvUtil.vertexTransform(b, c.getCropPoints());
                    int rotate = c.getRotateDegrees();
                    boolean rotated = rotate > 0;
                    Object res = crop;
                    if (rotated) {
                        Bitmap rb = ImageUtil.rotateBitmap(crop, rotate, false);
                        res = rb;
                    }
                    return res;
                }
            default:
                {
                    ImagePathViewModel ip = (ImagePathViewModel) input;
                    Bitmap b = ImageUtil.decodeBitmapWithMaxSize(ip.imagePath);
                    return b;
                }
        }
    }
}
