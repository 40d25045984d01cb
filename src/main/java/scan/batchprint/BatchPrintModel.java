/*
 * Holds the batch print screen's pages, one RotateState per loaded page, thumbnails and the
 * renderer that draws them. loadPaths maps file paths to ScanImageData on the io scheduler. It
 * then delivers the collected list on the main thread to BatchAddConsumer, or to
 * BatchErrorConsumer on failure. prepareImages decodes and filters any unrendered pages through
 * ImageRenderTask. renderWithRotation and applyRotation fold a double flip into an extra 180
 * degrees and write the folded angle back into the RotateState they are given. The items list may
 * hold an add-button placeholder, which hasAddImage and itemCount account for.
 */
package scan.batchprint;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.yxslib.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.imageproc.ImageFilterHelper;
import bitmaps.BitmapEffects;
import bitmaps.CallbackAdapter;
import imagedata.RotateState;
import imagedata.ScanImageData;
import lifecycle.ActivityLifecycle;
import mainthread.MainThread;
import observables.ListSingle;
import observables.MappedObservable;
import observables.ScheduledObservable;
import observers.ConsumerPair;
import reactive.NoteEditObservable;
import reactive.RxScheduler;
import reactive.RxSingle;
import schedulers.SchedulerPool;
import singles.CallableSingle;
import singles.ScheduledSingle;
import support.Consumer2;
import tools.ToastUtil;
import viewmodel.BaseViewModel;

public final class BatchPrintModel extends BaseViewModel {

    /**
     * Page items in display order. BatchAddConsumer removes the last element before appending
     * whenever hasAddImage finds a placeholder, so a placeholder is expected to sit at the end.
     */
    public ArrayList<ScanImageItem> items = new ArrayList<>();

    /**
     * Given the item list by BatchAddConsumer, or null by BatchErrorConsumer, when toPrintList is
     * false; saveItemsLiveData receives them when it is true.
     */
    public final s_2<List<ScanImageItem>> printItemsLiveData = new s_2<>();

    public final s_2<List<ScanImageItem>> saveItemsLiveData = new s_2<>();

    /**
     * Index into items read by currentItem without a bounds check, so it must stay below
     * items.size().
     */
    public int currentIndex = 0;

    /**
     * Used as a page's rotateMode, which is also copied into filterId and filterType.
     * ImageFromPathMapper uses it when useDefaultRotation is false; ImageRenderTask uses it when
     * useDefaultRotation is true.
     */
    public int defaultRotation = 12;

    /**
     * Restored from and saved to the saved state under save_batchPrint_rotateList; each loadPaths
     * call appends one state per path, so the list only grows.
     */
    public List<RotateState> rotations;

    public final ArrayList<Bitmap> thumbnails = new ArrayList<>();

    /**
     * Read once when the model is built, with the key unitIsMM; the result is cast to Boolean and
     * unboxed.
     */
    public final boolean useMillimeters = (Boolean) ToastUtil.getValue(true, "unitIsMM");

    public ImageFilterHelper renderer = new ImageFilterHelper();

    /** Loads pages from their paths, made when first needed. */
    public loader.ImageLoader imageLoader;

    /** The item list, posted when it is rebuilt or pages are added: the same live data as printItemsLiveData. */
    public final s_2<List<ScanImageItem>> itemsLiveData = printItemsLiveData;

    /** The current page's index. */
    public final s_2<Integer> indexLiveData = new s_2<>();

    public BatchPrintModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Mode 11 with a processed bitmap re-applies the stored edit arguments and the four
     * adjustments to that processed bitmap. Every other case, including mode 11 without one,
     * renders through renderer.applyFilterToImage.
     */
    public Bitmap renderImage(ScanImageData scanImageData) {
        int imageRotMode = scanImageData.rotateMode;
        if (11 == imageRotMode) { // 有处理图则渲染处理图
            if (scanImageData.processedBitmap != null) {
                return BitmapEffects.applyFilters(scanImageData.processedBitmap, scanImageData.editArgs, scanImageData.saturation, scanImageData.brightness, scanImageData.contrast, scanImageData.sharpness);
            } else {
                return this.renderer.applyFilterToImage(scanImageData);
            }
        } else {
            return this.renderer.applyFilterToImage(scanImageData);
        }
    }

