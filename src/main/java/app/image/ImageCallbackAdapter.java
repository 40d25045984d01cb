/*
 * Turns the outcome of a bitmap load into a boolean for a consumer: a delivered bitmap reports
 * true, a failure reports false. A null consumer means neither outcome is reported.
 */
package app.image;

import android.graphics.Bitmap;

import n2.r_2;

public final class ImageCallbackAdapter implements d3.f_2<Bitmap> {

    public final app.function.Consumer2 callback;

    public ImageCallbackAdapter(app.function.Consumer2 consumer) {
        this.callback = consumer;
    }

    @Override
    public final void e(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        app.function.Consumer2 consumer = this.callback;
        if (consumer != null) {
            consumer.accept(true);
        }
    }

    @Override
    public final void j(r_2 error) {
        app.function.Consumer2 consumer = this.callback;
        if (consumer != null) {
            consumer.accept(false);
        }
    }
}
