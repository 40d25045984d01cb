/*
 * Adapts one result or error to a shared callback, with kind picking how. Many kinds ignore the
 * value and report false, three report null, and the rest forward the value cast to a Bitmap,
 * List, Boolean or ArrayList, or wrapped in a one-element list. The same object can also act
 * through d, which forwards an ArrayList whatever the kind.
 */
package app.selvolia.text;

import android.graphics.Bitmap;

import reactive.functions.RxAction;
import util.Consumer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultCallbackAdapter implements RxAction, androidx.activity.result.b_2{

    public final int kind;
    public final Consumer2 callback;

    public ResultCallbackAdapter(int kind, Consumer2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int currentKind = kind;
        Consumer2 callback = this.callback;
        // A value of the wrong type for the chosen kind fails with ClassCastException before the
        // callback is reached.
        switch (currentKind) {
            case 0:
                callback.accept(false);
                break;
            case 1:
                callback.accept((Bitmap)value);
                break;
            case 2:
                callback.accept(false);
                break;
            case 3:
                callback.accept(false);
                break;
            case 4:
                callback.accept(null);
                break;
            case 5:
                callback.accept(false);
                break;
            case 6:
                callback.accept(false);
                break;
            case 7:
                callback.accept((List)value);
                break;
            case 8:
                callback.accept(false);
                break;
            case 9:
                callback.accept(false);
                break;
            case 10:
                callback.accept(false);
                break;
            case 11:
                callback.accept((Bitmap)value);
                break;
            case 12:
                callback.accept(false);
                break;
            case 13:
                callback.accept((Boolean)value);
                break;
            case 14:
                callback.accept((Boolean)value);
                break;
            case 15:
                callback.accept((Boolean)value);
                break;
            case 16:
                callback.accept(false);
                break;
            case 17:
                callback.accept((ArrayList)value);
                break;
            case 18:
                // Kind 18 wraps a single bitmap so that a callback expecting a list still gets
                // one.
                callback.accept(Collections.singletonList((Bitmap)value));
                break;
            case 19:
                callback.accept((Bitmap)value);
                break;
            case 20:
                callback.accept((List)value);
                break;
            case 21:
                callback.accept(false);
                break;
            case 22:
                ((Throwable) value).printStackTrace();
                callback.accept(false);
                break;
            case 23: {
                Throwable error = (Throwable) value;
                error.printStackTrace();
                callback.accept(false);
                break;
            }
            case 24:
                callback.accept(null);
                break;
            case 25:
                callback.accept(false);
                break;
            case 26:
                callback.accept(null);
                break;
            case 27:
                callback.accept((Bitmap)value);
                break;
            // Any kind above 27 or below 0 forwards the value as a Bitmap, as kinds 1, 11, 19 and
            // 27 do.
            default:
                callback.accept((Bitmap)value);
                break;
        };
    }

    @Override
    public final void d(Object value) {
        callback.accept((ArrayList)value);
    }
}
