// Stand-in for ZXing Android Embedded's BarcodeView: the camera preview that decodes barcodes.
// There is no camera here, so it opens none: resuming reports the camera as missing, and nothing
// is ever decoded.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import barcode.FrameSize;

public class BarcodeView extends FrameLayout {
    /** Decode mode: 0 none, 1 single, 2 continuous. */
    public int F;
    /** Receiver of decoded barcodes. */
    public BarcodeCallback J;
    FrameSize framingRectSize;
    boolean previewActive;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramingRectSize(FrameSize size) {
        this.framingRectSize = size;
    }

    /** Starts decoding with the mode F and the callback J, once the preview runs. */
    public void i() {
        if (F == 0 || J == null) {
            return;
        }
        if (!previewActive) {
            Log.i("BarcodeView", "No camera preview: nothing to decode");
        }
    }

    /** Opens the camera preview; false where the device has no camera. */
    boolean resume() {
        previewActive = Camera.getNumberOfCameras() > 0;
        return previewActive;
    }

    void pause() {
        previewActive = false;
    }
}
