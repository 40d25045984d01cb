/*
 * Postcard print view model that adds its event keys and renders a postcard view for printing
 * through kind 0 of EditTaskCallable, which lays the view sideways on the paper size this model
 * reports.
 */
package app.selvolia.text;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.a0_2;

import app.image.BitmapResultListener;
import app.print.viewmodel.RollPrinter;
import lifecycleutil.ActivityLifecycle;
import reactive.observers.ConsumerPair;
import reactive.ops.CallableSingleTask;
import util.Consumer2;

import java.util.List;

public final class PostcardPrintViewModel extends RollPrinter {

    public PostcardPrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final String getPrintKey() {
        return "ac_SelvoLia_Postcard_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_SelvoLia_Postcard_printComplete";
    }

    /**
     * The task is composed with the owner's lifecycle binding and subscribed with two handlers
     * that both wrap the same consumer, which expects a list of bitmaps.
     */
    public final void printPostcard(androidx.lifecycle.m_2 owner, View view, Consumer2<List<Bitmap>> consumer2) {
        (new CallableSingleTask<>(new EditTaskCallable(this, view, 0)).compose(ActivityLifecycle.bindLifecycle(owner))).subscribe(new ConsumerPair<>(new SuccessConsumer(1, consumer2), new BitmapResultListener(3, consumer2)));
    }

    /** The same rendering as printPostcard, reported to a plain callback. */
    public final void capture(androidx.lifecycle.m_2 owner, View view, h0.a_2 callback) {
        printPostcard(owner, view, bitmaps -> callback.accept(bitmaps));
    }
}
