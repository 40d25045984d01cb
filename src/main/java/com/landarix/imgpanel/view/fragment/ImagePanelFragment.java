/*
 * Bottom editing panel for a single picture: a row of entries and tabs above a container that
 * shows one sheet page at a time. create resolves the fragment through a ContainerFragmentHelper
 * and attaches it. R sets up the album picker and three activity-result launchers, applies the
 * feature flags to the entries, sizes the tabs and hands its listeners to the rotate and filter
 * pages. showPage swaps pages in one fragment transaction and slides them by animating the page's
 * bottom margin in animatePanel. Closing goes through onPageClosing so the visibility listener and
 * dismissCallback fire once. Filter data comes in through the ImagePanelViewModel, and edits go
 * out through panelListener.
 */
package com.landarix.imgpanel.view.fragment;

import app.action.ClickDispatcher2;
import app.callback2.DispatchingListener;
import app.callback3.CallbackDispatcher;
import app.callback3.DispatchRunnable;
import app.callback3.MultiListenerDispatcher;
import host.ContainerFragmentHelper;
import listeners.FragmentAnimUpdateListener;
import app.dispatch2.AnimationEndListener;
import app.dispatch2.BaseSheetFragment;
import app.dispatch2.ClickHandler;
import app.dispatch2.RadioCheckListener;
import app.dispatch2.WidthSetter;
import album.picker.AlbumLauncher;
import app.viewer.material.ResultDispatcher;
import app.image.splice.CheckChangeListener;
import app.image.splice.MultiCallback;
import tasks.DispatchTask;
import app.tattoo2.ClickDispatcher;
import transform.FlipMode;
import ui.panel.SlidingPanelFragment;
import imagepanel.viewmodel.ImagePanelViewModel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.activity.k_2;
import androidx.activity.o_2;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.s_2;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.TalriNoActivityBinding;
import com.landarix.imgpanel.databinding.ImagePanelFragmentBinding;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.RubImageActivity;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑面板 Fragment
 * 提供裁剪、旋转、调节、滤镜等功能的编辑面板
 */
public class ImagePanelFragment extends SlidingPanelFragment<ImagePanelFragmentBinding> {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;

    // ==================== 字段 ====================

    // ---- 布尔标志 ----
    public boolean hasCrop;
    /**
     * The feature flags are read only in R, where a false flag hides an entry, so changing one
     * after the view exists has no visible effect.
     */
    public boolean hasRotate;
    public boolean hasAdjust;
    public boolean hasFilter;
    /**
     * R applies this to the shown entries, and setControlsEnabled updates it; it starts as true.
     */
    public boolean enabled = true;
    /** Set by screens that edit several pictures in one panel (the scan editor). */
    public boolean multiImageMode, showGestureRecord, useLastAdjust;
    /** hasCrop and hasFilter as the multi-image editor names them; set, they show the entry. */
    public boolean cropEnabled, filterEnabled;

    // ---- 回调 ----
    @Nullable
    public SingleEditCallback singleEditCallback;
    public BitmapSource bitmapSource;
    public EditDataSource editDataSource;
    /**
     * Every use in these files checks it for null first; it receives page-shown reports and the
     * filter reports forwarded by ImagePanelFilterListener.
     */
    public PanelListener panelListener;
    public PanelHost panelHost;
    /** Hears when the panel's page area shows (a tool page opens) and hides again. */
    public PanelVisibleListener onPanelVisibleListener;
    /** Set by the host after an edit; runs once when the open page closes. */
    public Runnable dismissCallback;

    // ---- ViewModel ----
    public ImagePanelViewModel viewModel;

    // ---- Fragment 引用 ----
    public BaseSheetFragment<?> currentPage;
    /**
     * Both pages are looked up or created by their find methods in R, so they are null before the
     * view is built.
     */
    public RotatePageFragment rotatePage;
    public FilterPageFragment filterPage;

