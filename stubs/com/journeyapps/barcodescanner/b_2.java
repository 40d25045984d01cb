// Stand-in for ZXing Android Embedded's CaptureManager: drives a DecoratedBarcodeView from the
// activity's lifecycle and ends the activity with the decoded text as its result. With no camera
// it reports that there is none and finishes nothing.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class b_2 {
    private final Activity activity;
    /** The scanner view. */
    public final DecoratedBarcodeView b;
    /** Orientation lock kept across recreation, -1 for none. */
    public int c = -1;
    /** The activity is destroyed. */
    public boolean g;
    /** Ends the activity after a period without a scan. */
    public final InactivityTimer h = new InactivityTimer();
    /** Handler of delayed work. */
    public final Handler j = new Handler(Looper.getMainLooper());
    /** Receives the decoded text and returns it as the activity's result. */
    public final BarcodeCallback l;

    public b_2(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.b = barcodeView;
        this.l = text -> {
            b.a.pause();
            Intent result = new Intent("com.google.zxing.client.android.SCAN");
            result.putExtra("SCAN_RESULT", text);
            this.activity.setResult(Activity.RESULT_OK, result);
            this.activity.finish();
        };
    }

    /** initializeFromIntent: restores the orientation lock of a recreated activity. */
    public void c(Intent intent, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            c = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
        }
        if (c != -1) {
            activity.setRequestedOrientation(c);
        }
    }

    /** onResume: starts the preview, or reports that the device has no camera. */
    public void f() {
        if (!b.a.resume()) {
            Log.w("CaptureManager", "No camera on this device: nothing can be scanned");
        }
    }

    /** onPause. */
    public void d() {
        h.a();
        b.a.pause();
    }

    /** onRequestPermissionsResult: a granted camera permission resumes the preview. */
    public void e(int requestCode, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == 0) {
            b.a.resume();
        }
    }

    /** Stand-in for ZXing's InactivityTimer; a() cancels it. */
    public static final class InactivityTimer {
        public void a() {
        }
    }
}
