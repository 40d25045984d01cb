/*
 * Runs one of several one-shot tasks picked by kind when call() is invoked. Each task casts the
 * two constructor arguments to the types it needs and returns its result as an Object. Kinds 0, 3
 * and 4 produce bitmaps: a print view scaled onto a white page of paper size, a collage template
 * flattened block by block with optional gaps, and a crop of a bitmap by a fractional rectangle.
 * Kinds 1 and 5 return a Boolean from saving a bitmap or from looking up a note record. Kind 2
 * returns a filtered document list, and any other kind returns a mapped scan list.
 */
package app.selvolia.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import app.action2.DocumentViewModel;
import app.action2.ItemProcessor;
import app.collage.TemplateViewModel;
import app.dispatch.MappingFunction;
import app.image.ValueExtractor;
import app.note.save.NoteRepository;
import app.print.viewmodel.BasePrintViewModel;
import app.scan.BleScanner;
import com.landarix.basicres.view.widget.GestureImageView;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.document.model.entity.Document;
import com.landarix.image.multi.model.entity.Block;
import com.landarix.image.multi.model.entity.Layout;
import com.landarix.image.multi.model.entity.Ratio;
import com.landarix.image.multi.model.entity.Template;
import com.landarix.image.multi.view.widget.TemplateEditView;
import db.access.NoteRecordWriter;
import store.SortStore;
import scan.holder.ScanHolder;
import ui.ActivityRef;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public final class BitmapTaskCallable implements Callable {

    /**
     * Selects the branch of call(): 0 to 5 have their own cases, and any other value, negative
     * included, runs the scan listing.
     */
    public final int kind;
    /**
     * The two arguments that each branch casts to its own types; a mismatch between kind and these
     * types fails with ClassCastException when call() runs, not at construction.
     */
    public final Object input;
    public final Object extra;

    public BitmapTaskCallable(Object input, Object extra, int kind) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() {
         boolean z = true;
         switch (kind) {
            case 0: {
                BasePrintViewModel printViewModel = (PMemoPrintViewModel)input;
                View view = (View)extra;
                int paperWidth = printViewModel.getPaperWidth();
                int paperHeight = printViewModel.getPaperHeight();
                // One scale maps view pixels to paper dots by width alone and is used on both
                // axes, so content below paperHeight is clipped; for example, paper 384 wide and a
                // view 768 wide give 0.5.
                float width = ((float)paperWidth) / ((float) view.getWidth());
                Bitmap bitmap = Bitmap.createBitmap(paperWidth, paperHeight, Bitmap.Config.ARGB_8888);
                // -1 is opaque white, so areas the view leaves unpainted come out white rather
                // than transparent.
                bitmap.eraseColor(-1);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(width, width);
                view.draw(canvas);
                return Collections.singletonList(bitmap);
            }
            case 1:
                // True when saveBitmap returns anything non-null, false when it returns null.
                return (StorageManager.saveBitmap((ActivityRef)input, (Bitmap)extra) == null ? false : z);
            case 2: {
                Document.Type groupId = null;
                DocumentViewModel documentViewModel = (DocumentViewModel)input;
                Set set = (Set)extra;
                // Throws NullPointerException at once if the view model is null.
                documentViewModel.getClass();
                set.forEach(new ItemProcessor(0));
                // Filters with a null type, then removes from the returned list every document
                // contained in the given set, which relies on Document equality.
                List<Document> result = documentViewModel.filterDocuments(groupId);
                result.removeAll(set);
                return result;
            }
            case 3: {
                TemplateViewModel templateViewModel = (TemplateViewModel)input;
                TemplateEditView templateEditView = (TemplateEditView)extra;
                Template template = (Template)templateViewModel.selectedTemplate.d();
                // Both the selected template and the border flag must be set, or requireNonNull
                // throws before anything is drawn.
                Objects.requireNonNull(template);
                Boolean bool = (Boolean)templateViewModel.borderActivated.d();
                Objects.requireNonNull(bool);
                boolean booleanValue = bool.booleanValue();
                int width = templateEditView.getWidth();
                float inset;
                // With the border on, an inset equal to the rounded inverse of the device scale
                // (printer dots per view pixel) separates blocks, so the gap prints one dot wide.
                // For example, a scale of 0.5 gives an inset of 2 pixels.
                if (booleanValue) {
                    float scale = BleScanner.connectedDevice.paperConfig.heightPx / (float) width;
                    inset = (float)Math.round(1.0F / scale);
                } else {
                    inset = 0.0F;
                }
                Ratio ratio = template.ratio;
                // Output height follows the template ratio at the view's width and is truncated:
                // width 600 with weightX 3 and weightY 4 gives 800.
                int height = (int)((float)width * ((float)ratio.weightY / (float)ratio.weightX));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(-1);
                Canvas canvas = new Canvas(bitmap);
                // rect keeps left and top at 0 across iterations, and only its right and bottom
                // are set per block, so the whole snapshot of each block is the source.
                Rect rect = new Rect();
                RectF rectF = new RectF();
                Layout layout = (Layout)templateEditView.getLayout();
                for (int block = 0; block < layout.blockList.size(); ++ block) {
                    View view = (GestureImageView)templateEditView.blockViews.get(block);
                    // Each block view is snapshotted on white at its own size, so areas it leaves
                    // transparent stay white in the alpha-less RGB_565 bitmap.
                    Bitmap bitmap2 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    bitmap2.eraseColor(-1);
                    view.draw(new Canvas(bitmap2));
                    Block block2 = (Block)layout.blockList.get(block);
                    // Line positions are fractions of the output size. The inset is applied only
                    // to edges inside the picture (left or top above 0, right or bottom below 1),
                    // so outer edges stay flush with the bitmap border; width 600, left 0.5 and
                    // inset 2 give 302.
                    float left = layout.getLineLeft(block2.leftIndex);
                    double d = left;
                    boolean z2 = true;
                    if (d > 0.0) {
                        rectF.left = (float)width * left + inset;
                    } else {
                        rectF.left = (float)width * left + 0.0F;
                    }
                    float top = layout.getLineTop(block2.topIndex);
                    if ((double)top > 0.0) {
                        rectF.top = (float)height * top + inset;
                    } else {
                        rectF.top = (float)height * top + 0.0F;
                    }
                    float right = layout.getLineRight(block2.rightIndex);
                    if ((double)right < 1.0) {
                        rectF.right = (float)width * right - inset;
                    } else {
                        rectF.right = (float)width * right - 0.0F;
                    }
                    float bottom = layout.getLineBottom(block2.bottomIndex);
                    if ((double)bottom >= 1.0) {
                        z2 = false;
                    }
                    if (z2) {
                        rectF.bottom = (float)height * bottom - inset;
                    } else {
                        rectF.bottom = (float)height * bottom - 0.0F;
                    }
                    rect.right = bitmap2.getWidth();
                    rect.bottom = bitmap2.getHeight();
                    // Drawing into rectF stretches the snapshot to fit the cell shrunk by the
                    // inset.
                    canvas.drawBitmap(bitmap2, rect, rectF, null);
                }
                return bitmap;
            }
            case 4: {
                RectF rectF2 = (RectF)input;
                Bitmap bitmap2 = (Bitmap)extra;
                Rect rect2 = new Rect();
                // Fractions become pixels with floor on the start edges and ceil on the end edges,
                // so the crop covers every partly touched pixel: width 1000, left 0.1234 and right
                // 0.5678 give columns 123 to 568, which is 445 wide.
                rect2.left = (int)Math.floor((double)(rectF2.left * (float)bitmap2.getWidth()));
                rect2.top = (int)Math.floor((double)(rectF2.top * (float)bitmap2.getHeight()));
                rect2.right = (int)Math.ceil((double)(rectF2.right * (float)bitmap2.getWidth()));
                rect2.bottom = (int)Math.ceil((double)(rectF2.bottom * (float)bitmap2.getHeight()));
                // createBitmap throws IllegalArgumentException if the rounded rectangle runs past
                // the bitmap or has zero width or height.
                return Bitmap.createBitmap(bitmap2, rect2.left, rect2.top, rect2.width(), rect2.height());
            }
            case 5: {
                NoteRepository noteRepository = (NoteRepository)input;
                String str = (String)extra;
                NoteRecordWriter noteRecordWriter2 = noteRepository.noteStore;
                // The result says whether a note record with this id exists.
                boolean exists = noteRecordWriter2.noteDao.findNoteRecordById(str) != null;
                // the record is looked up a second time when the first lookup finds nothing
                return !exists ? noteRecordWriter2.noteDao.findNoteRecordById(str) == null ? false : z : exists;
            }
            default: {
                SortStore sortStore = (SortStore)input;
                String keyParam = (String)extra;
                sortStore.getClass();
                // TextUtils.isEmpty is true for both null and an empty key, so either lists every
                // scan; any other key lists only matching scans. Each branch maps with its own
                // function, and a new ScanHolder is made per call.
                if (TextUtils.isEmpty(keyParam)) {
                    return new ScanHolder().scans.getAll().stream().map(new ValueExtractor(17)).collect(Collectors.toList());
                }
                return new ScanHolder().scans.findByKey(keyParam).stream().map(new MappingFunction(22)).collect(Collectors.toList());
            }
         }
    }
}
