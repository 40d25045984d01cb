/*
 * Keeps the image panel's filter and adjustment state in MutableLiveData fields for the panel to
 * observe. The constructor fills the filter list with eleven entries and selects the first.
 * getSelectedFilter finds the entry whose id equals the selection through IdMatchPredicate.
 * setAdjustValues and applyColorAdjust push a new filter, brightness or contrast only when it
 * differs from the held one. The two static loaders run a task bound to the caller's lifecycle and
 * route both outcomes to one Consumer2.
 */
package imagepanel.viewmodel;

import android.graphics.Bitmap;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

import app.action2.ConvertTask;
import app.selvolia.text.SuccessConsumer;
import app.consumer.Consumer2;
import app.document.scan.ScanTask;
import app.image.BitmapResultListener;
import app.imageproc.ImageFilterHelper;
import app.lifecycle.ActivityLifecycle;
import app.log.EventLogger;
import app.viewmodel.BaseViewModel;
import bitmaps.CallbackAdapter;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import ui.panel.SlidingPanelFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import nj.p_2;

import uj.f_2;

import yj.h_2;

public final class ImagePanelViewModel extends BaseViewModel
{
    public final MutableLiveData<List<FilterInfo>> filterList;
    public final MutableLiveData<Integer> selectedFilterId;

    public final MutableLiveData<Integer> brightness;
    public final MutableLiveData<Integer> contrast;
    public final MutableLiveData<Bitmap> previewBitmap;
    public final MutableLiveData<Boolean> isProcessing;
    public final ImageFilterHelper filterRenderer;

    /**
     * Read once at construction from the ImgPanelSP store under the key isShowAdjustRedDot, with
     * true passed as the fallback; because the field is final, later changes to that store are not
     * seen here.
     */
    public final boolean showAdjustRedDot;
    /** Whether the panel shows its extra tools (the adjust entry). */
    public boolean extraToolEnabled = true;
    /** The filters offered; a panel refreshes its filter list only while there are some. */
    public List<FilterInfo> filterSource;

    public ImagePanelViewModel(a0_2 store)
    {
        super(store);
        // Starts at -1, but the constructor replaces it below with the first filter's id.
        selectedFilterId = new MutableLiveData<>(-1);
        brightness = new MutableLiveData<>(0);
        contrast = new MutableLiveData<>(0);
        filterList = new MutableLiveData<>();
        previewBitmap = new MutableLiveData<>();
        isProcessing = new MutableLiveData<>(false);
        showAdjustRedDot = EventLogger.getBoolean("ImgPanelSP", "isShowAdjustRedDot", true);
        filterRenderer = new ImageFilterHelper();

        // Ids 0 to 10 each appear exactly once. The Original entry with id 0 comes first, and id 8
        // is listed second rather than in numeric order.
        List<FilterInfo> filters = new ArrayList<>();
        filters.add(new FilterInfo(0, "Original"));
        filters.add(new FilterInfo(8, "提取线稿"));
        filters.add(new FilterInfo(1, "反色"));
        filters.add(new FilterInfo(2, "锐化"));
        filters.add(new FilterInfo(3, "淡化"));
        filters.add(new FilterInfo(4, "线性"));
        filters.add(new FilterInfo(5, "黑白"));
        filters.add(new FilterInfo(6, "浮雕"));
        filters.add(new FilterInfo(7, "点画"));
        filters.add(new FilterInfo(9, "岁月"));
        filters.add(new FilterInfo(10, "油画"));
        filterList.j(filters);
        filterSource = filters;

        // Selecting the first entry makes id 0, Original, the starting selection in place of -1.
        List<FilterInfo> currentFilters = filterList.d();
        Objects.requireNonNull(currentFilters);
        selectedFilterId.j(currentFilters.get(0).id);
    }

