package bitmaps;

import android.graphics.Bitmap;

import com.landarix.printsdk.util.XNvUtil;

import lifecycle.ActivityLifecycle;

/**
 * Draws a picture as lines (the tattoo line draft) at a strength, off the main thread, and hands
 * the result to the callback while the screen still runs; a failure hands on null.
 */
public final class LineDraftHelper {
    private LineDraftHelper() {
    }

    public static void generate(Object owner, Bitmap bitmap, int strength, qj.d_2 callback) {
        new yj.h_2<Bitmap>(() -> XNvUtil.lineDraft(strength, bitmap))
                .f(gk.a_2.b)
                .c(ActivityLifecycle.bind(owner))
                .a(new uj.f_2<>(callback, error -> callback.accept(null)));
    }
}
