/*
 * Editing panel for the tattoo editor, laid out like the single-picture panel. Feature flags hide
 * entries, the tabs are sized to the screen, and a rotate or filter page slides in through
 * showPage and animatePanel. R wires an album picker whose first path goes to
 * tattooCallback.loadImage, plus crop, line-draft and adjust launchers. launchAdjust passes a
 * bitmap to the adjust screen through BitmapCache. The rotate and filter pages report to
 * TattooEditCallback and TattooFilterListener. Closing fires no visibility or dismiss callbacks
 * here.
 */
package com.landarix.imgpanel.view.fragment;

import app.action.ClickDispatcher2;
import app.callback3.CallbackDispatcher;
import app.callback3.DispatchRunnable;
import jobs.ElementListTask;
import listeners.SwitchAnimUpdateListener;
import app.dispatch2.BaseSheetFragment;
import app.dispatch2.FragmentAnimationEndListener;
import app.dispatch2.LayoutWidthConsumer;
import app.dispatch2.MultiListener;
import app.dispatch2.RadioCheckListener;
import app.dispatch2.TattooEditCallback;
import app.dispatch2.TattooPreviewClickListener;
import album.picker.AlbumLauncher;
import app.image.splice.CheckChangeListener;
import app.tattoo2.ClickDispatcher;
import app.tattoo2.TattooEditBitmapProvider;
import ui.panel.SlidingPanelFragment;
import imagepanel.viewmodel.ImagePanelViewModel;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.q_2;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.databinding.TattooImagePanelFragmentBinding;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.ImgPanelLineDraftActivity;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 纹身图片面板 Fragment
 */
public class TattooImagePanelFragment extends SlidingPanelFragment<TattooImagePanelFragmentBinding> {
    public static final int DEFAULT_VALUE = 0;

    // ==================== 字段 ====================

    // ---- 布尔标志 ----
    public boolean hasCrop;
    /**
     * The flags are read only in R; a false flag hides its entry there.
     */
    public boolean hasRotate;
    public boolean hasAdjust;
    public boolean hasDraft;

    // ---- 回调 ----
    public ImagePanelFragment.BitmapSource bitmapSource;
    public ImagePanelFragment.EditDataSource editDataSource;
    public TattooPanelCallback filterPageRef;
    /**
     * Checked for null before use. It receives the album pick, and TattooFilterListener casts it
     * to reach the host activity.
     */
    public TattooHostCallback tattooCallback;

    // ---- ViewModel ----
    public ImagePanelViewModel viewModel;

    // ---- Fragment 引用 ----
    public BaseSheetFragment<?> currentPage;
    public RotatePageFragment rotatePage;
    public FilterPageFragment filterPage;

    // ---- 权限与启动器 ----
    public AlbumLauncher permissionHelper;
    public q_2 cropLauncher;
    public q_2 draftLauncher;
    public q_2 adjustLauncher;

    // ---- 动画 ----
    public ValueAnimator animator;
    /**
     * Set true when animatePanel starts, which lets showPage handle a repeat call for the current
     * page mid-animation.
     */
    public boolean animating;

    // ---- 其他状态 ----
    public boolean pendingRestore = true;
    /** Set once the panel's views are wired; the size entry waits for it. */
    public boolean viewCreated;
    /**
     * Final and set true in the constructor, so every entry that R enables from it ends up
     * enabled.
     */
    public final boolean enabled;

    /** The host's loading indicator is hidden once a picture for a tool screen is ready. */
    public final void h0() {
        notifyHostPrimary();
    }

    public TattooImagePanelFragment() {
        this.enabled = true;
    }

    @Override
    public final void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.R(view, savedInstanceState);

        // The album hands back the picture that replaces the selected tattoo.
        AlbumLauncher launcher = new AlbumLauncher(this, paths -> {
            if (tattooCallback != null) {
                // Null or empty paths pass null to loadImage; when several are picked, only the
                // first is used.
                tattooCallback.loadImage(paths != null && !paths.isEmpty() ? paths.get(0) : null);
            }
        });
        launcher.enableCapture();
        this.permissionHelper = launcher;

