/*
 * Runs a bottom panel of tattoo editing tools over a preview: replace, rub, crop and adjust each
 * open another screen and apply what it returns, and the tab group opens tool pages inside a
 * container. R wires all the launchers and click handlers while the view is built, and sizes the
 * tool row to the screen width. showPanel and animatePanel share currentPanel and pendingSwitch:
 * showPanel changes which page sits in the container, then animatePanel slides that page's bottom
 * margin between its hidden and shown offsets. The pictures and callbacks the tools use come in
 * through public fields set from outside.
 */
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
import app.dispatch2.AnimationEndListener2;
import app.dispatch2.BaseSheetFragment;
import app.dispatch2.BoldToggleListener;
import app.dispatch2.CheckedChangeListener;
import app.dispatch2.LayoutWidthConsumer;
import app.dispatch2.PanelClickListener2;
import app.dispatch2.PanelResultListener;
import app.dispatch2.TattooPreviewCallback;
import ui.panel.SlidingPanelFragment;
import task.ElementListTask;
import imagepanel.viewmodel.ImagePanelViewModel;

import com.landarix.eprinter.R;
import com.landarix.image.common.model.entity.FreeItem;
import com.landarix.image.tattoo.view.activity.TattooPreviewActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import app.tattoo2.ImageReplaceListener;
import com.landarix.imgpanel.databinding.TattooPreviewImagePanelFragmentBinding;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.activity.RubImageActivity;
import com.landarix.yxslib.util.ScreenUtil;