    /**
     * When isCropped is true, the mutable copy of the chosen source is kept as the base. Otherwise
     * the copy is replaced by a fresh render: applyTransform with no edit arguments when a
     * processed bitmap exists and useProcessed is set, the filter helper in all other cases.
     */
    public Bitmap renderWithRotation(ScanImageData imageData, RotateState rotateState, boolean isCropped, boolean useProcessed) {
        Bitmap source = useProcessed && imageData.processedBitmap != null ? imageData.processedBitmap : imageData.bitmap;
        Bitmap copiedBitmap = source.copy(source.getConfig(), true);
        if (!isCropped) {
            if (useProcessed) {
                if (imageData.processedBitmap == null) {
                    copiedBitmap = this.renderer.applyFilterToImage(imageData);
                } else {
                    copiedBitmap = BitmapEffects.applyTransform(
                            imageData.processedBitmap,
                            null,
                            imageData.saturation,
                            imageData.brightness,
                            imageData.contrast,
                            imageData.sharpness,
                            -1
                    );
                }
            } else {
                copiedBitmap = this.renderer.applyFilterToImage(imageData);
            }
        }

        float degree = rotateState.rotate;
        boolean upDown = rotateState.upDown;
        boolean leftRight = rotateState.leftRight;

        // Exactly one flag set flips the bitmap once; both set becomes a half turn instead. For
        // example, rotate 90 with both flags gives degree 270, clears both flags and stores 270.
        if (!upDown || !leftRight) {
            if (upDown) {
                copiedBitmap = ImageUtil.flipHorizontal(copiedBitmap);
            } else if (leftRight) {
                copiedBitmap = ImageUtil.flipVertical(copiedBitmap);
            }
        } else {
            degree += 180;
            rotateState.upDown = rotateState.leftRight = false;
        }

        // A zero angle skips rotateBitmap, so a page with no rotation and no flip comes back
        // without a rotated copy.
        if (degree != 0) {
            copiedBitmap = ImageUtil.rotateBitmap(copiedBitmap, degree, false);
        }

        // The folded angle is written back; both flips, folded into it, are unset above.
        rotateState.rotate = degree;

        return copiedBitmap;
    }

    /**
     * Returns null for a missing or empty list; the result can be the add placeholder if
     * currentIndex points at it.
     */
    public ScanImageItem currentItem() {
        return (this.items == null || this.items.isEmpty() ? null : this.items.get(this.currentIndex));
    }

    /**
     * Counts pages without the placeholder: five items including an add placeholder give 4, a null
     * or empty list gives 0.
     */
    public int itemCount() {
        return (this.items == null || this.items.isEmpty() ? 0 : (this.hasAddImage() ? this.items.size() - 1 : this.items.size()));
    }