    // ---- 权限与启动器 ----
    public AlbumLauncher permissionHelper;
    /**
     * Registered in R through s(...), each launcher paired with the crop, adjust or rub contract
     * and the dispatcher that receives its result.
     */
    public q_2 cropLauncher;
    public q_2 adjustLauncher;
    public q_2 rubLauncher;

    // ---- 动画 ----
    public ValueAnimator animator;
    /**
     * Set true when animatePanel starts; while it is true, showPage does not ignore a repeat call
     * for the current page, so that page can be expanded again mid-animation.
     */
    public boolean animating;

    // ---- 其他状态 ----
    public boolean rotateChecked = false;
    /**
     * ImagePanelFilterListener writes this each time the filter page reports a selection.
     */
    public FilterInfo selectedFilter;
    /**
     * S posts a restore step only while this is true and the panel is open with saved state.
     */
    public boolean pendingRestore = true;

    // ---- 初始化状态 ----
    public boolean initialized = false;

    // ---- 所在容器 ----
    public ContainerFragmentHelper containerHelper;

    /**
     * Builds a ContainerFragmentHelper over the container and manager, and resolves the panel from
     * the fragment the helper finds plus a fresh instance. It stores the same helper as both
     * containerHelper and stateTracker before attaching. Callers then set the feature flags on the
     * returned panel.
     */
    public static ImagePanelFragment create(FragmentContainerView containerView, c0_2 fm) {
        ContainerFragmentHelper factory = new ContainerFragmentHelper(containerView, fm);
        ImagePanelFragment fragment = (ImagePanelFragment) factory.findFragment(ImagePanelFragment.class);
        fragment = (ImagePanelFragment) o_2.y0(fragment, new ImagePanelFragment());
        fragment.containerHelper = factory;
        fragment.stateTracker = factory;
        // Added once the screen's creation is done, so the caller's feature flags are set by then.
        factory.attach(fragment);
        return fragment;
    }

    /** For a host holding its manager as a FragmentManager; an activity's manager is a c0_2. */
    public static ImagePanelFragment create(FragmentContainerView containerView, FragmentManager fm) {
        // The cast throws ClassCastException if fm is not a c0_2.
        return create(containerView, (c0_2) fm);
    }

    /** The host's loading indicator is hidden once a picture for a tool screen is ready. */
    public final void h0() {
        notifyHostPrimary();
    }

    /**
     * Pushes the flag into the view model's isProcessing, which the filter page also observes.
     * Does nothing before onPreInflate has set viewModel.
     */
    public final void setEditingEnabled(boolean enabled) {
        if (viewModel != null) {
            viewModel.isProcessing.j(enabled);
        }
    }