import java.util.ArrayList;

    public class TattooPreviewFragment
             extends SlidingPanelFragment<TattooPreviewImagePanelFragmentBinding> {
        public static final int DEFAULT_MODE = 0;
        public static final int STATE_NONE;
        /**
         * Fetched in onPreInflate; R reads extraToolEnabled from it while building the view, so it
         * must be set by then.
         */
        public ImagePanelViewModel viewModel;
        public RotatePageFragment toolbarFragment;
        /** Slides the panel itself in and out (the tool pages slide with panelAnimator). */
        public ValueAnimator slideAnimator2;
        public PanelCallback panelCallback;
        public EditListener editListener;
        /** The picture of the selected tattoo, for crop. */
        public ImagePanelFragment.BitmapSource bitmapProvider;
        /** The picture before and after editing, for rub. */
        public BitmapPairSource bitmapPairSource;
        /** The adjust values and picture of the selected tattoo. */
        public ImagePanelFragment.EditDataSource editDataSource;
        public boolean editable = true;
        /**
         * The tool page now in the container, or null when none is shown; animatePanel reads its
         * margin and height, so it must be non-null whenever that method runs.
         */
        public BaseSheetFragment<?> currentPanel;
        public AlbumLauncher albumLauncher;
        public q_2 cropLauncher;
        public q_2 rubLauncher;
        public q_2 adjustLauncher;
        public ValueAnimator panelAnimator;
        /**
         * Set when a slide starts; while it is true, showPanel does not skip a request for the
         * page that is already current.
         */
        public boolean pendingSwitch;
        /** Analytics event sent when the rotate page is opened (none when null). */
        public String stateKey;
        public ImagePanelFragment.EditDataSource panelListener;
        public PreviewListener previewListener;
        /**
         * Applied to the back-to-edit view in R, so a value set after the view is built has no
         * effect until the next build.
         */
        public int entryVisibility;
        /**
         * Read in S: when false, a recreated panel that was open does not post its restore step.
         */
        public boolean restoreOnRecreate = true;
        /**
         * Always true, so R always enables the rotate tab and the adjust entry.
         */
        public final boolean ready = true;

        static {
            STATE_NONE = 0;
        }

        @Override
        public final void R(final View view, final Bundle bundle) {
            super.R(view, bundle);
            // The result launchers are registered here, while the view is being created, so they
            // exist before any click handler can fire them.
            // The album hands back the picture that replaces the selected tattoo.
            final AlbumLauncher launcher = new AlbumLauncher(this, paths -> new PanelResultListener(this, 0).accept(paths));
            launcher.setMaxSelectCount(1);
            this.albumLauncher = launcher;
            final ImgPanelCropActivity.CropContract cropContract = new ImgPanelCropActivity.CropContract();
            this.cropLauncher = (q_2) this.s(new TattooPreviewCallback(this), cropContract);
            final RubImageActivity.RubContract rubContract = new RubImageActivity.RubContract();
            this.rubLauncher = (q_2) this.s(new CallbackDispatcher(this, 28), rubContract);
            final ImageAdjustActivity.AdjustContract adjustContract = new ImageAdjustActivity.AdjustContract();
            // The adjust screen's result goes straight to applyAdjust, which ignores a null
            // result.
            this.adjustLauncher = (q_2) this.s(result -> applyAdjust((AdjustValueEntity) result), adjustContract);
            this.binding.tvBackToEdit.setVisibility(this.entryVisibility);
            final View toggle = this.binding.rbRotate;
            final boolean enabled = this.ready;
            toggle.setEnabled(enabled);
            this.binding.tvAdjust.setEnabled(enabled);
            this.toolbarFragment = RotatePageFragment.find(this.o());
            this.toolbarFragment.listener = new TattooPreviewCallback(this);
            // The adjust entry shows only when the view model enables the extra tool; this runs
            // before the tab bar's visible children are counted below.
            this.binding.clAdjust.setVisibility(this.viewModel.extraToolEnabled ? View.VISIBLE : View.GONE);
            final ArrayList<View> visibleChildren = new ArrayList<>();
            for (int index = 0; index < this.binding.rgTabBar.getChildCount(); index++) {
                final View child = this.binding.rgTabBar.getChildAt(index);
                if (child.getVisibility() == View.VISIBLE) {
                    visibleChildren.add(child);
                }
            }
            // Width left for the tools after the tab bar's left padding; the right padding is
            // subtracted only in the branch that fits every tool on screen.
            final int availableWidth = ScreenUtil.getScreenWidth() - this.binding.rgTabBar.getPaddingLeft();
            int itemWidth;
            // Example: a 1080 px screen with left padding 30 leaves 1050 px; seven visible tools
            // get 1050 / 4.5 = 233 px each and the row scrolls, while four tools with right
            // padding 30 get (1050 − 30) / 4 = 255 px each and fill the width exactly.
            if (visibleChildren.size() > 5) {
                // more than five tools: size them so that four and a half fit the screen
                itemWidth = (int) (availableWidth / 4.5);
                this.binding.slHorizontal.setHorizontalScrollBarEnabled(false);
            }
            else {
                // At least one tab must be visible here, since the integer division by zero would
                // throw.
                itemWidth = (availableWidth - this.binding.rgTabBar.getPaddingRight()) / visibleChildren.size();
                this.binding.slHorizontal.setHorizontalScrollBarEnabled(true);
            }
            visibleChildren.forEach(new LayoutWidthConsumer(itemWidth, 1));
            // Posted so the scroll reset runs after the new widths have been laid out, leaving the
            // row at its start.
            this.binding.slHorizontal.post(() -> this.binding.slHorizontal.scrollTo(0, 0));
            this.binding.tvReplace.setOnClickListener(v -> this.albumLauncher.launch());
            this.binding.tvRub.setOnClickListener(v -> {
                // With no pair source set, the click does nothing.
                if (this.bitmapPairSource != null) {
                    this.rubLauncher.launch(this.bitmapPairSource.getBitmaps());
                }
            });
            this.binding.tvCrop.setOnClickListener(new PanelClickListener2(this, 0));
            this.binding.rgTabBar.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            // Once checked, a second click on the rotate tab closes its page again.
            this.binding.rbRotate.setOnCheckedChangeListener(new BoldToggleListener(this, 1));
            this.binding.tvBackToEdit.setOnClickListener(new PanelClickListener2(this, 1));
            this.binding.clAdjust.setOnClickListener(new ClickDispatcher2(this, 6));
        }

        @Override
        public final void S(final Bundle bundle) {
            this.O = true;
            // The restore step runs only when state was saved (bundle not null), the panel was
            // open and restoreOnRecreate allows it; it is posted so it runs after the current
            // pass.
            if (bundle != null && this.isOpen && this.restoreOnRecreate) {
                this.binding.rootView.post(new m_2(this, 28));
            }
        }

        @Override
        public final void onPreInflate() {
            this.viewModel = this.getFragmentViewModel(ImagePanelViewModel.class);
        }

        /** Puts the adjustment chosen on the adjust screen on the selected tattoo. */
        public final void applyAdjust(AdjustValueEntity value) {
            // Does nothing for a null result or when the callback is not an ImageReplaceListener,
            // whose activity field is the only route to the tattoo view model used here.
            if (value != null && this.panelCallback instanceof ImageReplaceListener) {
                TattooPreviewActivity activity = ((ImageReplaceListener) this.panelCallback).activity;
                activity.viewModel.updateAdjustments(value);
                FreeItem item = activity.viewModel.getSelectedItem();
                // The edit view is redrawn only when the selected item has a rendered bitmap; the
                // view model is updated either way.
                if (item != null && item.image.renderedBitmap != null) {
                    activity.binding.vTattooEdit.updateItemImage(item.id, item.image.renderedBitmap);
                }
            }
        }

        /** Closes the tool page shown, so the panel shows its tool row again. */
        public final void refreshPage() {
            // The tab check is cleared before the page slides out; with no page shown, showPanel
            // does nothing.
            this.binding.rgTabBar.clearCheck();
            showPanel(null);
        }

        @Override
        public final void collapseWith(final Runnable runnable, final boolean animated) {
            super.collapseWith(new DispatchRunnable(this, runnable, 10), animated);
        }

        /**
         * Slides currentPanel by animating its bottom margin, to 0 when showing and to minus its
         * panel height when hiding. Example: height 600 at margin 0 hides as 0 → −600; a run
         * started mid-slide begins from the margin already reached.
         */
        public final void animatePanel(final Runnable onEnd, final boolean show) {
            final ValueAnimator animator = this.panelAnimator;
            // The animator is made on first use, with a 250 ms duration and one update listener
            // kept for all later runs; a running slide is cancelled so the new one starts from
            // where it stopped.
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
            // Drops only the end listeners of earlier runs, so a stale end action cannot fire; the
            // update listener stays, as ValueAnimator keeps update listeners separately.
            this.panelAnimator.removeAllListeners();
            // onEnd must be null or an ElementListTask, or the cast throws.
            this.panelAnimator.addListener(new AnimationEndListener2(this, (ElementListTask) onEnd));
            this.pendingSwitch = true;
            this.panelAnimator.start();
        }

        /** Hears the edited picture that the panel's editor hands back (androidx.activity.j_2 kind 13). */
        public interface ResultListener {
            void onResult(Bitmap bitmap);
        }

        public ResultListener resultListener;

        public final void close() {
            collapse();
        }

        /** The rotate tab's dispatcher opens its page under this name. */
        public final void setCurrentPanel(final BaseSheetFragment<?> panel) {
            showPanel(panel);
        }

        public final void showPanel(final BaseSheetFragment<?> panel) {
            // A repeat request for the current page is dropped unless pendingSwitch is still set.
            if (this.currentPanel == panel && !this.pendingSwitch) {
                return;
            }
            final FragmentManager fragmentManager = this.o();
            final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            int offset = 0;
            if (panel != null) {
                final BaseSheetFragment<?> previous = this.currentPanel;
                // First page shown: the container and divider line become visible and the offset
                // stays 0.
                if (previous == null) {
                    this.binding.fcvContainer.setVisibility(View.VISIBLE);
                    this.binding.vLine.setVisibility(View.VISIBLE);
                }
                else {
                    if (previous != panel) {
                        transaction.e(previous);
                    }
                    // When another page is showing, offset is how much of it is on screen: its
                    // height plus its zero or negative bottom margin.
                    offset = this.currentPanel.getPanelHeight() + this.currentPanel.getBottomMargin();
                }
                if (this.currentPanel != panel) {
                    if (!panel.C()) {
                        transaction.h(R.id.fcv_container, panel, panel.getClass().getName(), 1);
                    }
                    else {
                        transaction.n(panel);
                    }
                    transaction.c();
                    // The new page starts where the old one's top edge was: an old page 400 high
                    // at margin 0 gives offset 400, so a new page 600 high starts at margin −200
                    // and slides up by 200; with no old page it starts at −600, fully hidden.
                    panel.setBottomMargin(offset - panel.getPanelHeight());
                }
                // Switched before the slide, so animatePanel reads the new page's margin and
                // height.
                this.currentPanel = panel;
                this.animatePanel(null, true);
            }
            else if (this.currentPanel != null) {
                // With null and a page showing, the page slides down and the task built on the
                // transaction goes to the slide's end listener; with null and no page, nothing
                // happens.
                this.animatePanel(new ElementListTask(this, transaction, 8), false);
            }
        }

        public interface BitmapPairProvider {
            Pair<Bitmap, Bitmap> getBitmapPair();
        }

        /** The picture of the selected tattoo before and after editing. */
        public interface BitmapPairSource {
            Pair getBitmaps();
        }

        /** Told about a picture picked to replace the selected tattoo (null when none was). */
        public interface IImageReplaceListener {
            void onResult(String newPath);
        }

        public interface PanelCallback extends IImageReplaceListener {
        }

        /** Asked to go back from the preview to the editor. */
        public interface EditListener {
            void onEdit();
        }

        public interface PreviewListener {}
    }
