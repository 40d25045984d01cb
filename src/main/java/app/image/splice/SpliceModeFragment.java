/*
 * Fragment for the splice editing mode. It shows the splice items in a reorderable drag list,
 * keeps them in a SpliceListViewModel bound to the shared edit and mode view models, and exports
 * the spliced result as a bitmap. onPreInflate must run before R, because R builds the adapter
 * from splicer.spliceItems. R also registers observers on editViewModel that render items again
 * when images are selected, rotated, previewed or replaced. Changes to the list's scale are
 * animated with one reused ValueAnimator.
 */
package app.image.splice;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.selvolia.text.SuccessConsumer;
import app.collage.MultiImageEditViewModel;
import app.collage.SpliceListViewModel;
import app.callback3.MultiListenerDispatcher;
import app.ui.listeners.LayoutChangeDispatcher;
import com.landarix.image.databinding.SpliceModeFragmentBinding;
import com.landarix.image.multi.model.entity.SpliceItem;
import com.woxthebox.draglistview.DragListView;
import editor.SpliceAdapter;
import listeners.SwitchAnimUpdateListener;
import reactive.DeferredSource;
import rxlife.ActivityLifecycle;
import app.document.scan.ScanTask;

public class SpliceModeFragment
extends BaseImageEditFragment<SpliceModeFragmentBinding> {
    public static final int DEFAULT_MODE = 0;
    public SpliceAdapter adapter;
    public ValueAnimator scaleAnimator;
    public SpliceListViewModel splicer;
    /** splicer under the name the splice list adapter uses. */
    public SpliceListViewModel viewModel;

    /**
     * Animates the drag list's scale from its current value toward f. The animator is created on
     * first use and reused afterwards.
     */
    public static void animateScale(SpliceModeFragment spliceModeFragment, float f) {
        float f2 = ((SpliceModeFragmentBinding)spliceModeFragment.binding).dragListView.getScaleX();
        // When the list is already at the target scale, no animation is started.
        if (f2 == f) return;
        ValueAnimator valueAnimator = spliceModeFragment.scaleAnimator;
        if (valueAnimator == null) {
            spliceModeFragment.scaleAnimator = ValueAnimator.ofFloat(new float[0]);
        } else {
            // A running animation is cancelled so that the new one starts from the current,
            // possibly mid-way, scale.
            valueAnimator.cancel();
        }
        spliceModeFragment.scaleAnimator.setFloatValues(new float[]{f2, f});
        // The duration is 625 ms per unit of scale change, truncated to whole milliseconds. For
        // example, 1.0 to 0.6 gives 0.4 × 2.5 × 250 = 250 ms, and 0.5 to 1.0 gives 312.5, which
        // becomes 312 ms.
        spliceModeFragment.scaleAnimator.setDuration((long)(Math.abs(f - f2) * 2.5 * 250.0));
        // Old listeners are removed first, so each run has exactly one update listener.
        spliceModeFragment.scaleAnimator.removeAllUpdateListeners();
        spliceModeFragment.scaleAnimator.addUpdateListener(new SwitchAnimUpdateListener(spliceModeFragment, 3));
        spliceModeFragment.scaleAnimator.start();
    }

    @Override
    public final void exportBitmap(h0.a_2<Bitmap> consumer) {
        SpliceListViewModel spliceListViewModel = this.splicer;
        spliceListViewModel.getClass();
        ScanTask callable = new ScanTask(spliceListViewModel, 3);
        // ScanTask is run on the splicer as a deferred source bound to this fragment's lifecycle.
        // The resulting bitmap reaches consumer through SuccessConsumer.
        new DeferredSource<>(callable).compose(ActivityLifecycle.bindLifecycle(this)).subscribeConsumer(new SuccessConsumer(14, consumer));
    }

    @Override
    public final void onPreInflate() {
        super.onPreInflate();
        this.splicer = this.obtainViewModel(SpliceListViewModel.class);
        this.viewModel = this.splicer;
        // The splicer is bound to the edit and mode view models before any view code reads
        // splicer.spliceItems.
        this.splicer.bind(this.editViewModel, this.modeViewModel);
    }

    public final void refreshItemBitmap(SpliceItem spliceItem) {
        // The item's bitmap is rendered again from its source image and current rotation.
        spliceItem.bitmap = MultiImageEditViewModel.renderBitmap(spliceItem.image, spliceItem.rotate);
        // Only the changed row is refreshed. The item must be in the adapter's list, because an
        // item that is not found gives index -1.
        this.adapter.notifyItemChanged((int)this.adapter.d.indexOf((Object)spliceItem));
    }

    @Override
    public final void R(View view, Bundle bundle) {
        ((SpliceModeFragmentBinding)this.binding).dragListView.setLayoutManager(new LinearLayoutManager(this.b0()));
        // The adapter is given splicer.spliceItems, so the adapter and the view model share the
        // same item list.
        SpliceAdapter spliceAdapter = new SpliceAdapter(this.splicer.spliceItems);
        this.adapter = spliceAdapter;
        DragListView dragListView = ((SpliceModeFragmentBinding)this.binding).dragListView;
        dragListView.a.setHasFixedSize(false);
        dragListView.a.setAdapter(spliceAdapter);
        spliceAdapter.a = new com.woxthebox.draglistview.i_2(dragListView);
        ((SpliceModeFragmentBinding)this.binding).rootView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 1));
        ((SpliceModeFragmentBinding)this.binding).dragListView.setDragListCallback(new SpliceDragListener(this));
        ((SpliceModeFragmentBinding)this.binding).dragListView.setCustomDragItem(new CustomDragItem(this.p()));
        ((SpliceModeFragmentBinding)this.binding).dragListView.setDragListListener(new SpliceDragListListener(this));
        this.adapter.selectionListener = new SpliceSelectObserver(this);
        // These observers are tied to the view owner from B(). previewImage uses MultiCallback
        // kind 0, which rotates the matching item by 90 degrees.
        this.editViewModel.selectedImage.e(this.B(), new SpliceStateObserver(this, 0));
        this.editViewModel.processing.e(this.B(), new MultiListenerDispatcher(this, 22));
        this.editViewModel.previewImage.e(this.B(), new MultiCallback(this, 0));
        this.editViewModel.rotateLive.e(this.B(), new SpliceSelectObserver(this));
        this.editViewModel.replaceImage.e(this.B(), new SpliceStateObserver(this, 1));
    }

}