        // Each launcher pairs a contract with the handler of its result; TattooEditCallback
        // handles the adjust screen's result.
        this.cropLauncher = (q_2) s(new CallbackDispatcher(this, 26), new ImgPanelCropActivity.CropContract());
        this.draftLauncher = (q_2) s(new MultiListener(this, 0), new ImgPanelLineDraftActivity.LineDraftContract());
        this.adjustLauncher = (q_2) s(new TattooEditCallback(this), new ImageAdjustActivity.ImageAdjustContract());

        if (!hasCrop) {
            binding.tvModifySize.setVisibility(View.GONE);
        } else {
            binding.tvModifySize.setEnabled(enabled);
        }
        if (!hasAdjust) {
            binding.clAdjust.setVisibility(View.GONE);
        } else {
            binding.clAdjust.setEnabled(enabled);
        }
        if (!hasRotate) {
            binding.tvReplace.setVisibility(View.GONE);
        } else {
            binding.tvReplace.setEnabled(enabled);
        }
        if (!hasDraft) {
            binding.tvLineDraft.setVisibility(View.GONE);
        } else {
            // Unlike the other entries, the draft entry is set visible explicitly, and its enabled
            // state is left alone.
            binding.tvLineDraft.setVisibility(View.VISIBLE);
        }
        binding.rbRotate.setEnabled(enabled);
        binding.clAdjust.setEnabled(enabled);

        b0_2 fm = o();
        this.rotatePage = RotatePageFragment.find(fm);
        this.filterPage = FilterPageFragment.find(fm);

        // This reads viewModel, so onPreInflate must have set it before R runs.
        binding.ivAdjustRedDot.setVisibility(viewModel.showAdjustRedDot ? View.VISIBLE : View.GONE);

