/*
 * Adapts one reactive result to a Consumer2 callback, with code choosing the reading. Codes 2, 4
 * and 10 pass the Boolean through, and 0 and 11 pass a Bitmap. Codes 3 and 8 treat o as a
 * Throwable and report false. Codes 1, 5, 6, 7 and 9, like any unlisted code, report null.
 * BatchPrintModel.prepareImages uses code 2, so ImageRenderTask's true or false reaches its
 * callback unchanged.
 */
package scan.batchprint;

import android.graphics.Bitmap;

import functions.RxAction;
import support.Consumer2;

/**
 * @brief 结果回调包装
 */
public final class BooleanResultConsumer implements RxAction {
    public final int code;
    public final Consumer2 callback;

    public BooleanResultConsumer(final int code, final Consumer2 callback) {
        this.code = code;
        this.callback = callback;
    }

    public final void accept(final Object o) {
        switch (this.code) {
            // Unlisted codes such as 12 land here and need o to be a Throwable or null for the
            // cast to pass.
            default: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            case 1: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            // Code 3 is the only branch that prints the stack trace, and it does so after the
            // callback has already received false.
            case 3: {
                final Throwable error = (Throwable) o;
                this.callback.accept(false);
                error.printStackTrace();
                return;
            }

            case 5: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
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
                this.callback.accept(false);
                return;
            }

            case 9: {
                final Throwable error = (Throwable) o;
                this.callback.accept(null);
                return;
            }

            case 0: {
                this.callback.accept((Bitmap) o);
                return;
            }

            case 11: {
                this.callback.accept((Bitmap) o);
                return;
            }

            // For example, ImageRenderTask returning false after a page fails to decode gives the
            // callback false here.
            case 2: {
                final Boolean result = (Boolean) o;
                this.callback.accept(result);
                return;
            }

            case 4: {
                final Boolean result = (Boolean) o;
                this.callback.accept(result);
                return;
            }

            case 10: {
                final Boolean result = (Boolean) o;
                this.callback.accept(result);
                return;
            }
        }
    }
}
