/*
 * Turns one reactive result into a call on a Consumer2, with code choosing how the object is read.
 * Codes 1 and 5 and any unlisted code treat it as a Throwable and report false. Codes 6, 7 and 8
 * report null. Codes 0, 4 and 9 pass a Bitmap, 3 passes the ArrayList, and 2 reports true.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import functions.RxAction;
import support.Consumer2;

import java.util.ArrayList;

/**
 * @brief 结果回调包装
 */
public final class BitmapResultConsumer implements RxAction {
    public final int code;
    public final Consumer2 callback;

    public BitmapResultConsumer(final int code, final Consumer2 callback) {
        this.code = code;
        this.callback = callback;
    }

    public final void accept(final Object o) {
        switch (this.code) {
            // Unlisted codes, for example 10, take this branch, so o must be a Throwable or null
            // for the cast to succeed.
            default: {
                final Throwable error = (Throwable) o;
                this.callback.accept(false);
                return;
            }

            // Only code 1 prints the stack trace before reporting false.
            case 1: {
                final Throwable error = (Throwable) o;
                error.printStackTrace();
                this.callback.accept(false);
                return;
            }

            case 5: {
                final Throwable error = (Throwable) o;
                this.callback.accept(false);
                return;
            }

            case 6: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            case 7: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            case 8: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            case 3: {
                final ArrayList ret = (ArrayList) o;
                this.callback.accept(ret);
                return;
            }

            case 9: {
                this.callback.accept((Bitmap) o);
                return;
            }

            case 4: {
                this.callback.accept((Bitmap) o);
                return;
            }

            // The ArrayList cast still checks the type, but its contents are ignored; only true
            // reaches the callback.
            case 2: {
                final ArrayList list = (ArrayList) o;
                this.callback.accept(true);
                return;
            }

            case 0: {
                this.callback.accept((Bitmap) o);
                return;
            }
        }
    }
}
