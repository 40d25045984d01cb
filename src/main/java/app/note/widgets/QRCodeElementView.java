/*
 * Shows a QR code element through a BitmapPreviewView. applyFlip builds the bitmap asynchronously
 * in a Single bound to the hosting context's lifecycle, and hands the success and error outcomes
 * to two callbacks. Anti-aliasing is switched off when a drag starts and back on when the
 * transform ends.
 */
package app.note.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.view.widget.ElementView;

import app.dispatch2.MultiListener;
import app.material.callback.DispatchCallback;
import lifecycle.ActivityLifecycle;
import community.PrintLoader;
import observers.ConsumerPair;
import reactive.Single;
import singles.SingleCreate;

@SuppressLint({"ViewConstructor"})
public final class QRCodeElementView extends ElementView {
    public static final int DEFAULT_MODE = 0;
    public final BitmapPreviewView bitmapView;

    public QRCodeElementView(Context context, int i10, QRCodeElement qRCodeElement) {
        super(context, i10, qRCodeElement);
        this.bitmapView = new BitmapPreviewView(getContext());
        addView(this.bitmapView, new ViewGroup.LayoutParams(-1, -2));
        applyFlip(true);
    }

    @Override
    public final void onDragStart() {
        this.bitmapView.setAntiAlias(false);
    }

    @Override
    public final void applyFlip(boolean quality) {
        // The context is cast to LifecycleOwner, so this view must be created with a context that
        // is one.
        Single single = new SingleCreate<>(new PrintLoader(this, 5)).compose(ActivityLifecycle.bindLifecycle((LifecycleOwner) this.getContext()));
        single.subscribe(new ConsumerPair<>(new DispatchCallback(this.bitmapView, 12), new MultiListener(this, 14)));
    }

    @Override
    public final void onTransformEnd() {
        this.bitmapView.setAntiAlias(true);
    }
}