    /**
     * Scans the whole list, so a placeholder anywhere counts, not only at the end.
     */
    public boolean hasAddImage() {
        if (this.items != null) {
            for (final ScanImageItem scanImageItem : this.items) {
                if (scanImageItem.isAddImage) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A 0.3 scale turns 1000×800 into 300×240. The PNG bytes are decoded back into the bitmap kept
     * in thumbnails; since PNG is lossless, the 30 quality hint does not reduce it.
     */
    public void addThumbnail(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.3f, 0.3f);
        Bitmap scaledBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);
        byte[] bytes = baos.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        thumbnails.add(result);
    }

    /**
     * Same flip and fold rules as renderWithRotation, but on the given bitmap without copying it
     * first. When there is no flip and the angle is zero, the same bitmap object is returned.
     */
    public Bitmap applyRotation(RotateState rotateState, Bitmap bitmap) {
        float degree = rotateState.rotate;
        boolean upDown = rotateState.upDown;
        boolean leftRight = rotateState.leftRight;
        Bitmap copiedBitmap = bitmap;

        if (upDown && leftRight) {
            degree += 180;
            rotateState.upDown = rotateState.leftRight = false;
        } else if (upDown) {
            copiedBitmap = ImageUtil.flipHorizontal(copiedBitmap);
        } else if (leftRight) {
            copiedBitmap = ImageUtil.flipVertical(copiedBitmap);
        }

        if (degree != 0) {
            copiedBitmap = ImageUtil.rotateBitmap(copiedBitmap, degree, false);
        }

        rotateState.rotate = degree;
        return copiedBitmap;
    }

    /**
     * An empty path list does nothing, and nothing is delivered to either live data.
     * isCachedResult serves twice: as the mapper's useDefaultRotation and as the consumers'
     * toPrintList.
     */
    public void loadPaths(ArrayList<String> paths, boolean isCachedResult) {
        if (!paths.isEmpty()) {
            // 初始化集合
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            // 默认旋转状态缓存
            rotations = (List) this.savedState.a.get("save_batchPrint_rotateList");
            // With no saved list, a new one starts. The new states are then appended at the end,
            // which is where BatchAddConsumer reads the last paths.size() entries.
            if (rotations == null) {
                rotations = new ArrayList<>();
            }
            for (int index = 0; index < paths.size(); ++index) {
                rotations.add(new RotateState());
            }
            // The grown list is saved before the asynchronous load starts, so the rotation states
            // already exist when BatchAddConsumer looks them up.
            this.savedState.e(rotations, "save_batchPrint_rotateList");

            // 第一步，获取ScanImageData
            final ScheduledObservable pathsOnIo = NoteEditObservable.fromList(paths)
                    .runOn(SchedulerPool.io);
            final ImageFromPathMapper mapper = new ImageFromPathMapper(this, isCachedResult); // 从本地路径加载图片
            final ListSingle obsImages = new MappedObservable<>(pathsOnIo, mapper).collectList();

            // 第二步，添加到列表末尾
            final RxScheduler mainScheduler = MainThread.scheduler();

            // 异步列表数据
            final RxSingle single = new ScheduledSingle<>(
                    obsImages,                         // 数据源
                    mainScheduler);
            // The subscription result is not kept, so this load cannot be cancelled from here.
            single.subscribe(new ConsumerPair<>(
                    new BatchAddConsumer(this, isCachedResult),// 图片加入到打印列表
                    new BatchErrorConsumer(this, isCachedResult)
            ));
        }
    }

    /**
     * Does nothing, and never calls callback, when items is null or empty. Otherwise
     * ImageRenderTask runs bound to the activity's lifecycle, and its Boolean result reaches
     * callback through BooleanResultConsumer code 2.
     */
    @SuppressLint("CheckResult")
    public void prepareImages(final ScanEditActivity activity, final boolean useDefaultRotation, final Consumer2 callback) {

        if (this.items != null && !this.items.isEmpty()) {

            // 渲染图片
            new CallableSingle<>(
                    new ImageRenderTask(this, useDefaultRotation))
                    .compose(ActivityLifecycle.bindTo(activity))

                    .subscribe(new ConsumerPair<>(
                            new BooleanResultConsumer(2, callback),
                            new CallbackAdapter(15, callback)
                    ));
        }
    }

    /**
     * Unlike renderWithRotation, this leaves rotateState unchanged and always calls rotateBitmap,
     * even at 0 degrees. Both flips rotate by rotate + 180, so 90 becomes 270; a single flip is
     * applied before rotating.
     */
    public void rotateImage(ScanImageData scanImageData, RotateState rotateState) {
        if (rotateState.upDown && rotateState.leftRight) {
            scanImageData.renderedBitmap = ImageUtil.rotateBitmap(scanImageData.renderedBitmap, rotateState.rotate + 180, false);
        } else if (rotateState.upDown) {
            Bitmap bitmap = ImageUtil.flipHorizontal(scanImageData.renderedBitmap);
            scanImageData.renderedBitmap = ImageUtil.rotateBitmap(bitmap, rotateState.rotate, false);
        } else if (rotateState.leftRight) {
            Bitmap bitmap = ImageUtil.flipVertical(scanImageData.renderedBitmap);
            scanImageData.renderedBitmap = ImageUtil.rotateBitmap(bitmap, rotateState.rotate, false);
        } else {
            scanImageData.renderedBitmap = ImageUtil.rotateBitmap(scanImageData.renderedBitmap, rotateState.rotate, false);
        }
    }
}
