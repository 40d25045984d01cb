// Stand-in for ZXing Android Embedded's DecoratedBarcodeView: the barcode view with its viewfinder
// overlay on top.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    /** The barcode view. */
    public BarcodeView a;
    private ViewfinderView viewFinder;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new BarcodeView(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The layout may give its own viewfinder as a child; else a plain one is added. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewfinderView) {
                viewFinder = (ViewfinderView) child;
            }
        }
        if (viewFinder == null) {
            viewFinder = new ViewfinderView(getContext(), null);
            addView(viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        viewFinder.cameraPreview = a;
    }

    public BarcodeView getBarcodeView() {
        return a;
    }

    public ViewfinderView getViewFinder() {
        if (viewFinder == null) {
            onFinishInflate();
        }
        return viewFinder;
    }

    /** Volume keys would switch the torch; there is none, so no key is taken. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Passes a decoded barcode on to the wrapped callback. */
    public class b_2 implements BarcodeCallback {
        private final BarcodeCallback delegate;

        public b_2(BarcodeCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void barcodeResult(String text) {
            delegate.barcodeResult(text);
        }
    }
}
