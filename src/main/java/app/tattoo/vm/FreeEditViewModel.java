/*
 * Holds the state of the free-edit tattoo screen on top of FreeItemViewModel. That state is a list
 * of FreeItem placements whose positions and sizes are fractions of the paper width, plus the
 * picture paths behind them, kept as separate material and non-material lists. duplicateItem and
 * removeItem keep those path lists in step with freeItems. Sizes are converted between fractions
 * and the paper size of BleScanner.connectedDevice for the default paper from PaperTypeManager.
 * The class also formats lengths in millimetres or inches and gives other screens mirroring,
 * rendering and cropping.
 */
package app.tattoo.vm;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.common.view.widget.FreeEditItemView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.yxslib.util.ImageUtil;

import app.image.BitmapResultListener;
import app.image.ErrorConsumer;

import community.ActionDispatcher;

import imagedata.RotateState;
import imagedata.ScanImageData;

import image.edit.FreeItemViewModel;

import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityLifecycle;

import material.MaterialItem;

import nj.p_2;

import app.paper.PaperTypeManager;

import app.prefs.PreferenceLiveData;

import app.print3.PrintSetting;

import app.scan.BleScanner;

import settings.ToastUtil;

import ui.ActivityRef;

public final class FreeEditViewModel extends FreeItemViewModel {

    public static final int DEFAULT_INDEX;
    public final ToastUtil unitStore;
    public final PreferenceLiveData<Boolean> unitIsMm;
    /**
     * Not created in this class, so it must be assigned before duplicateItem or removeItem handle
     * a material item.
     */
    public ArrayList materialImagePaths;
    /**
     * Cleared by setImagePath.
     */
    public String pendingImagePath;
    public boolean isEdited;
    public float zoomLevel;
    public List<String> imagePaths;
    /**
     * Starts at 100 and is pre-incremented by duplicateItem, so copies get ids 101, 102 and so on,
     * clear of the 0-based ids that createItems hands out.
     */
    public int idCounter;

    public FreeEditViewModel(a0_2 state) {
        super(state);
        this.unitStore = new ToastUtil();
        // Backs isUnitMm, which treats a missing value as millimetres.
        this.unitIsMm = util.ToastUtil.getPrefLive(Boolean.TRUE, "unitIsMM");
        this.imagePaths = new ArrayList<>();
        this.idCounter = 100;
    }

    /**
     * Item width and height are fractions of the paper width. They are scaled here by paper width
     * times paperConfig.mmPerDot. For example, a width of 400 with size 0.1 and item width
     * 0.5 gives 20.
     */
    public final SizeF getItemSize() {
        Size size = getPaperSize();
        float configSize = BleScanner.connectedDevice.paperConfig.mmPerDot;
        FreeItem selectedItem = getSelectedItem();
        float width = ((float) size.getWidth()) * configSize;
        // Requires a selected item. Height uses the same paper-width factor because item heights
        // are also fractions of the width.
        return new SizeF(width * selectedItem.width, width * selectedItem.height);
    }

