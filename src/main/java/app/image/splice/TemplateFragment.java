/*
 * Hosts the template collage editor and wires the template list, the block editor and a set of
 * observers to TemplateViewModel and the shared edit view model. It also rebuilds single block
 * previews, slides the template panel in and out, and exports the composed bitmap. onPreInflate
 * must run before onViewCreated, because the adapter is built from viewModel.templates. The
 * observers call back into refreshItem, showPanel and animatePanelToggle, which share
 * viewModel.ready as the panel's shown state, together with one lazily built animator.
 */
package app.image.splice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.selvolia.text.BitmapTaskCallable;
import app.collage.TemplateViewModel;
import app.zoom.ScalableImageView;
import async.CallableSource;
import com.landarix.image.databinding.TemplateModeFragmentBinding;
import com.landarix.image.multi.view.widget.TemplateEditView;
import com.landarix.yxslib.util.ViewUtil;
import editor.BorderTemplateAdapter;
import scope.ActivityLifecycle;

import java.util.Iterator;

public class TemplateFragment extends BaseImageEditFragment<TemplateModeFragmentBinding> {

    public static final int INITIAL_INDEX = 0;
    public TemplateViewModel viewModel;
    public ValueAnimator animator;
    public ItemRangeListener itemRangeListener;
    public BorderTemplateAdapter adapter;
    public BorderActivatedListener borderActivatedListener;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.adapter = new BorderTemplateAdapter(viewModel.templates);
        ((TemplateModeFragmentBinding) this.binding).rvTemplateList.setAdapter(this.adapter);
        ((TemplateModeFragmentBinding) this.binding).clContainer.addOnLayoutChangeListener(
                new LayoutChangeListener(this, 0));
        ((TemplateModeFragmentBinding) this.binding).vTemplateEdit
                .setOnBlockEventListener(new BlockSelectListener(this));
        BorderTemplateAdapter borderTemplateAdapter = this.adapter;
        borderTemplateAdapter.borderListener = new CheckChangeListener(this, 0);
        borderTemplateAdapter.holder = new SelectionObserver(this);
        // With five items the range passed is 0 to 4, and an empty adapter gives 0 to -1.
        ItemRangeListener itemRangeListener = this.itemRangeListener;
        if (itemRangeListener != null) {
            itemRangeListener.onItemRange(0, borderTemplateAdapter.getItemCount() - 1);
        }

