/*
 * Runs one of several background jobs chosen by an integer code; each job casts the two
 * constructor arguments to the types it expects and returns an untyped result. Several jobs render
 * or reshape bitmaps for a paper width taken from the input object: splitting a cut image into
 * selected grid cells, centring a bitmap on paper, or drawing an edit view or wrapped text onto a
 * white canvas scaled to paper width. Other jobs save a bitmap, reload image items, assemble a
 * note from its stored elements, write camera bytes to a file, or add a scan group by name. All
 * fields are final, so a call depends only on the input, extra and taskType given at construction.
 */
package app.viewer.material;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;


import com.landarix.basiclib.manager.StorageManager;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.note.database.NoteDatabase;
import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.note.view.widget.ElementView;
import com.landarix.note.view.widget.NoteEditView;
import com.landarix.note.view.widget.TextElementView;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.scan.model.entity.Group;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ImageUtil;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.util.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import app.camera2.CameraCallback;
import app.collage.EmptyPrintStats;
import app.dispatch.MappingFunction;
import app.element.edit.PrintAnalyticsEvents;
import fonts.FontManager;
import app.image.TypeCheckPredicate;
import app.image.ValueExtractor;
import app.material3.MaterialPredicate;
import app.note.factory.NoteRecordBuilder;
import app.note.save.NoteRepository;
import app.print.grid.TypeFilter;
import app.db.entity.RecordSnapshot;
import app.entity.TimedCount;
import community.SelectorFunction;
import com.landarix.note.model.entity.ElementUpdateTimeComparator;
import app.tattoo.vm.PrintCompleteViewModel;
import app.toast.ToastUtil;
import db.access.OldDaoHolder;
import app.dao.RecordDao;
import imagedata.ScanImageData;
import image.edit.FreeItemViewModel;
import nordaTor.NordaTorActions;
import scan.model.Group2;
import scan.holder.HistoryHolder;
import store.GroupStore;
import cymeVik.CymeVikActions;
import view.widget.AnchorLayout;

/**
 * Raw Callable, so call() can return a Boolean, Bitmap, List, Note, String or null depending on
 * taskType; the caller has to know which type its job yields.
 */
public final class MaterialImageTask implements Callable {
    // Selects which of the background jobs call() runs.
    public final int taskType;
    /**
     * Receiver of the job: the activity, view model, store or callback that the chosen case casts
     * it to; a value of the wrong type throws ClassCastException.
     */
    public final Object input;
    /**
     * Second argument of the job, such as a bitmap, list, view, string id, byte array or group,
     * cast separately in each case.
     */
    public final Object extra;

