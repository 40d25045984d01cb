/*
 * Forwards results and errors from several callback interfaces to one Consumer2. The kind value
 * chooses how the single-argument accept reads its value: result kinds pass the value on after a
 * cast, and error kinds turn a Throwable into null or Boolean.FALSE. d passes its value on after a
 * kind-checked cast, and the two-argument accept folds a result and an error into one Boolean.
 */
package bitmaps;

import android.graphics.Bitmap;

import androidx.activity.result.b_2;

import consumer.Consumer2;

import java.util.ArrayList;

import zenviBex.PrinterConnection;

import rxfunction.RxAction;
import rxfunction.RxBiAction;

public final class CallbackAdapter implements RxAction, b_2, RxBiAction, PrinterConnection.DataCallback {
    public final int kind;
    public final Consumer2 callback;
    public CallbackAdapter(final int kind_param, final Consumer2 callback_param) {
        kind = kind_param;
        callback = callback_param;
    }

    @Override
    public final void onData(byte[] data) { callback.accept(data); }

    @Override
    public final void accept(Object value) {
        // A value of the wrong type for its kind throws ClassCastException before the callback
        // runs.
        switch (kind) {
            case 0:
            case 3:
            case 19:
                callback.accept((Bitmap) value);
                break;
            case 1:
            case 2:
            case 10:
            case 13:
            case 14:
            // For these kinds the value must be a Throwable, which is otherwise unused.
            case 20: {
                // Errors are reported as a null result
                final Throwable error = (Throwable) value;
                callback.accept(null);
                break;
            }
            case 12:
                callback.accept((ArrayList) value);
                break;
            // Prints the stack trace, then reports failure.
            case 16: {
                final Throwable error = (Throwable) value;
                error.printStackTrace();
                callback.accept(Boolean.FALSE);
                break;
            }
            case 17:
                callback.accept((Boolean) value);
                break;
            default: {
                // Errors are reported as a failed result
                final Throwable error = (Throwable) value;
                callback.accept(Boolean.FALSE);
                break;
            }
        }
    }

    @Override
    public final void d(Object value) {
        switch (kind) {
            // The casts only check the type: kind 6 expects an ArrayList, any other kind a String.
            case 6: final ArrayList list = (ArrayList) value; break;
            default: final String result = (String) value; break;
        }
        callback.accept(value);
    }

    @Override
    public final void accept(Object item1, Object item2) {
        final Boolean result = (Boolean) item1;
        final Throwable error = (Throwable) item2;
        // The error is checked first, so an error with a null result still gives false without
        // unboxing. For example, (true, null) gives true, while (true, error) gives false.
        callback.accept(Boolean.valueOf(error == null && result));
    }
}