    /**
     * requireNonNull fails before any task is built. The ConvertTask runs under
     * ActivityLifecycle.bindSingle(owner), and both the BitmapResultListener and the
     * CallbackAdapter wrap the same callback, so either outcome is reported through it.
     */
    public static void loadOriginalImage(q0_2 owner,
            ImagePanelFragment.EditDataSource dataSource, Consumer2 callback)
    {
        Objects.requireNonNull(dataSource);
        ConvertTask task = new ConvertTask(dataSource, 6);
        p_2 singleContinuation = new h_2<>(task)
                .c(ActivityLifecycle.bindSingle(owner));
        BitmapResultListener bitmapListener = new BitmapResultListener(20, callback);
        CallbackAdapter errorAdapter = new CallbackAdapter(2, callback);
        singleContinuation.a(new f_2<>(bitmapListener, errorAdapter));
    }

    /**
     * Same shape as loadOriginalImage, but it uses a ScanTask built from the BitmapSource and
     * bound to a SlidingPanelFragment, with a SuccessConsumer and a BitmapResultListener wrapping
     * the callback.
     */
    public static void loadCropImage(SlidingPanelFragment owner,
            ImagePanelFragment.BitmapSource dataSource, Consumer2 callback)
    {
        Objects.requireNonNull(dataSource);
        ScanTask task = new ScanTask(dataSource, 5);
        p_2 singleContinuation = new h_2<>(task)
                .c(ActivityLifecycle.bindSingle(owner));
        SuccessConsumer successConsumer = new SuccessConsumer(16, callback);
        BitmapResultListener errorListener = new BitmapResultListener(21, callback);
        singleContinuation.a(new f_2<>(successConsumer, errorListener));
    }

    /**
     * Returns null when filterList yields null or when no entry matches. For example, with
     * selection 3 it returns the entry created as FilterInfo(3, ...).
     */
    public final FilterInfo getSelectedFilter()
    {
        List<FilterInfo> list = filterList.d();
        if (list == null) return null;

        List<FilterInfo> currentFilters = filterList.d();
        Objects.requireNonNull(currentFilters);

        Stream<FilterInfo> stream = currentFilters.stream();
        IdMatchPredicate predicate = new IdMatchPredicate(this, 0);
        Stream<FilterInfo> filtered = stream.filter(predicate);
        Optional<FilterInfo> optional = filtered.findFirst();
        return optional.orElse(null);
    }

    /**
     * Each value is compared first, so an unchanged value is not pushed again. For example, with
     * selection 0, brightness 0 and contrast 0, calling (2, 0, 15) updates only selectedFilterId
     * and contrast. The requireNonNull checks rely on the constructor's non-null starting values.
     */
    public final void setAdjustValues(int filterId, int brightnessVal,
            int contrastVal)
    {
        MutableLiveData<Integer> selectedFilterId = this.selectedFilterId;
        Integer currentFilterVal = selectedFilterId.d();
        Objects.requireNonNull(currentFilterVal);
        if (currentFilterVal.intValue() != filterId)
            selectedFilterId.j(filterId);

        MutableLiveData<Integer> brightness = this.brightness;
        Integer currentBrightnessVal = brightness.d();
        Objects.requireNonNull(currentBrightnessVal);
        if (currentBrightnessVal.intValue() != brightnessVal)
            brightness.j(brightnessVal);

        MutableLiveData<Integer> contrast = this.contrast;
        Integer currentContrastVal = contrast.d();
        Objects.requireNonNull(currentContrastVal);
        if (currentContrastVal.intValue() != contrastVal)
            contrast.j(contrastVal);
    }

    /** Shows the brightness and contrast of a picture on the panel (saturation has no slider here). */
    public final void applyColorAdjust(int brightnessVal, int contrastVal, int saturationVal)
    {
        // Unlike setAdjustValues, a null current value is treated as changed instead of throwing.
        Integer currentBrightness = brightness.d();
        if (currentBrightness == null || currentBrightness.intValue() != brightnessVal)
            brightness.j(brightnessVal);
        Integer currentContrast = contrast.d();
        if (currentContrast == null || currentContrast.intValue() != contrastVal)
            contrast.j(contrastVal);
    }
}