    /**
     * Animates the current page's bottom margin over 250 ms, to 0 when expanding or to minus the
     * page height when collapsing. Example: a 300 px page collapsing from 0 goes from 0 to -300.
     * The animator is built once, and a running animation is cancelled first. removeAllListeners
     * drops the previous end listener but not the update listener added at creation. currentPage
     * must be non-null, and onComplete must be a DispatchTask or null.
     */
    public final void animatePanel(Runnable onComplete, boolean expand) {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setDuration(250);
            animator.addUpdateListener(new FragmentAnimUpdateListener(this, 1));
        } else if (animator.isRunning()) {
            animator.cancel();
        }
        int fromMargin = currentPage.getBottomMargin();
        int toMargin = expand ? 0 : -currentPage.getPanelHeight();
        animator.setIntValues(fromMargin, toMargin);
        animator.removeAllListeners();
        animator.addListener(new AnimationEndListener(this, (DispatchTask) onComplete));
        animating = true;
        animator.start();
    }

    /**
     * Switches the sheet to targetPage, or closes it when targetPage is null. A repeat call for
     * the page already shown is ignored unless an animation is running. Opening from no page shows
     * the container and line and tells both the visibility listener and the single-edit host.
     * Switching hides the old page in the same transaction that brings in the new one.
     */
    public final void showPage(BaseSheetFragment<?> targetPage) {
        if (currentPage == targetPage && !animating) return;
        b0_2 fm = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        int panelHeight = 0;
        if (targetPage != null) {
            if (currentPage == null) {
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                binding.lineView.setVisibility(View.VISIBLE);
                if (onPanelVisibleListener != null) {
                    onPanelVisibleListener.onPanelVisible(true);
                }
                if (singleEditCallback != null) {
                    // The cast assumes singleEditCallback is a talrino.PanelListener; its
                    // activity's panelView is made visible.
                    talrino.PanelListener callback = (talrino.PanelListener) singleEditCallback;
                    ((TalriNoActivityBinding) callback.activity.binding).panelView.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentPage != targetPage) {
                    transaction.e(currentPage);
                }
                panelHeight = currentPage.getPanelHeight() + currentPage.getBottomMargin();
            }
            if (currentPage != targetPage) {
                if (!targetPage.C()) {
                    transaction.h(R.id.fcv_container, targetPage, targetPage.getClass().getName(), 1);
                } else {
                    transaction.n(targetPage);
                }
                transaction.c();
                // The new page starts where the old one stood. Example: an old page 400 high at
                // margin 0 gives panelHeight 400, so a 250-high page gets margin 150 and then
                // animates to 0. With no old page, panelHeight is 0, so a 250-high page starts at
                // -250, fully out of sight.
                int margin = panelHeight - targetPage.getPanelHeight();
                targetPage.setBottomMargin(margin);
            }
            currentPage = targetPage;
            animatePanel(null, true);
            PanelListener listener = panelListener;
            if (listener != null) {
                listener.onPageShown();
                return;
            }
            return;
        }
        // The collapse hands the transaction to the DispatchTask given to the end listener.
        // onPageClosing runs right away, before the animation finishes, and currentPage is left as
        // it is here. With no page open, nothing happens.
        if (currentPage != null) {
            animatePanel(new DispatchTask(this, transaction, 5), false);
            onPageClosing();
        }
    }

    /** The open page goes away: the host hears that the page area hides, and the close callback runs once. */
    private void onPageClosing() {
        if (onPanelVisibleListener != null) {
            onPanelVisibleListener.onPanelVisible(false);
        }
        // The callback is taken and cleared before it runs, so a callback that triggers another
        // close cannot run itself twice.
        Runnable callback = dismissCallback;
        dismissCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);

        // Album picks reach ResultDispatcher(this, 21) through the launcher's path callback.
        ResultDispatcher uriHandler = new ResultDispatcher(this, 21);
        AlbumLauncher launcher = new AlbumLauncher(this, paths -> uriHandler.accept(paths));
        launcher.enableCapture();
        this.permissionHelper = launcher;

        this.cropLauncher = (q_2) s(new DispatchingListener(this, 29), new ImgPanelCropActivity.CropContract());
        this.adjustLauncher = (q_2) s(new CallbackDispatcher(this, 25), new ImageAdjustActivity.ImageAdjustContract());
        this.rubLauncher = (q_2) s(new MultiListenerDispatcher(this, 29), new RubImageActivity.RubImageContract());

        // Each feature flag hides its entry; shown entries follow enabled. The flags must
        // be set before the view is created.
        hasCrop |= cropEnabled;
        // Because of the OR, either name of a flag can turn its entry on, and once one is true the
        // other cannot turn it off.
        hasFilter |= filterEnabled;
        if (!hasCrop) {
            binding.modifySizeText.setVisibility(View.GONE);
        } else {
            binding.modifySizeText.setEnabled(enabled);
        }
        if (!hasAdjust) {
            binding.tvAdjust.setVisibility(View.GONE);
        } else {
            binding.tvAdjust.setEnabled(enabled);
        }
        // The erase entry is hidden whatever the flags say.
        binding.eraseText.setVisibility(View.GONE);
        if (!hasFilter) {
            binding.rotateButton.setVisibility(View.GONE);
        } else {
            binding.rotateButton.setEnabled(enabled);
        }
        if (!hasRotate) {
            binding.cropText.setVisibility(View.GONE);
        } else {
            binding.cropText.setEnabled(enabled);
        }
        // These lines set the state from enabled regardless of the flags, overriding
        // rotateButton's setting made just above.
        binding.rotateButton.setEnabled(enabled);
        binding.filterButton.setEnabled(enabled);
        binding.cropPanel.setEnabled(enabled);
        // The filter page shows its "apply to all" box while this is on.
        setEditingEnabled(multiImageMode);

        b0_2 fm = o();
        this.rotatePage = RotatePageFragment.find(fm);
        this.filterPage = FilterPageFragment.find(fm);

        // This reads viewModel, so onPreInflate must have set it before R runs.
        binding.redDot.setVisibility(viewModel.showAdjustRedDot ? View.VISIBLE : View.GONE);

        List<View> tabViews = new ArrayList<>();
        for (int i = 0; i < binding.tabGroup.getChildCount(); i++) {
            View child = binding.tabGroup.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                tabViews.add(child);
            }
        }

        // 可见标签超过 5 个时按 4.5 个的宽度排布并可横向滚动，否则平分宽度
        int screenWidth = ScreenUtil.getScreenWidth() - binding.tabGroup.getPaddingLeft();
        int tabWidth;
        // Example: with a usable width of 1080, six visible tabs get 240 each (1080 / 4.5), and
        // four tabs with no right padding get 270 each. At least one tab must be visible, because
        // the count divides the width.
        if (tabViews.size() > 5) {
            tabWidth = (int) ((double) screenWidth / 4.5);
            binding.scrollView.setHorizontalScrollBarEnabled(false);
        } else {
            tabWidth = (screenWidth - binding.tabGroup.getPaddingRight()) / tabViews.size();
            binding.scrollView.setHorizontalScrollBarEnabled(true);
        }
        tabViews.forEach(new WidthSetter(tabWidth));

        binding.modifySizeText.setOnClickListener(new ClickHandler(this, 0));
        binding.tvAdjust.setOnClickListener(new app.action.ClickDispatcher(this, 3));
        binding.eraseText.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.cropPanel.setOnClickListener(new ClickDispatcher(this, 6));
        binding.cropText.setOnClickListener(new ClickHandler(this, 1));
        binding.tabGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));

        // One listener instance serves both the rotate and the filter button.
        CheckChangeListener checkChangeListener = new CheckChangeListener(this, 1);
        binding.rotateButton.setOnCheckedChangeListener(checkChangeListener);
        binding.filterButton.setOnCheckedChangeListener(checkChangeListener);

        // Each R gives the freshly found pages this panel's listeners: rotate reports go to
        // MultiCallback(this, 8) and filter reports go through ImagePanelFilterListener.
        this.rotatePage.listener = new MultiCallback(this, 8);
        this.filterPage.listener = new ImagePanelFilterListener(this);

        // The filter button's state comes from rotateChecked; if setChecked changes it, the shared
        // check listener fires.
        binding.filterButton.setChecked(rotateChecked);
    }

    @Override
    public final void S(@Nullable Bundle savedInstanceState) {
        O = true;
        // With saved state, an open panel and pendingRestore still true, a restore step is posted
        // to the root view and runs after this call returns.
        if (savedInstanceState != null && isOpen && pendingRestore) {
            binding.rootView.post(new k_2(this, 26));
        }
    }

    @Override
    public void onPreInflate() {
        // R reads viewModel, so this must run before R.
        viewModel = getFragmentViewModel(ImagePanelViewModel.class);
    }

    @Override
    public final void collapseWith(Runnable onComplete, boolean animate) {
        // With a page open, the visibility listener and dismissCallback fire before the collapse
        // starts; the superclass gets onComplete wrapped in DispatchRunnable.
        if (isOpen && currentPage != null) {
            onPageClosing();
        }
        super.collapseWith(new DispatchRunnable(this, onComplete, 7), animate);
    }

    /**
     * Stores the flag even when there is no binding, so a view built later picks it up in R. With
     * a view, disabling also closes any open page through clearPage.
     */
    public final void setControlsEnabled(boolean enabled) {
        this.enabled = enabled;
        if (binding != null) {
            binding.modifySizeText.setEnabled(enabled);
            binding.tvAdjust.setEnabled(enabled);
            binding.rotateButton.setEnabled(enabled);
            binding.filterButton.setEnabled(enabled);
            binding.cropPanel.setEnabled(enabled);
            binding.cropText.setEnabled(enabled);
            if (!enabled) {
                clearPage();
            }
        }
    }

    /**
     * Clears the tab selection, then closes through showPage(null); does nothing when no page is
     * open.
     */
    public final void clearPage() {
        if (currentPage != null) {
            binding.tabGroup.clearCheck();
            showPage(null);
        }
    }

    /**
     * Ignored until onPreInflate has set viewModel.
     */
    public final void applyColorAdjust(int first, int second, int third) {
        ImagePanelViewModel vm = viewModel;
        if (vm != null) {
            vm.applyColorAdjust(first, second, third);
        }
    }

    /**
     * Builds a new filter list by matching each given id against filterSource and copying each
     * match's id and name. Ids with no match are dropped, and one id matching twice yields two
     * entries. An empty list or a null filterSource leaves the list unchanged. Example: ids [3, 1]
     * over a source holding 1 and 3 give [3, 1]. Each element must be an Integer, or the cast
     * throws.
     */
    public final void updateFilterList(ArrayList list) {
        ImagePanelViewModel vm = viewModel;
        if (vm != null) {
            Context context = b0();
            if (vm.filterSource != null && !list.isEmpty()) {
                s_2 filterList = vm.filterList;
                ArrayList filterItems = new ArrayList<>();
                // The ids are offered in the given order, each under the name the panel knows it by.
                for (Object id : list) {
                    for (FilterInfo known : vm.filterSource) {
                        if (known.id == (Integer) id) {
                            filterItems.add(new FilterInfo(known.id, known.name));
                        }
                    }
                }
                filterList.j(filterItems);
            }
        }
    }

    public interface SingleEditCallback { }

    public interface BitmapSource {
        Bitmap getBitmap2();
    }

    /**
     * The tattoo panel's launchAdjust reads getAdjustValue and writes a cache key into the entity
     * it returns.
     */
    public interface EditDataSource {
        Bitmap getOriginalBitmap();
        Bitmap getEditedBitmap();
        AdjustValueEntity getAdjustValue();
    }

    /**
     * Every method has a no-op default, so hosts override only the reports they use.
     */
    public interface PanelListener {
        default void onPanelClosed() { }
        default void onPageShown() { }
        default void onSizeChanged(Pair<String, String> sizeName) { }
        default void onCropChanged(RectF cropRect) { }
        default void onRotateChanged(FlipMode flipMode) { }
        default void onAdjustChanged(AdjustValueEntity adjustValue) { }
        default void onFilterChanged(boolean clearAll, FilterInfo filterInfo) { }
        default void onFilterSelected(FilterInfo filterInfo) { }
        default void onTextChanged(String text) { }
        /**
         * The picture picked in the album to replace the edited one (null when none was picked):
         * the screens take it in onTextChanged, which nothing else calls.
         */
        default void onImageSelected(String path) {
            onTextChanged(path);
        }
    }

    public interface PanelHost { }

    /**
     * showPage calls it with true when a page opens from none, and onPageClosing calls it with
     * false.
     */
    public interface PanelVisibleListener {
        void onPanelVisible(boolean visible);
    }

    /** What a single-picture editor hears from the panel: the picture's crop, filter, turn, adjust or text. */
    public interface EditListener extends PanelListener { }
}
