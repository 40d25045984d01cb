/*
 * Runs one of several one-shot rendering and lookup tasks picked by kind, casting the two
 * constructor arguments to the types that task needs. Kinds 0 to 4 turn an edit view or bitmap
 * into print-sized output: a postcard turned 90 degrees onto the paper, a collage scaled to paper
 * width, a sharpened wide capture, and two bitmaps fitted and centred on the page. Kind 5 looks up
 * a printer binding as an Optional. Kind 6 applies a chosen filter to the scan being edited and
 * returns true, and any other kind gathers the real scan items into the caller's list.
 */
package app.selvolia.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.collage.FreeCollageViewModel;
import app.imageproc.ImageFilterConsumer;
import app.imageproc.ImageFilterHelper;
import app.loader.DataLoader;
import app.printer.PrinterRepository;
import app.printer.snapshot.PrinterBindingSnapshot;
import app.material3.MaterialPrintViewModel;
import app.material3.PrintCompleteViewModel;
import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ViewUtil;
import imagedata.RotateState;
import imagedata.ScanImageData;
import scan.batchprint.BatchPrintModel;
import print.wide.NordaTorViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class EditTaskCallable implements Callable {

    public final int kind;
    public final Object input;
    public final Object extra;

    public EditTaskCallable(Object input, Object extra, int kind) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                PostcardPrintViewModel postcardPrintViewModel = (PostcardPrintViewModel)input;
                View postcardView = (View)extra;
                int paperWidth = postcardPrintViewModel.getPaperWidth();
                int paperHeight = postcardPrintViewModel.getPaperHeight();
                // The view's height is matched to the paper width because the rotation lays the
                // view on its side: a view point (x, y) ends at (paperWidth - s*y, s*x). For
                // example, paper 384 wide and a view 768 high give s = 0.5.
                float width = ((float)paperWidth) / ((float) postcardView.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(paperWidth, paperHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(-1);
                Canvas canvas = new Canvas(bitmap);
                // Order matters: rotating by 90 alone would put the scaled drawing at negative x,
                // and the translate by -paperWidth, applied in the rotated frame, shifts it back
                // onto the page.
                canvas.rotate(90.0f);
                canvas.translate(0.0f, (-paperWidth));
                canvas.scale(width, width);
                postcardView.draw(canvas);
                return Collections.singletonList(bitmap);
            }
            case 1: {
                FreeCollageViewModel collageViewModel = (FreeCollageViewModel)input;
                FreeEditView collageEditView = (FreeEditView)extra;
                int collageWidth = collageViewModel.printModel.getPaperWidth();
                // Collage output is paper width wide. Its height scales the view's own height when
                // isSelvoLia is set and the measured content height otherwise, truncated; paper
                // 576, a view 1080 wide and content 2025 high give 1080.
                float scale = ((float)collageWidth) / ((float)collageEditView.getWidth());
                int collageHeight = (int)(((MultiImageEditActivity.isSelvoLia ? collageEditView.getHeight() : collageEditView.measureContentHeight()) * scale));
                // No fill is applied here, so areas the view leaves undrawn stay transparent in
                // the ARGB_8888 bitmap.
                Bitmap bitmap2 = Bitmap.createBitmap(collageWidth, collageHeight, Bitmap.Config.ARGB_8888);
                Canvas collageCanvas = new Canvas(bitmap2);
                collageCanvas.scale(scale, scale);
                collageEditView.draw(collageCanvas);
                return bitmap2;
            }
            case 2: {
                NordaTorViewModel nordaTorViewModel = (NordaTorViewModel)input;
                FreeEditWideView freeEditWideView = (FreeEditWideView)extra;
                // Wrapped in a one-element list like kinds 0, 3 and 4, while kind 1 returns the
                // bare bitmap.
                return Collections.singletonList(XNvUtil.sharpen(ViewUtil.captureViewScaled(nordaTorViewModel.getPaperWidth(), freeEditWideView)));
            }
            case 3: {
                PrintCompleteViewModel printCompleteViewModel = (PrintCompleteViewModel)input;
                return Collections.singletonList(ImageUtil.fitBitmapCentered((Bitmap)extra, printCompleteViewModel.getPaperWidth(), printCompleteViewModel.getPaperHeight(), Bitmap.Config.ARGB_8888));
            }
            case 4: {
                MaterialPrintViewModel materialPrintViewModel = (MaterialPrintViewModel)input;
                return Collections.singletonList(ImageUtil.fitBitmapCentered((Bitmap)extra, materialPrintViewModel.getPaperWidth(), materialPrintViewModel.getPaperHeight(), Bitmap.Config.ARGB_8888));
            }
            case 5: {
                DataLoader dataLoader = (DataLoader)input;
                String bindingId = (String)extra;
                PrinterBindingSnapshot snapshot = dataLoader.service.service.findSnapshot(bindingId);
                // Empty both when no snapshot exists for the id and when the conversion yields
                // null.
                return Optional.ofNullable(snapshot == null ? null : PrinterRepository.toBinding(snapshot));
            }
            case 6: {
                ScanEditActivity scanEditActivity = (ScanEditActivity)input;
                FilterInfo filterInfo = (FilterInfo)extra;
                BatchPrintModel batchPrintModel = scanEditActivity.scanViewModel;

                // The renderer is created on first use and then kept on the model.
                if (batchPrintModel.renderer == null) {
                    batchPrintModel.renderer = new ImageFilterHelper();
                }

                ScanImageItem currentItem = batchPrintModel.currentItem();
                if (currentItem != null) {
                    ScanImageData imageData = currentItem.image;
                    // Re-rendering happens only when a bitmap exists and the chosen filter
                    // differs, so picking the current filter again leaves the image untouched; the
                    // filter id is written to both filterId and filterType.
                    if (imageData != null && imageData.bitmap != null && imageData.filterId != filterInfo.id) {
                        imageData.filterId = filterInfo.id;
                        imageData.filterType = filterInfo.id;
                        imageData.filter = androidx.activity.o_2.X(filterInfo.id);

                        RotateState rotate = currentItem.rotate;
                        batchPrintModel.renderer.getClass();
                        imageData.renderedBitmap = ImageFilterHelper.applyFilterToImage(imageData);
                        // Rotation is reapplied after filtering, using the rotate state read
                        // before the render.
                        batchPrintModel.rotateImage(imageData, rotate);
                    }
                }

                // Batch mode reads the same scanViewModel again. If its current item has a bitmap
                // and the item list is not empty, every item is handed to ImageFilterConsumer
                // together with that current item.
                if (scanEditActivity.isBatchMode) {
                    BatchPrintModel mainModel = scanEditActivity.scanViewModel;
                    if (mainModel.renderer == null) {
                        mainModel.renderer = new ImageFilterHelper();
                    }

                    ScanImageItem mainItem = mainModel.currentItem();
                    if (mainItem != null) {
                        ScanImageData mainImage = mainItem.image;
                        if (mainImage != null && mainImage.bitmap != null && mainModel.items != null && !mainModel.items.isEmpty()) {
                            mainModel.items.forEach(new ImageFilterConsumer(mainModel, mainItem, 1));
                        }
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                BatchPrintModel batchPrintModel2 = (BatchPrintModel)input;
                ArrayList outputList = (ArrayList)extra;
                for (ScanImageItem item : batchPrintModel2.items) {
                    // Add-image placeholder entries are skipped. Every other item must carry an
                    // image: its bitmap is cached under its id and the item is appended to the
                    // caller's list, which is changed in place and returned.
                    if (!item.isAddImage) {
                        BitmapCache.put(item.id, item.image.bitmap);
                        outputList.add(item);
                    }
                }
                return outputList;
            }
        }
    }
}