    public MaterialImageTask(Object input, Object extra, int taskType) {
        this.taskType = taskType;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() throws IOException {
        int type = taskType;
        Object result = null;
        boolean success = true;
        Object extraValue = extra;
        Object instance = input;
        switch (type) {
            case 0: {
                MaterialViewerActivity viewer = (MaterialViewerActivity)instance;
                Bitmap bitmap = (Bitmap)extraValue;
                viewer.getClass();
                // Yields FALSE when saveBitmap returns null and TRUE otherwise, because success is
                // still true at this point.
                result = StorageManager.saveBitmap(viewer, bitmap) == null ? false : success;
                return result;
            }
            case 1: {
                FreeItemViewModel viewModel = (FreeItemViewModel)instance;
                List items = (List)extraValue;
                int backgroundColor = FreeItemViewModel.backgroundColor;
                viewModel.getClass();
                // Reloads each item in turn: frees the old bitmaps, decodes the file sampled to
                // screen size, puts it on a white background, then sets the filter and re-renders.
                for (FreeItem item : (List<FreeItem>)items) {
                    ScanImageData imageData = item.image;
                    Bitmap oldBitmap = imageData.bitmap;
                    // Frees the previous decoded and rendered bitmaps before they are replaced, so
                    // two copies are not held at once.
                    if (oldBitmap != null) {
                        oldBitmap.recycle();
                        imageData.renderedBitmap.recycle();
                    }
                    String path = imageData.path;

                    int width = ScreenUtil.getScreenWidth();
                    int height = ScreenUtil.getScreenHeight();
                    Bitmap sampledBitmap = ImageUtil.decodeSampledBitmap(width, height, path);

                    imageData.bitmap = FreeItemViewModel.withWhiteBackground(sampledBitmap);
                    // A failed decode stops the batch with FALSE; items already processed keep
                    // their new bitmaps, and later items are not touched.
                    if (imageData.bitmap == null) {
                        return Boolean.FALSE;
                    }
                    imageData.filter = androidx.activity.o_2.X(imageData.filterId);
                    imageData.renderedBitmap = viewModel.renderImage(imageData);
                }
                return Boolean.TRUE;
            }
            case 2: {
                app.print.grid.CutPreviewViewModel cutPreviewViewModel = (app.print.grid.CutPreviewViewModel)instance;
                List selectedCells = (List)extraValue;

                Bitmap cutBitmap = cutPreviewViewModel.createCutBitmap();
                ArrayList resultList = new ArrayList();

                // Cell size uses integer division, so remainder pixels at the right and bottom
                // edges are dropped; for example, 1000 pixels across 3 columns gives 333-pixel
                // cells covering pixels 0 to 998.
                int sectionWidth = cutBitmap.getWidth() / cutPreviewViewModel.columns;
                int sectionHeight = cutBitmap.getHeight() / cutPreviewViewModel.rows;

                for (int row = 0; row < cutPreviewViewModel.rows; row++) {
                    for (int col = 0; col < cutPreviewViewModel.columns; col++) {
                        // selectedCells is read in row-major order: with 3 columns, row 1 column 2
                        // is index 3*1+2 = 5, so the list needs at least rows*columns Booleans.
                        if ((Boolean)selectedCells.get(cutPreviewViewModel.columns * row + col)) {
                            Bitmap sectionBitmap = Bitmap.createBitmap(sectionWidth, sectionHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(sectionBitmap);
                            Paint paint = new Paint();
                            paint.setColor(Color.WHITE);
                            // For col 2, row 1 with 333x250 cells, the source spans from (666,250)
                            // to (999,500) and is copied to the cell bitmap's origin.
                            Rect srcRect = new Rect(col * sectionWidth, row * sectionHeight, col * sectionWidth + sectionWidth, row * sectionHeight + sectionHeight);
                            Rect destRect = new Rect(0, 0, sectionWidth, sectionHeight);
                            canvas.drawBitmap(cutBitmap, srcRect, destRect, paint);

                            // Only selected cells are added, in row-major order, each as a
                            // grayscale ARGB_8888 copy; with no cell selected the list is empty.
                            resultList.add(XNvUtil.toGrayscale(sectionBitmap, Bitmap.Config.ARGB_8888, true));
                        }
                    }
                }

                return resultList;
            }
            case 3: {
                EmptyPrintStats printStats = (EmptyPrintStats)instance;
                Bitmap inputBitmap = (Bitmap)extraValue;

                int targetWidth = printStats.getPaperWidth();
                int targetHeight = printStats.getPaperHeight();

                // A null input bitmap yields null; otherwise the bitmap is fitted and centred into
                // the paper size.
                return inputBitmap != null
                        ? ImageUtil.fitBitmapCentered(inputBitmap, targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                        : null;
            }
            case 4: {
                NordaTorActions printActions = (NordaTorActions)instance;
                FreeEditView editView = (FreeEditView)extraValue;

                int printWidth = printActions.getPaperWidth();
                // Ratio from view pixels to printer pixels; for example, a 1080-pixel-wide view
                // printed at 384 pixels gives about 0.356, so 3000 pixels of content become 1066
                // rows.
                float widthRatio = (float) printWidth / editView.getWidth();

                // Uses the measured content height rather than the view's current height, so
                // content beyond the visible area is included.
                int renderHeight = (int)(editView.measureContentHeight() * widthRatio);

                Bitmap renderedBitmap = Bitmap.createBitmap(printWidth, renderHeight, Bitmap.Config.ARGB_8888);
                // The white fill becomes the print's background wherever the view draws nothing.
                renderedBitmap.eraseColor(Color.WHITE);

                Canvas canvas = new Canvas(renderedBitmap);
                // Scaling the canvas lets the view draw in its own coordinates while the output
                // lands at paper width.
                canvas.scale(widthRatio, widthRatio);
                editView.draw(canvas);

                return renderedBitmap;
            }
            case 5: {
                PrintCompleteViewModel completeViewModel = (PrintCompleteViewModel)instance;
                FreeEditTattooView editTattooView = (FreeEditTattooView)extraValue;

                int printWidth2 = completeViewModel.getPaperWidth();
                // The view is captured scaled to paper width, then sharpened; the single result is
                // wrapped in a one-element list.
                Bitmap imageBitmap = ViewUtil.captureViewScaled(printWidth2, editTattooView);

                Bitmap sharpenedBitmap = XNvUtil.sharpen(imageBitmap);
                return Collections.singletonList(sharpenedBitmap);
            }
            case 6: {
                CymeVikActions cymeVikActions = (CymeVikActions)instance;
                String text = (String)extraValue;

                cymeVikActions.getClass();

                TextPaint textPaint = new TextPaint();
                textPaint.setTypeface(FontManager.getDefaultTypeface());
                textPaint.setColor(Color.BLACK);
                // With anti-aliasing off, glyph edges are not blended into grey pixels.
                textPaint.setAntiAlias(false);

                float rawTextSize = cymeVikActions.getScale();
                // Size is 6 * 0.376 divided by the scale and truncated to an int; for example, a
                // scale of 0.1 gives 22.56, so 22, and any scale above 2.256 truncates to 0.
                int scaledTextSize = (int)(6 * 0.376f / rawTextSize);
                textPaint.setTextSize(scaledTextSize);

                int paperWidth2 = cymeVikActions.getPaperWidth();

                // Wraps the text at paper width without extra font padding; the layout height then
                // sets the bitmap height, so the output is exactly as tall as the wrapped lines.
                StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, paperWidth2)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setIncludePad(false)
                        .build();

                Bitmap outputBitmap = Bitmap.createBitmap(paperWidth2, staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
                outputBitmap.eraseColor(Color.WHITE);
                Canvas outputCanvas = new Canvas(outputBitmap);
                staticLayout.draw(outputCanvas);

                return outputBitmap;
            }
            case 7: {
                NoteRepository noteRepository = (NoteRepository)instance;
                String noteId = (String)extraValue;

                noteRepository.getClass();

                Note note = new Note();
                // The current store is checked first; a hit builds a NoteRecord and gathers
                // elements from five DAOs, and a miss falls back to the old record store below.
                RecordSnapshot snapshot = noteRepository.noteStore.noteDao.findNoteRecordById(noteId);
                NoteRecord record = null;

                if (snapshot != null) {
                    record = new NoteRecord(snapshot);
                }
                note.record = record;

                if (note.record != null) {
                    // Each source is appended in turn; the update-time sort further down sets the
                    // final order for this branch.
                    note.elementList.addAll((Collection)NoteDatabase.getInstance().syncDao().findByRecordId(noteId).stream()
                            .map(new MappingFunction(9)).collect(Collectors.toList()));

                    // These image-element rows are mapped here, then filtered with a predicate
                    // built from the note id before they are appended.
                    List textList = (List)NoteDatabase.getInstance().noteDao().getImageElementsByRecord(noteId).stream()
                            .map(new app.enlightenment.ui.MappingFunction(7)).collect(Collectors.toList());

                    note.elementList.addAll((Collection)textList.stream()
                            .filter(new MaterialPredicate(noteId, 1)).collect(Collectors.toList()));

                    note.elementList.addAll((Collection)NoteDatabase.getInstance().attachmentDao().findByRecordId(noteId).stream()
                            .map(new ValueExtractor(10)).collect(Collectors.toList()));

                    note.elementList.addAll((Collection)NoteDatabase.getInstance().reminderDao().findByRecordId(noteId).stream()
                            .map(new app.enlightenment.ui.MappingFunction(8)).collect(Collectors.toList()));

                    note.elementList.addAll((Collection)NoteDatabase.getInstance().templateDao().getRecordElementsByRecord(noteId).stream()
                            .map(new SelectorFunction(7)).collect(Collectors.toList()));

                } else {
                    // Reached only when the current store has no record; an id that is not numeric
                    // throws NumberFormatException here.
                    long recordId = Long.parseLong(noteId);
                    OldDaoHolder oldRecordStore = noteRepository.recordStore;
                    TimedCount timedCount = oldRecordStore.oldDao.findRecordById(recordId);

                    // A record found in the old store is returned at once, so its elements are not
                    // sorted, given fresh ids, or given bubble resources or filters by the steps
                    // below.
                    if (timedCount != null) {
                        note.record = new NoteRecordBuilder(timedCount);
                        List<NoteElement> elementList = note.elementList;
                        RecordDao recordDao = oldRecordStore.oldDao;

                        // Texts are filtered before mapping, while images are mapped before
                        // filtering.
                        elementList.addAll((Collection)recordDao.findTexts(recordId).stream()
                                .filter(new TypeFilter(2))
                                .map(new MappingFunction(10))
                                .collect(Collectors.toList()));

                        note.elementList.addAll((Collection)recordDao.findImages(recordId).stream()
                                .map(new app.enlightenment.ui.MappingFunction(9))
                                .filter(new TypeCheckPredicate(5))
                                .collect(Collectors.toList()));

                        note.elementList.addAll((Collection)recordDao.findTables(recordId).stream()
                                .map(new ValueExtractor(12))
                                .collect(Collectors.toList()));

                        note.elementList.addAll((Collection)recordDao.findQrCodes(recordId).stream()
                                .map(new MappingFunction(11))
                                .collect(Collectors.toList()));

                        result = note;
                        return result;
                    }
                }

                // Reached with a null record only when neither store found the id, in which case
                // the job returns null.
                if (note.record == null) {
                    return null;
                }

                // The sort is skipped for zero or one element, since there is nothing to order.
                if (note.elementList.size() > 1) {
                    note.elementList.sort(new ElementUpdateTimeComparator());
                }

                // Anything but a draft is opened as a new note: drop the record and give the elements fresh ids.
                if (note.record.type != NoteRecord.Type.DRAFT) {
                    note.record = null;
                    // One base time plus the index keeps updateTime strictly increasing in the
                    // sorted order; for example, base 1000 gives 1000, 1001 and 1002 for three
                    // elements.
                    long stableTimestamp = System.currentTimeMillis();

                    for (int index = 0; index < note.elementList.size(); index++) {
                        NoteElement element = note.elementList.get(index);
                        element.id = ToastUtil.newId();
                        element.recordId = null;
                        element.updateTime = index + stableTimestamp;
                    }
                }

                // Runs for drafts and non-drafts alike: text elements get a bubble resource id
                // from bubbleId, and image elements get gpuFilter recomputed from filterId.
                for (NoteElement element : note.elementList) {
                    if (element instanceof TextElement) {
                        TextElement textElement = (TextElement)element;
                        int bubbleId = textElement.bubbleId;
                        noteRepository.idGenerator.getClass();
                        textElement.bubbleRid = ToastUtil.getBubbleResId(bubbleId);
                    } else if (element instanceof ImageElement) {
                        ImageElement imageElement = (ImageElement)element;
                        imageElement.gpuFilter = androidx.activity.o_2.X(imageElement.filterId);
                    }
                }

                result = note;
                return result;
            }
            case 8: {
                PrintAnalyticsEvents analyticsEvents = (PrintAnalyticsEvents)instance;
                NoteEditView noteEditView = (NoteEditView)extraValue;

                int printWidth = analyticsEvents.getPaperWidth();
                float widthRatio = (float)printWidth / noteEditView.getWidth();
                // Tracks the lowest element bottom, in view coordinates, among elements whose top
                // is not below the scale line.
                int maxBottom = 0;

                for (int childIndex = 0; childIndex < noteEditView.getChildCount(); childIndex++) {
                    View childView = noteEditView.getChildAt(childIndex);
                    AnchorLayout.AnchorLayoutParams layoutParams = (AnchorLayout.AnchorLayoutParams)childView.getLayoutParams();
                    float itemHeight;

                    if (childView instanceof ElementView) {
                        boolean isValidText = true;

                        if (childView instanceof TextElementView) {
                            TextElement textElement = (TextElement)((TextElementView)childView).getElement();
                            // Empty text elements are skipped entirely, so they never extend the
                            // printed height.
                            isValidText = !textElement.isEmpty();
                        }

                        if (!isValidText) {
                            continue;
                        }

                        // Element views report their height through the edit view; other children
                        // use their laid-out height, or their measured height when that is zero.
                        itemHeight = noteEditView.getElementHeight((ElementView)noteEditView.getChildAt(childIndex));
                    } else {
                        itemHeight = childView.getHeight();
                        if (itemHeight == 0.0f) {
                            itemHeight = childView.getMeasuredHeight();
                        }
                    }

                    // Only elements whose top lies above the scale line count towards the captured height.
                    float layoutParamsValue = layoutParams.anchorY;
                    if (!(layoutParamsValue - itemHeight / 2.0f > noteEditView.scaleLineY)) {
                        // The code treats anchorY as the element's centre, so its bottom is
                        // anchorY plus half the height; for example, anchorY 400 and height 100
                        // give a bottom of 450.
                        maxBottom = (int)Math.max(maxBottom, layoutParamsValue + itemHeight / 2.0f);
                    }
                }

                float bottomPadding = noteEditView.getElementMargin();
                int finalHeight = (int)Math.min(maxBottom + bottomPadding, noteEditView.scaleLineY);
                // Rounds up after scaling so a partial last row is kept; for example, 460 at ratio
                // 0.356 gives 163.76, so 164 rows.
                int scaledHeight = (int)Math.ceil(finalHeight * widthRatio);

                Bitmap captureBitmap = Bitmap.createBitmap(printWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                captureBitmap.eraseColor(Color.WHITE);

                Canvas captureCanvas = new Canvas(captureBitmap);
                captureCanvas.scale(widthRatio, widthRatio);
                // The whole view is drawn, and anything below the bitmap height falls outside the
                // canvas and is clipped.
                noteEditView.draw(captureCanvas);

                return captureBitmap;
            }
            case 9: {
                CameraCallback cameraCallback = (CameraCallback)instance;
                byte[] pictureData = (byte[])extraValue;

                cameraCallback.getClass();

                File photoFile = new File(cameraCallback.activity.getOutputPath());
                FileUtil.createFreshFile(photoFile);

                FileOutputStream outputStream = new FileOutputStream(photoFile);
                outputStream.write(pictureData, 0, pictureData.length);
                outputStream.flush();
                outputStream.close();

                // The caller receives the absolute path of the file the picture bytes were written
                // to.
                return photoFile.getAbsolutePath();
            }
            default: {
                GroupStore groupStore = (GroupStore)instance;
                Group scanGroup = (Group)extraValue;

                groupStore.getClass();

                String groupName = scanGroup.name;
                HistoryHolder historyStore = groupStore.historyHolder;
                Boolean added = Boolean.FALSE;

                // Inserts only when no group with that name exists, so a duplicate name returns
                // FALSE and a new name returns TRUE.
                if (historyStore.groupDao.countByName(groupName) <= 0) {
                    Group2 group2 = new Group2(scanGroup.id, scanGroup.name);
                    historyStore.groupDao.insert(group2);
                    added = Boolean.TRUE;
                }

                return added;
            }
        }
    }
}
