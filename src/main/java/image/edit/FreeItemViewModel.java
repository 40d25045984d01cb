/*
 * Keeps the editable free items of an image screen and the selected one, and applies the user's
 * edits to that item's ScanImageData and RotateState. Each change to filter or adjustments
 * rebuilds renderedBitmap through renderImage, while flips are applied only when
 * renderAdjustedBitmap or renderBaseBitmap build an output bitmap. The list and the selected id
 * are written to owner under "save_freeItemList" and "save_selectedId" and read back in the
 * constructor. Slow work goes to EditTask, MaterialImageTask or BitmapEffects.transformAsync, tied
 * to a lifecycle owner, and results reach the caller's Consumer2 or callback dispatcher.
 */
package image.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.q_2;

import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.yxslib.util.ImageUtil;

import app.ui.listeners.ActivityCallbackDispatcher;

import app.selvolia.text.ResultCallbackAdapter;
import app.selvolia.text.SuccessConsumer;

import app.viewer.material.MaterialImageTask;

import app.image.ErrorConsumer;

import bitmaps.BitmapEffects;

import transform.FlipMode;

import function.Consumer2;

import lifecycle.ActivityLifecycle;

import imagedata.RotateState;
import imagedata.ScanImageData;


import viewmodel.BaseViewModel;

import uj.f_2;