        // Each observer is handed to a live field via e with the view lifecycle owner. The
        // observer classes that take a mode number use it to pick the branch that fits the field
        // they are given.
        this.editViewModel.selectedImage.e(this.getViewLifecycleOwner(),
                new PreviewObserver(this, 0));
        this.editViewModel.processing.e(this.getViewLifecycleOwner(),
                new BorderObserver(this, 0));
        this.editViewModel.previewImage.e(this.getViewLifecycleOwner(),
                new TemplateObserver(this, 0));
        this.editViewModel.rotateLive.e(this.getViewLifecycleOwner(),
                new SelectionObserver(this));
        this.editViewModel.replaceImage.e(this.getViewLifecycleOwner(),
                new PreviewObserver(this, 1));
        this.viewModel.borderActivated.e(this.getViewLifecycleOwner(),
                new BorderObserver(this, 1));
        this.viewModel.selectedTemplate.e(this.getViewLifecycleOwner(),
                new TemplateObserver(this, 1));
    }

    @Override
    public final void onPreInflate() {
        super.onPreInflate();
        this.viewModel = (TemplateViewModel)this.getFragmentViewModel(TemplateViewModel.class);
        // This runs before inflation, so the view model is ready when onViewCreated reads
        // viewModel.templates.
        this.viewModel.bind(this.editViewModel, this.modeViewModel);
    }

    @Override
    public final void exportBitmap(h0.a_2<Bitmap> callback) {
        TemplateViewModel templateViewModel = this.viewModel;
        TemplateEditView editView = ((TemplateModeFragmentBinding) this.binding).vTemplateEdit;
        // The bitmap task gets the view model and the editor view, and runs through CallableSource
        // bound to the activity lifecycle, with its result going to callback.
        BitmapTaskCallable bitmapTask = new BitmapTaskCallable(templateViewModel, editView, 3);
        new CallableSource<>(bitmapTask).bindLifecycle(ActivityLifecycle.from(this))
                .subscribe(callback);
    }

    /**
     * Rebuilds the preview for one image index and puts it on the first block view tagged with
     * that index. A null preview, or no view with a matching tag, leaves every block unchanged.
     */
    public final void refreshItem(int index) {
        Bitmap bitmap = this.viewModel.createPreview(index);
        if (bitmap != null) {
            Iterator iterator = ((TemplateModeFragmentBinding) this.binding)
                    .vTemplateEdit.blockViews.iterator();

            while(true) {
                ScalableImageView blockView;
                // Views whose tag is not an Integer are skipped, so only block views tagged by
                // TemplateObserver can match.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    blockView = (ScalableImageView) iterator.next();
                } while(!(blockView.getTag() instanceof Integer));

                // Stops at the first match, so with duplicate tags only the earliest view is
                // updated.
                if ((int) blockView.getTag() == index) {
                    blockView.setImageBitmap(bitmap);
                    blockView.refresh();
                    break;
                }
            }
        }
    }

    /**
     * Only acts while the panel is marked hidden, so repeated calls do nothing more. Passing
     * animate as false shows the panel at once with a zero bottom margin and leaves the animator
     * alone.
     */
    public final void showPanel(boolean animate) {
        if (!this.viewModel.ready) {
            this.viewModel.ready = true;
            if (animate) {
                this.animatePanelToggle();
            } else {
                ((TemplateModeFragmentBinding) this.binding).llTemplatePanel.setVisibility(0);
                ViewUtil.setBottomMargin(0, ((TemplateModeFragmentBinding) this.binding).llTemplatePanel);
            }

        }
    }

    /**
     * Slides the panel to bottom margin 0 when ready is true and to minus its height otherwise,
     * always starting from the current margin. A running slide is cancelled first, so a toggle
     * partway through reverses from where the panel is.
     */
    public final void animatePanelToggle() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams)((TemplateModeFragmentBinding) this.binding)
                .llTemplatePanel.getLayoutParams();
        if (this.animator == null) {
            this.animator = ValueAnimator.ofInt(0, 0)
                    .setDuration(200L);
            // Each frame moves the panel's bottom margin to the animated value.
            this.animator.addUpdateListener(animation -> ViewUtil.setBottomMargin(
                    (int) animation.getAnimatedValue(), ((TemplateModeFragmentBinding) this.binding).llTemplatePanel));
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    // cancel also ends the animation, so the panel is only hidden (GONE) when the
                    // slide really reached minus its height. For a 300px panel that means a final
                    // value of -300.
                    if ((int) TemplateFragment.this.animator.getAnimatedValue()
                            == -layoutParams.height) {
                        ((TemplateModeFragmentBinding) TemplateFragment.this.binding).llTemplatePanel.setVisibility(8);
                    }

                }
            });
        } else {
            this.animator.cancel();
        }

        int bottomMargin = layoutParams.bottomMargin;
        int targetMargin;
        if (this.viewModel.ready) {
            targetMargin = 0;
        } else {
            targetMargin = -layoutParams.height;
        }

        // The panel is made visible before starting, because a previous hiding slide may have set
        // it GONE.
        this.animator.setIntValues(bottomMargin, targetMargin);
        ((TemplateModeFragmentBinding) this.binding).llTemplatePanel.setVisibility(0);
        this.animator.start();
    }

    public interface BorderActivatedListener {
        void onBorderActivated(boolean state);
    }

    public interface ItemRangeListener {
        void onItemRange(final int begin, final int end);
    }
}