        List<View> tabViews = new ArrayList<>();
        for (int i = 0; i < binding.rgTabBar.getChildCount(); i++) {
            View child = binding.rgTabBar.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                tabViews.add(child);
            }
        }

        // 可见标签超过 5 个时按 4.5 个的宽度排布并可横向滚动，否则平分宽度
        int screenWidth = ScreenUtil.getScreenWidth() - binding.rgTabBar.getPaddingLeft();
        int tabWidth;
        if (tabViews.size() > 5) {
            tabWidth = (int) ((double) screenWidth / 4.5);
            binding.slHorizontal.setHorizontalScrollBarEnabled(false);
        } else {
            // Example: a usable width of 1000 with no right padding and four visible tabs gives
            // 250 each; six tabs give 222 each (1000 / 4.5). At least one tab must be visible,
            // because the count divides the width.
            tabWidth = (screenWidth - binding.rgTabBar.getPaddingRight()) / tabViews.size();
            binding.slHorizontal.setHorizontalScrollBarEnabled(true);
        }
        tabViews.forEach(new LayoutWidthConsumer(tabWidth, 0));

        binding.tvReplace.post(new g1_2(this, 23));

        binding.tvModifySize.setOnClickListener(new TattooPreviewClickListener(this, 0));
        binding.tvTattooPreview.setOnClickListener(new TattooPreviewClickListener(this, 1));
        binding.tvCrop.setOnClickListener(new ClickDispatcher(this, 8));
        binding.tvLineDraft.setOnClickListener(v -> {
            // Does nothing without a bitmap source. The cast assumes a TattooEditBitmapProvider,
            // whose source bitmap goes to the line-draft screen.
            if (bitmapSource != null) {
                draftLauncher.a(((TattooEditBitmapProvider) bitmapSource).getSourceBitmap());
            }
        });
        binding.rgTabBar.setOnCheckedChangeListener(new RadioCheckListener(this, 1));

        CheckChangeListener checkChangeListener = new CheckChangeListener(this, 2);
        binding.rbRotate.setOnCheckedChangeListener(checkChangeListener);

        // A new TattooEditCallback serves as the rotate listener, separate from the one registered
        // for the adjust result.
        rotatePage.listener = new TattooEditCallback(this);
        filterPage.listener = new TattooFilterListener(this);

        // permissionHelper is assigned earlier in R, so a click always finds it set.
        binding.tvReplace.setOnClickListener(v -> permissionHelper.launch());
        binding.clAdjust.setOnClickListener(new ClickDispatcher2(this, 5));
        // Set last, once every entry has its listener.
        viewCreated = true;
    }

    @Override
    public final void S(@Nullable Bundle savedInstanceState) {
        O = true;
        // With saved state, an open panel and pendingRestore still true, a restore step is posted
        // to the root view and runs after this call returns.
        if (savedInstanceState != null && isOpen && pendingRestore) {
            binding.rootView.post(new androidx.activity.b_2(this, 24));
        }
    }

    @Override
    public final void onPreInflate() {
        viewModel = getFragmentViewModel(ImagePanelViewModel.class);
    }

    @Override
    public final void collapseWith(Runnable onComplete, boolean animate) {
        // No page-closing callbacks run here; the superclass gets onComplete wrapped in
        // DispatchRunnable.
        super.collapseWith(new DispatchRunnable(this, onComplete, 8), animate);
    }

    /**
     * Opens the adjust screen on this picture with the selected tattoo's values; the picture goes
     * through BitmapCache under a key made from the time.
     */
    public final void launchAdjust(Bitmap bitmap) {
        // Runs before the checks, so the host's indicator is released even when the method returns
        // early.
        notifyHostPrimary();
        if (bitmap == null || editDataSource == null) {
            return;
        }
        String key = String.valueOf(System.currentTimeMillis());
        AdjustValueEntity value = editDataSource.getAdjustValue();
        // The key travels in the entity handed to the launcher, and the bitmap is stored under the
        // same key.
        value.adjustBitmapKey = key;
        BitmapCache.put(key, bitmap);
        adjustLauncher.a(value);
    }

    /**
     * Animates the current page's bottom margin over 250 ms to 0 or to minus its height. Example:
     * a 300 px page collapsing from 0 goes to -300. A running animation is cancelled, and old end
     * listeners are removed while the update listener stays. currentPage must be non-null, and
     * onComplete must be an ElementListTask or null.
     */
    public final void animatePanel(Runnable onComplete, boolean expand) {
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setDuration(250);
            animator.addUpdateListener(new SwitchAnimUpdateListener(this, 4));
        } else if (animator.isRunning()) {
            animator.cancel();
        }
        int fromMargin = currentPage.getBottomMargin();
        int toMargin = expand ? 0 : -currentPage.getPanelHeight();
        animator.setIntValues(fromMargin, toMargin);
        animator.removeAllListeners();
        animator.addListener(new FragmentAnimationEndListener(this, (ElementListTask) onComplete));
        animating = true;
        animator.start();
    }

    /**
     * Same switching as the single-picture panel, with no listener calls. Example: an old page 400
     * high at margin 0 and a new page 250 high give a starting margin of 150, which then animates
     * to 0. From no page, the new page starts at minus its own height.
     */
    public final void showPage(BaseSheetFragment<?> targetPage) {
        if (currentPage == targetPage && !animating) return;
        b0_2 fm = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        int panelHeight = 0;
        if (targetPage != null) {
            if (currentPage == null) {
                binding.fcvContainer.setVisibility(View.VISIBLE);
                binding.vLine.setVisibility(View.VISIBLE);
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
                int margin = panelHeight - targetPage.getPanelHeight();
                targetPage.setBottomMargin(margin);
            }
            currentPage = targetPage;
            animatePanel(null, true);
        } else if (currentPage != null) {
            // The collapse hands the transaction to ElementListTask at the end listener;
            // currentPage is not cleared here, and with no page open nothing happens.
            animatePanel(new ElementListTask(this, transaction, 7), false);
        }
    }

    // ==================== 接口定义 ====================

    /** The editor hosting the panel: it takes the picture picked to replace the selected tattoo. */
    public interface TattooHostCallback {
        void loadImage(String imagePath);
    }

    public interface TattooPanelCallback {}
}