import yj.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class FreeItemViewModel extends BaseViewModel {
    /**
     * Opaque white; withWhiteBackground fills with it behind transparent pixels.
     */
    public static final int backgroundColor = Color.parseColor("#FFFFFF");
    public List<FreeItem> freeItems = new ArrayList<>();
    /**
     * The same list as freeItems, under the name the result handlers read; null until the items
     * are set or restored, so that a screen can tell its first run and lay out its defaults.
     */
    public List<FreeItem> items;
    /**
     * Holds the current item, read with d() and set with j(); null means nothing is selected.
     */
    public final q_2<FreeItem> selectedItem = new q_2<>();

    public FreeItemViewModel(a0_2 handle) {
        super(handle);
        // A saved list exists only after setFreeItems has stored one, so on a first creation
        // freeItems stays an empty list and items stays null.
        List<FreeItem> savedItems = (List) this.owner.b("save_freeItemList");
        if (savedItems != null) {
            this.freeItems = savedItems;
            this.items = savedItems;
            Integer num = (Integer) this.owner.b("save_selectedId");
            if (num != null) {
                // The selection is restored by id against the restored list; an id with no match
                // sets the selection to null.
                this.selectedItem.j(findItemById(num.intValue()));
            }
        }
    }

    /**
     * Builds a new bitmap of the same size and config, fills it white and draws the source at the
     * origin, so transparent areas become white; the source is not recycled here.
     */
    public static Bitmap withWhiteBackground(Bitmap sourceBitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    public final void updateAdjustments(AdjustValueEntity adjustValueEntity) {
        FreeItem item = getSelectedItem();
        if (item != null) {
            ScanImageData scanImageData = item.image;
            // When all four values already match, the method returns without re-rendering;
            // effectLevel is not part of this comparison.
            if (scanImageData.sharpen == adjustValueEntity.sharpen && scanImageData.brightness == adjustValueEntity.brightness && scanImageData.contrast == adjustValueEntity.contrast && scanImageData.saturation == adjustValueEntity.saturation) {
                return;
            }
            scanImageData.sharpen = adjustValueEntity.sharpen;
            scanImageData.brightness = adjustValueEntity.brightness;
            scanImageData.contrast = adjustValueEntity.contrast;
            scanImageData.saturation = adjustValueEntity.saturation;
            scanImageData.renderedBitmap = this.renderImage(scanImageData);
        }
    }

    public void clearSelection() {
        q_2<FreeItem> selection = this.selectedItem;
        if (selection.d() != null) {
            selection.j(null);
            // The saved id is cleared only when something was selected, so repeated calls write
            // nothing.
            this.owner.e(null, "save_selectedId");
        }
    }

    public final void exportAll(m_2 lifecycleOwner, Consumer2<Boolean> consumer2) {
        // With no items the method returns without calling consumer2 at all.
        if (this.freeItems.isEmpty()) {
            return;
        }
        // EditTask mode 3 decodes the picture of every item, and both callbacks are handed
        // consumer2.
        new h_2<>(new EditTask(this, null, 3)).c(ActivityLifecycle.from(lifecycleOwner)).a(new f_2<>(new ResultCallbackAdapter(14, consumer2), new SuccessConsumer(10, consumer2)));
    }

    public final void exportCroppedBitmap(m_2 lifecycleOwner, RectF rectF, Consumer2<Boolean> consumer2) {
        FreeItem selectedItem = getSelectedItem();
        if (selectedItem == null) {
            return;
        }
        BaseViewModel baseViewModel = this;
        // Mode 0 makes the result replace the selected item's bitmap, save it under a new file
        // name and re-render it before consumer2 receives TRUE; a null result gives FALSE.
        BitmapResultConsumer bitmapResultConsumer = new BitmapResultConsumer(baseViewModel, selectedItem.image, consumer2, 0);
        ScanImageData scanImageData = selectedItem.image;
        RotateState rotateState = selectedItem.rotate;
        // The crop rectangle and the current flip flags go to the transform together with the
        // item's present bitmap.
        BitmapEffects.transformAsync(lifecycleOwner, rectF, scanImageData.bitmap, rotateState.flipHorizontal, rotateState.flipVertical, bitmapResultConsumer);
    }

    public final void exportItem(FreeItem freeItem, m_2 lifecycleOwner, ActivityCallbackDispatcher activityCallbackDispatcher) {
        // The guard checks the view model's list, not freeItem, so with a non-empty list any given
        // item is reloaded through EditTask mode 0.
        if (this.freeItems.isEmpty()) {
            return;
        }
        new h_2<>(new EditTask(this, freeItem, 0)).c(ActivityLifecycle.from(lifecycleOwner)).a(new f_2<>(new ErrorConsumer(20, activityCallbackDispatcher), new ResultCallbackAdapter(16, activityCallbackDispatcher)));
    }

    public final void exportList(Consumer2 consumer2, m_2 lifecycleOwner, List freeItems) {
        // Here the emptiness test is on the list passed in, which need not be freeItems.
        if (freeItems.isEmpty()) {
            return;
        }
        new h_2<>(new MaterialImageTask(this, freeItems, 1)).c(ActivityLifecycle.from(lifecycleOwner)).a(new f_2<>(new ResultCallbackAdapter(15, consumer2), new SuccessConsumer(11, consumer2)));
    }

    public final AdjustValueEntity getAdjustValues() {
        AdjustValueEntity adjustValueEntity = new AdjustValueEntity();
        // Requires a selected item; with none, getSelectedItem returns null and the field access
        // fails.
        ScanImageData scanImageData = getSelectedItem().image;
        adjustValueEntity.sharpen = scanImageData.sharpen;
        adjustValueEntity.brightness = scanImageData.brightness;
        adjustValueEntity.contrast = scanImageData.contrast;
        adjustValueEntity.saturation = scanImageData.saturation;
        return adjustValueEntity;
    }

    public final FreeItem getSelectedItem() {
        return this.selectedItem.d();
    }

    // The selected item under the names the panels and result handlers use.
    public final FreeItem getCurrentItem() {
        return getSelectedItem();
    }

    public final FreeItem currentItem() {
        return getSelectedItem();
    }

    public final FreeItem getCurrentTattoo() {
        return getSelectedItem();
    }

    /** The picture of the selected item, or null when nothing is selected. */
    public final Bitmap getCurrentBitmap() {
        FreeItem item = getSelectedItem();
        return item != null ? item.image.bitmap : null;
    }

    public final void select(int id) {
        selectItem(id);
    }

    // setFilter and applyRotateAction under the names the panel listeners call.
    public final void applyFilter(FilterInfo filter) {
        setFilter(filter);
    }

    public final void applyRotate(FlipMode flipMode) {
        applyRotateAction(flipMode);
    }

    /**
     * -1 stands for no selection.
     */
    public final int getSelectedId() {
        q_2<FreeItem> selection = this.selectedItem;
        if (selection.d() != null) {
            return selection.d().id;
        }
        return -1;
    }

    /**
     * setCenter, setRotation and setSize change the item with the given id in place and ignore
     * unknown ids; none of them re-renders or writes saved state.
     */
    public final void setCenter(float f, float f2, int i) {
        FreeItem findItemById = findItemById(i);
        if (findItemById != null) {
            findItemById.centerX = f;
            findItemById.centerY = f2;
        }
    }

    public final void setFilter(FilterInfo filter) {
        FreeItem item = getSelectedItem();
        if (item != null) {
            ScanImageData scanImageData = item.image;
            // Choosing the filter already in use does nothing, which skips a re-render.
            if (scanImageData.filterId != filter.id) {
                int i = filter.id;
                scanImageData.filterId = i;
                scanImageData.filter = o_2.X(i);
                scanImageData.renderedBitmap = this.renderImage(scanImageData);
            }
        }
    }

    public void setImagePath(String imagePath) {
        if (getSelectedItem() == null) {
            return;
        }
        // Only the selected item changes, getting a bitmap decoded at a bounded size;
        // renderedBitmap is not rebuilt here.
        getSelectedItem().image.setPathAndBitmap(imagePath, ImageUtil.decodeBitmapWithMaxSize(imagePath));
    }

    public final void setRotation(float f, int i) {
        FreeItem findItemById = findItemById(i);
        if (findItemById != null) {
            findItemById.rotate.angle = f;
        }
    }

    public final void setSize(float f, float f2, int i) {
        FreeItem findItemById = findItemById(i);
        if (findItemById != null) {
            findItemById.width = f;
            findItemById.height = f2;
        }
    }

    public void removeItem(int i) {
        FreeItem findItemById = findItemById(i);
        if (findItemById != null) {
            this.freeItems.remove(findItemById);
            // Removing the selected item also clears the selection and its saved id.
            if (findItemById == this.selectedItem.d()) {
                clearSelection();
            }
        }
    }

    public void selectItem(int i) {
        FreeItem findItemById = findItemById(i);
        q_2<FreeItem> selection = this.selectedItem;
        // Selecting the current item again writes nothing. An unknown id gives null, so a present
        // selection is cleared while the id is still saved; on restore that id matches nothing and
        // the selection comes back null.
        if (findItemById != selection.d()) {
            Integer valueOf = Integer.valueOf(i);
            selection.j(findItemById);
            this.owner.e(valueOf, "save_selectedId");
        }
    }

    public final void setFreeItems(List<FreeItem> list) {
        // freeItems and items become the same list object, and the list is saved so the
        // constructor can restore it.
        this.freeItems = list;
        this.items = list;
        this.owner.e(list, "save_freeItemList");
    }

    /**
     * Requires a selected item. The flipped and filtered bitmap keeps its width and takes its
     * height from the item's aspect ratio; an item of 200 by 100 (ratio 2) with a processed bitmap
     * of 800 by 600 gives an 800 by 400 output.
     */
    public final Bitmap renderAdjustedBitmap() {
        FreeItem item = getSelectedItem();
        ScanImageData scanImageData = item.image;
        RotateState rotateState = item.rotate;
        Bitmap applyRotationAndFilters = BitmapEffects.applyRotationAndFilters(scanImageData.bitmap, rotateState.flipHorizontal, rotateState.flipVertical, scanImageData.filter, scanImageData.sharpen, scanImageData.brightness, scanImageData.contrast, scanImageData.saturation, scanImageData.effectLevel);
        float f = item.width / item.height;
        Bitmap createBitmap = Bitmap.createBitmap(applyRotationAndFilters.getWidth(), (int) (applyRotationAndFilters.getWidth() / f), Bitmap.Config.ARGB_8888);
        // -1 is 0xFFFFFFFF, opaque white, which shows wherever the drawn bitmap leaves gaps.
        createBitmap.eraseColor(-1);
        Canvas canvas = new Canvas(createBitmap);
        float width = (float) applyRotationAndFilters.getWidth() / applyRotationAndFilters.getWidth();
        int width2 = (int) (applyRotationAndFilters.getWidth() / f);
        Matrix matrix = new Matrix();
        // The x scale works out to 1 and the y scale to output height over source height, 400 /
        // 600 in the example, so the picture is stretched or squeezed vertically to fill the
        // frame.
        matrix.setScale(width, (float) width2 / applyRotationAndFilters.getHeight());
        canvas.drawBitmap(applyRotationAndFilters, matrix, null);
        return createBitmap;
    }

    public final FreeItem findItemById(int i) {
        // Scans the list in order and returns the first item with the id, or null when none
        // matches; with duplicate ids the later ones are never found.
        return (FreeItem) this.freeItems.stream().filter(new FreeItemIdPredicate(i)).findFirst().orElse(null);
    }

    public final Bitmap renderBaseBitmap() {
        FreeItem item = getSelectedItem();
        ScanImageData scanImageData = item.image;
        RotateState rotateState = item.rotate;
        // Same framing as renderAdjustedBitmap, but sharpen, brightness, contrast and saturation
        // are passed as 0, so only flips, filter and effectLevel shape the result.
        Bitmap applyRotationAndFilters = BitmapEffects.applyRotationAndFilters(scanImageData.bitmap, rotateState.flipHorizontal, rotateState.flipVertical, scanImageData.filter, 0, 0, 0, 0, scanImageData.effectLevel);
        float f = item.width / item.height;
        Bitmap createBitmap = Bitmap.createBitmap(applyRotationAndFilters.getWidth(), (int) (applyRotationAndFilters.getWidth() / f), Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(-1);
        Canvas canvas = new Canvas(createBitmap);
        float width = (float) applyRotationAndFilters.getWidth() / applyRotationAndFilters.getWidth();
        int width2 = (int) (applyRotationAndFilters.getWidth() / f);
        Matrix matrix = new Matrix();
        matrix.setScale(width, (float) width2 / applyRotationAndFilters.getHeight());
        canvas.drawBitmap(applyRotationAndFilters, matrix, null);
        return createBitmap;
    }

    public final Bitmap renderImage(ScanImageData scanImageData) {
        // Filter, adjustments and effectLevel are applied to bitmap without flips; the result is
        // what items keep in renderedBitmap.
        return BitmapEffects.applyTransform(scanImageData.bitmap, scanImageData.filter, scanImageData.sharpen, scanImageData.brightness, scanImageData.contrast, scanImageData.saturation, scanImageData.effectLevel);
    }

    public final void applyRotateAction(FlipMode flipMode) {
        FreeItem item = getSelectedItem();
        if (item != null) {
            RotateState rotateState = item.rotate;
            // Actions are told apart by ordinal: 0 toggles the horizontal flip, 1 the vertical
            // flip, 2 turns counter-clockwise, 3 clockwise, and any other ordinal does nothing, so
            // reordering FlipMode changes this mapping.
            int ordinal = flipMode.ordinal();
            if (ordinal == 0) {
                rotateState.flipHorizontal = !rotateState.flipHorizontal;
            } else if (ordinal == 1) {
                rotateState.flipVertical = !rotateState.flipVertical;
            } else if (ordinal != 2) {
                if (ordinal == 3) {
                    // Rotate clockwise, snapping down to a multiple of 90 degrees
                    float f = rotateState.angle + 90.0f;
                    rotateState.angle = f;
                    if (f >= 360.0f) {
                        rotateState.angle = f - 360.0f;
                    }
                    float f2 = rotateState.angle;
                    rotateState.angle = f2 - (f2 % 90.0f);
                }
            } else {
                // Rotate counter-clockwise, snapping up to a multiple of 90 degrees
                float f3 = rotateState.angle - 90.0f;
                rotateState.angle = f3;
                if (f3 < 0.0f) {
                    rotateState.angle = f3 + 360.0f;
                }
                float f4 = rotateState.angle;
                float f5 = f4 % 90.0f;
                if (f5 != 0.0f) {
                    rotateState.angle = (90.0f - f5) + f4;
                }
            }
        }
    }
}