    /**
     * One item a picture path, ids from 0, all of the given width (a fraction of the paper width)
     * and centred across the paper; their heights follow the pictures once they are decoded.
     */
    public static List<FreeItem> createItems(float width, List<String> paths, boolean isMaterial) {
        List<FreeItem> items = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Each item gets its own ScanImageData and a new RotateState, so items built from one
            // list share no image state.
            FreeItem item = new FreeItem(i, 0.5f, 0f, width);
            item.imagePath = paths.get(i);
            item.isMaterial = isMaterial;
            item.image = new ScanImageData(paths.get(i));
            item.rotate = new RotateState();
            items.add(item);
        }
        return items;
    }

    public final void duplicateItem(float minY, float maxY, int itemId) {
        FreeItem original = findItemById(itemId);
        // An unknown id does nothing.
        if (original == null) {
            return;
        }

        // The copy is placed at a random x in [0,1) and a random y in [minY,maxY); for example,
        // minY 0.2, maxY 1.0 and a random draw of 0.5 give y = 0.6.
        float centerX = (float) Math.random();
        float centerY = (float) (Math.random() * (maxY - minY) + minY);

        boolean isMaterial = original.isMaterial;
        // The original's path is added again to the matching list, so a path appears once for each
        // item that uses it.
        FreeItem newItem = new FreeItem(++idCounter, centerX, centerY, original.width);
        if (isMaterial) {
            materialImagePaths.add(original.imagePath);
        }
        else {
            imagePaths.add(original.imagePath);
        }
        newItem.isMaterial = original.isMaterial;
        newItem.imagePath = original.imagePath;
        newItem.width = original.width;
        newItem.height = original.height;
        newItem.image = new ScanImageData(original.imagePath);
        // Filter, brightness, contrast and threshold are copied by value into a new ScanImageData,
        // but rotate is the original's own object, so a rotation change made through either item
        // reaches both.
        newItem.image.filterId = original.image.filterId;
        newItem.image.brightness = original.image.brightness;
        newItem.image.contrast = original.image.contrast;
        newItem.image.threshold = original.image.threshold;
        newItem.rotate = original.rotate;
        // freeItems is changed in place and then passed to setFreeItems.
        freeItems.add(newItem);
        setFreeItems(freeItems);
    }

    public final void loadItemBitmap(ActivityRef activityRef, final FreeEditTattooView tattooView, final MaterialItem materialItem) {
        ActionDispatcher dispatcher = new ActionDispatcher(this, tattooView, activityRef);
        // The dispatcher wraps this view model, the view and the activity; the chain is tied to
        // ActivityLifecycle.bind(activityRef), and its outcome goes to a BitmapResultListener or
        // an ErrorConsumer, each holding materialItem.
        final p_2 single = new yj.a_2<>(dispatcher).c(ActivityLifecycle.bind(activityRef));
        single.a(new uj.f_2<>(new BitmapResultListener(17, materialItem), new ErrorConsumer( 23, materialItem)));
    }

    public final String formatLength(float value) {
        // The value is taken as millimetres: in mm mode it is rounded to a whole number, so 30.4
        // becomes 30; otherwise it is divided by 25.4 without rounding, so 50.8 becomes 2.0.
        if (isUnitMm()) {
            value = Math.round(value);
        }
        else {
            value = value / 25.4f;
        }
        return o_2.S((double) value);
    }

    public final int getNextItemId() {
        // Returns one past the id of the last item in list order, not the largest id; a null or
        // empty list gives 0. For ids 101 then 0, it gives 1.
        return freeItems == null || freeItems.isEmpty() ? 0 : freeItems.get(freeItems.size() - 1).id + 1;
    }

    public final int getItemCount() {
        // A null list counts as zero items.
        return freeItems != null ? freeItems.size() : 0;
    }

    public final Size getPaperSize() {
        // getItemSize, adjustItemSizes and getCanvasSize all take their paper dimensions from
        // here.
        PrintSetting printSetting = PaperTypeManager.getDefaultPaper();
        return BleScanner.connectedDevice.getPaperSize(printSetting);
    }

    public final boolean isUnitMm() {
        // A missing preference value counts as millimetres.
        return this.unitIsMm.d() != null ? this.unitIsMm.d() : true;
    }

    @Override
    public final void removeItem(int itemId) {
        // The path is removed once from the matching list before the base removal;
        // List.remove(Object) drops only the first equal entry, so other items using the same path
        // keep theirs.
        FreeItem selectedItem = this.findItemById(itemId);
        if (selectedItem != null) {
            if (selectedItem.isMaterial) {
                this.materialImagePaths.remove(selectedItem.imagePath);
            } else {
                this.imagePaths.remove(selectedItem.imagePath);
            }
        }
        // Runs even when the id is unknown.
        super.removeItem(itemId);
    }

    @Override
    public final void setImagePath(String imagePath) {
        super.setImagePath(imagePath);
        if (pendingImagePath != null) {
            pendingImagePath = null;
        }
        // Nothing else changes when no item is selected.
        FreeItem itemImagePath = getSelectedItem();
        if (itemImagePath == null)
            return;
        // The height follows the new picture's aspect ratio at the current width: a 400 x 200
        // picture on an item 0.5 wide gives a height of 0.25. The decode must return a bitmap.
        Bitmap image = ImageUtil.decodeBitmapWithMaxSize(imagePath);
        float ratio = (float) image.getWidth() / image.getHeight();
        itemImagePath.height = itemImagePath.width / ratio;
        itemImagePath.imagePath = imagePath;
    }

    public final void adjustItemSizes(FreeEditTattooView tattooView, final int mode) {
        // Only a single item that is not a copy is re-placed and fitted; in every other case each
        // item keeps its width and takes its height from its bitmap's ratio.
        if (freeItems.size() == 1 && !freeItems.get(0).isCopy) {
            int width = tattooView.getWidth();
            int height = tattooView.getHeight();
            int iconSize = FreeEditItemView.ICON_SIZE;

            final FreeItem freeItem = freeItems.get(0);
            freeItem.centerX = 0.5f;
            if (mode != 3) {
                // Half the view height divided by its width, in width fractions: a 1000 x 1500
                // view gives 0.75, the vertical middle. Mode 3 keeps the current centerY.
                freeItem.centerY = height / 2f / width;
            }

            // Mode 2 keeps the width and only matches the height to the ratio; every other mode
            // refits the size.
            if (mode != 2) {
                final Bitmap image = freeItem.image.bitmap;
                final int imageWidth = image.getWidth();
                final int imageHeight = image.getHeight();
                final Size paperSize = getPaperSize();
                final int paperWidth = paperSize.getWidth();
                final int paperHeight = paperSize.getHeight();

                // Paper room left after removing the icon's share of the view: with a view width
                // of 1000, an icon of 100 and a paper width of 384, that is 0.9 x 384 = 345.6.
                float maxWidth = (1f - (float) iconSize / width) * paperWidth;
                float maxHeight = (1f - (float) iconSize / height) * paperHeight;
                float scaleFactor = 1f;

                // A bitmap larger than that room in either dimension is shrunk by the tighter of
                // the two ratios; a smaller one keeps a scale of 1.
                if (imageWidth > maxWidth || imageHeight > maxHeight) {
                    float widthScale = Math.min(maxWidth / imageWidth, maxHeight / imageHeight);
                    scaleFactor = widthScale;
                }

                // Set minimum scale based on paper size configuration
                final float configSize = BleScanner.connectedDevice.paperConfig.mmPerDot;
                // The scale is then raised to at least 26 / mmPerDot / imageWidth and capped at
                // twice the paper width over the image width; the cap wins when the two conflict.
                // With mmPerDot 0.125, an image 104 wide and paper 384, the floor is 2 and the cap
                // is about 7.38, so the scale is 2.
                final float targetScale = 26.0f / configSize / imageWidth;
                final float minScale = Math.max(scaleFactor, targetScale);
                final float maxScale = paperWidth * 2.0f / imageWidth;
                final float clampedScale = Math.min(minScale, maxScale);
                // Both values are divided by the paper width, since item sizes are width
                // fractions: a 104 x 52 image at scale 2 on paper 384 gives about 0.54 by 0.27.
                freeItem.width = imageWidth * clampedScale / paperWidth;
                freeItem.height = imageHeight * clampedScale / paperWidth;
            }
            else {
                Bitmap image = freeItem.image.bitmap;
                final float ratio = (float) image.getWidth() / image.getHeight();
                freeItem.height = freeItem.width / ratio;
            }
        }
        else {
            // Batch resize - keep ratio
            for(FreeItem freeItem : freeItems) {
                // Each item's bitmap must already be loaded.
                Bitmap image = freeItem.image.bitmap;
                final float ratio = (float) image.getWidth() / image.getHeight();
                freeItem.height = freeItem.width / ratio;
            }
        }
    }

    /** Whether the tattoo canvas is shown mirrored; the mirror button's dispatcher flips it. */
    public final s_2<Boolean> mirrored = new s_2<>();

    public final boolean isMirrored() {
        // A null value counts as not mirrored.
        return Boolean.TRUE.equals(mirrored.d());
    }

    /** The selected tattoo with its adjustments, for the crop and line-draft screens. */
    public final Bitmap renderBitmap() {
        return renderAdjustedBitmap();
    }

    /** Cuts the selected tattoo to rect (fractions of its picture); callback hears whether it worked. */
    public final void cropImage(m_2 owner, RectF rect, consumer.Consumer2<Boolean> callback) {
        exportCroppedBitmap(owner, rect, value -> callback.accept(value));
    }

    /**
     * The canvas (the paper) in the units of the items: fractions of the paper width, so the width
     * is 1 and a 384 x 576 paper is 1.5 high. A layer fitted to it covers the paper.
     */
    public final CanvasSize getCanvasSize() {
        Size paper = getPaperSize();
        return new CanvasSize(1f, (float) paper.getHeight() / paper.getWidth());
    }

    /**
     * The room the selected item takes on the page, in the same units (fractions of the page
     * width): a picture that replaces the item's picture is fitted to it.
     */
    public final CanvasSize getPageSize() {
        FreeItem item = getSelectedItem();
        // Requires a selected item.
        return new CanvasSize(item.width, item.height);
    }

    /**
     * An immutable width and height pair in fractions of the paper width, returned by
     * getCanvasSize and getPageSize.
     */
    public static final class CanvasSize {
        public final float width;
        public final float height;

        public CanvasSize(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
