/*
 * Holds two TattooEditActivity callbacks. accept2 runs a MaterialImageTask over the canvas, bound
 * to the activity's lifecycle, and passes the result to the given consumer through a
 * ResultCallbackAdapter. i reacts to a unit change: it relabels the unit button, redraws the
 * rulers and refreshes the size label when an item is selected. It then passes the unit to the
 * toolbar.
 */
package app.tattoo2;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.TattooEditActivityBinding;
import com.landarix.image.tattoo.view.activity.TattooEditActivity;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import function.Consumer2;
import lifecycle.ActivityLifecycle;
import app.viewer.material.MaterialImageTask;
import app.preview.PrintPreviewFragment;
import rx.ObservableSource;
import app.selvolia.text.ResultCallbackAdapter;
import app.tattoo.vm.PrintCompleteViewModel;

public final class TattooEditStateListener implements PrintPreviewFragment.ResultCallback, androidx.lifecycle.t_2 {
    public final TattooEditActivity activity;

    public TattooEditStateListener(TattooEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept2(Consumer2 consumer) {
        TattooEditActivity activity = this.activity;
        PrintCompleteViewModel printCompleteViewModel = activity.printViewModel;
        FreeEditTattooView freeEditTattooView = ((TattooEditActivityBinding) activity.binding).tattooEdit;
        printCompleteViewModel.getClass();
        // Each accept2 call builds and subscribes a new task, so repeated calls run the work
        // again.
        new ObservableSource<>(new MaterialImageTask(printCompleteViewModel, freeEditTattooView, 5)).bindTo(ActivityLifecycle.of(activity)).subscribe(new ResultCallbackAdapter(20, consumer));
    }

    @Override
    public final void i(Object obj) {
        // true selects the millimetre label and false the inch label.
        Boolean isUnitMm = (Boolean) obj;
        int initialIndex = TattooEditActivity.INITIAL_INDEX;
        TattooEditActivity activity = this.activity;
        activity.getClass();
        if (isUnitMm.booleanValue()) {
            ((TattooEditActivityBinding) activity.binding).unitTypeButton.setText(R.string.unit_mm);
        } else {
            ((TattooEditActivityBinding) activity.binding).unitTypeButton.setText(R.string.unit_in);
        }
        // The rulers are redrawn for the current paper size in the new unit before the size label,
        // so both show the same unit.
        activity.updateRulers(activity.printViewModel.paperSize);
        if (activity.editViewModel.getSelectedItem() != null) {
            activity.updateSizeLabel();
        }
        ((TattooEditActivityBinding) activity.binding).toolbar.setIsUnitMm(isUnitMm.booleanValue());
    }
}
