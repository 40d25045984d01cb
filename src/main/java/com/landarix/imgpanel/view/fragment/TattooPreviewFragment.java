package com.landarix.imgpanel.view.fragment;

import app.action.ClickDispatcher2;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.emoji2.text.m_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;

import album.picker.AlbumLauncher;
import view.widget.AnimatorUpdateDispatcher;
import app.callback3.CallbackDispatcher;
import app.callback3.DispatchRunnable;
import app.ui.click.ViewClickDispatcher;
import app.dispatch2.AnimationEndListener2;
import app.dispatch2.BaseSheetFragment;
import app.dispatch2.BoldToggleListener;
import app.dispatch2.CheckedChangeListener;
import app.dispatch2.LayoutWidthConsumer;
import app.dispatch2.MultiListener;
import app.dispatch2.PanelClickListener2;
import app.dispatch2.PanelResultListener;
import app.dispatch2.TattooPreviewCallback;
import app.tattoo2.ClickDispatcher;
import ui.panel.SlidingPanelFragment;
import task.ElementListTask;
import imagepanel.viewmodel.ImagePanelViewModel;

import com.landarix.eprinter.R;
import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.RubImageActivity;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

    /**
     * Hosts the image-panel tool sheets: one sub-panel at a time slides in and out of the
     * container, and the crop, rub and adjust screens are launched for a result.
     */
    public class TattooPreviewFragment
             extends SlidingPanelFragment<TattooPreviewImagePanelFragmentBinding> {
        public static final int DEFAULT_MODE = 0;
        public static final int STATE_NONE;
        public ImagePanelViewModel viewModel;
        public ToolDialogFragment toolDialog;
        public BaseSheetFragment<?> currentPanel;
        public AlbumLauncher albumLauncher;
        public q_2 cropLauncher;
        public q_2 rubLauncher;
        public q_2 adjustLauncher;
        public ValueAnimator panelAnimator;
        public boolean animating;
        public String label;
        public ImagePanelFragment.ImageCallback imageCallback;
        public ImagePanelFragment.PanelListener panelListener;
        public BitmapPairProvider bitmapProvider;
        public PreviewListener previewListener;
        public int entryVisibility;
        public boolean restoreOnRecreate = true;
        public final boolean handlesEnabled = true;

        static {
            STATE_NONE = 0;
        }

        @Override
        public final void R(final View view, final Bundle bundle) {
            super.R(view, bundle);
            // The result launchers are registered here, while the view is being created, so they
            // exist before any click handler can fire them.
            final MultiListener multiListener = new MultiListener(this, 0);
            final AlbumLauncher launcher = new AlbumLauncher(this, multiListener);
            launcher.register();
            this.albumLauncher = launcher;
            final ImgPanelCropActivity.CropContract cropContract = new ImgPanelCropActivity.CropContract();
            this.cropLauncher = (q_2) this.s(new PanelResultListener(this), cropContract);
            final RubImageActivity.RubContract rubContract = new RubImageActivity.RubContract();
            this.rubLauncher = (q_2) this.s(new CallbackDispatcher(this, 28), rubContract);
            final ImageAdjustActivity.AdjustContract adjustContract = new ImageAdjustActivity.AdjustContract();
            this.adjustLauncher = (q_2) this.s(new TattooPreviewCallback(this, 1), adjustContract);
            this.binding.ivEntry.setVisibility(this.entryVisibility);
            final View toggle = this.binding.cbToggle;
            final boolean enabled = this.handlesEnabled;
            toggle.setEnabled(enabled);
            this.binding.toggleLabel.setEnabled(enabled);
            this.toolDialog = ToolDialogFragment.obtain(this.o());
            this.binding.optionLayout.setVisibility(this.viewModel.extraToolEnabled ? View.VISIBLE : View.GONE);
            final ArrayList<View> visibleChildren = new ArrayList<>();
            for (int index = 0; index < this.binding.rgTools.getChildCount(); index++) {
                final View child = this.binding.rgTools.getChildAt(index);
                if (child.getVisibility() == View.VISIBLE) {
                    visibleChildren.add(child);
                }
            }
            // Width left for tool buttons after the left padding; the right padding is subtracted
            // only when every tool fits on screen.
            final int availableWidth = ScreenUtil.getScreenWidth() - this.binding.rgTools.getPaddingLeft();
            int itemWidth;
            // With more than five tools the row scrolls: each item is width/4.5, so four items
            // show fully and a half item hints that there is more. For example, 1080 px available
            // gives items of 240 px.
            if (visibleChildren.size() > 5) {
                // more than five tools: size them so that four and a half fit the screen
                itemWidth = (int) (availableWidth / 4.5);
                this.binding.hsvTools.setHorizontalScrollBarEnabled(false);
            }
            else {
                // Five or fewer tools share the width evenly, so there is nothing to scroll. If no
                // tool child is visible, this integer division by zero throws.
                itemWidth = (availableWidth - this.binding.rgTools.getPaddingRight()) / visibleChildren.size();
                this.binding.hsvTools.setHorizontalScrollBarEnabled(true);
            }
            visibleChildren.forEach(new LayoutWidthConsumer(itemWidth, 1));
            this.binding.ivEntry.post(new androidx.activity.b_2(this, 25));
            this.binding.btnClose.setOnClickListener(new ViewClickDispatcher(this, 9));
            this.binding.btnReset.setOnClickListener(new ClickDispatcher(this, 12));
            this.binding.btnDone.setOnClickListener(new PanelClickListener2(this, 0));
            this.binding.rgTools.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            final BoldToggleListener toggleListener = new BoldToggleListener(this, 1);
            this.binding.cbToggle.setOnCheckedChangeListener(toggleListener);
            this.toolDialog.resultListener = new PanelResultListener(this);
            this.binding.ivEntry.setOnClickListener(new PanelClickListener2(this, 1));
            this.binding.btnBack.setOnClickListener(new ClickDispatcher2(this, 6));
        }

        @Override
        public final void S(final Bundle bundle) {
            this.O = true;
            // The panel is re-shown only when state is being restored, the panel was visible and
            // restoreOnRecreate is set; the post waits until the root layout exists.
            if (bundle != null && this.panelVisible && this.restoreOnRecreate) {
                this.binding.rootLayout.post(new m_2(this, 28));
            }
        }

        @Override
        public final void initViewModel() {
            this.viewModel = this.getViewModel(ImagePanelViewModel.class);
        }

        @Override
        public final void collapseWith(final Runnable runnable, final boolean animated) {
            // The caller's runnable is wrapped so that this fragment's own step runs together with
            // it when the collapse ends.
            super.collapseWith(new DispatchRunnable(this, runnable, 10), animated);
        }

        /**
         * Slides currentPanel from its current offset to 0 (show) or to minus its height (hide)
         * over 250 ms. Precondition: currentPanel is not null.
         */
        public final void animatePanel(final Runnable onEnd, final boolean show) {
            final ValueAnimator animator = this.panelAnimator;
            if (animator == null) {
                (this.panelAnimator = new ValueAnimator()).setDuration(250L);
                this.panelAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
            }
            else if (animator.isRunning()) {
                this.panelAnimator.cancel();
            }
            final int from = this.currentPanel.getBottomMargin();
            final int to = show ? 0 : -this.currentPanel.getPanelHeight();
            this.panelAnimator.setIntValues(from, to);
            // Old end listeners are removed so that an earlier onEnd cannot fire for this
            // animation.
            this.panelAnimator.removeAllListeners();
            this.panelAnimator.addListener(new AnimationEndListener2(this, (ElementListTask) onEnd));
            // The flag lets showPanel re-run for the same panel while it is still moving.
            this.animating = true;
            this.panelAnimator.start();
        }

        public final void showPanel(final BaseSheetFragment<?> panel) {
            // Asking again for the panel already shown is a no-op unless an animation is in
            // progress.
            if (this.currentPanel == panel && !this.animating) {
                return;
            }
            final FragmentManager fragmentManager = this.o();
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            int offset = 0;
            if (panel != null) {
                final BaseSheetFragment<?> previous = this.currentPanel;
                if (previous == null) {
                    this.binding.panelContainer.setVisibility(View.VISIBLE);
                    this.binding.panelShadow.setVisibility(View.VISIBLE);
                }
                else {
                    if (previous != panel) {
                        transaction.e(previous);
                    }
                    // Where the previous panel's top edge sits now (height plus a negative
                    // offset). The new panel starts just above that line so the switch looks
                    // continuous.
                    offset = this.currentPanel.getPanelHeight() + this.currentPanel.getBottomMargin();
                }
                if (this.currentPanel != panel) {
                    // A panel that is not yet added is added under its class name as tag; one
                    // already added is only shown again.
                    if (!panel.C()) {
                        transaction.h(R.id.fcv_container, panel, panel.getClass().getName(), 1);
                    }
                    else {
                        transaction.n(panel);
                    }
                    transaction.c();
                    // For example, with offset 300 and height 500 the new panel starts at -200 and
                    // animates to 0.
                    panel.setBottomMargin(offset - panel.getPanelHeight());
                }
                this.currentPanel = panel;
                this.animatePanel(null, true);
            }
            else if (this.currentPanel != null) {
                // A null panel hides the current one; the transaction is handed to the end task so
                // that removal happens after the slide out.
                this.animatePanel(new ElementListTask(this, transaction, 8), false);
            }
        }

        public interface BitmapPairProvider {
            Pair<Bitmap, Bitmap> getBitmapPair();
        }

        public interface PreviewListener {}
    }
