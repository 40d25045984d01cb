/*
 * Static helpers that start image requests through Glide. Some load straight into an ImageView
 * with optional drawables taken from resource ids. Others pass a downloaded File or a decoded
 * Bitmap to a consumer through a custom target. One combines several loads that are tied to an
 * activity's lifecycle. The boolean-result variants wrap their consumer in ImageCallbackAdapter,
 * so success arrives as true and failure as false.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.callback3.ListCollector;
import app.viewer.material.BaseBindingActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lifecycle.ActivityLifecycle;

import nj.p_2;

import u2.q_2;

import yj.s_2;

public final class ImageLoader {

    /**
     * Maps each item to a source with mode 0 of BitmapSourceMapper. The sources are then combined,
     * and the result goes to BitmapResultListener or ErrorConsumer. Both listeners share the same
     * consumer.
     */
    public static void loadAll(BaseBindingActivity baseBindingActivity, List list, app.function.Consumer2 consumer) {
        List list2 = (List) list.stream().map(new BitmapSourceMapper(baseBindingActivity, 0)).collect(Collectors.toList());
        ListCollector listCollector = new ListCollector(2);
        Objects.requireNonNull(list2, "sources is null");
        // Combines every per-item load into one result, bound to the activity's lifecycle.
        p_2 zipped = new s_2<>(list2, listCollector).c(ActivityLifecycle.bindToLifecycle(baseBindingActivity));
        BitmapResultListener bitmapResultListener = new BitmapResultListener(0, consumer);
        ErrorConsumer errorConsumer = new ErrorConsumer(0, consumer);
        zipped.a(new uj.f_2<>(bitmapResultListener, errorConsumer));
    }

    /**
     * Requests the url as a File under Glide's download-only options, so the consumer gets the
     * fetched file rather than a decoded image.
     */
    public static void downloadFile(final Context context, final String str, final app.function.Consumer2<File> consumer) {
        RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, File.class, requestManager.context).apply(RequestManager.DOWNLOAD_ONLY_OPTIONS).load(str);
        requestBuilder.into(new e3.c_2<File>() {

            // Becomes true once g fires, so a resource that arrives through l afterwards is not
            // passed on.
            public boolean cancelled;

            @Override
            public final void d(Drawable drawable) {
            }

            @Override
            public final void g(Drawable drawable) {
                this.cancelled = true;
                // Callers must handle null, because the consumer can get null here as well as a
                // real file.
                consumer.accept(null);
            }

            @Override
            public final void l(Object obj) {
                File file = (File) obj;
                if (!this.cancelled) {
                    consumer.accept(file);
                }
            }
        }, null, requestBuilder, h3.e_2.a);
    }

    /**
     * Works the same way as downloadFile but decodes the url to a Bitmap. The consumer can be
     * called with null when g fires, and it gets no bitmap after that.
     */
    public static void loadBitmap(final Context context, final String str, final app.function.Consumer2<Bitmap> consumer) {
        RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(str);
        requestBuilder.into(new e3.c_2<Bitmap>() {

            public boolean cancelled;

            @Override
            public final void d(Drawable drawable) {
            }

            @Override
            public final void g(Drawable drawable) {
                this.cancelled = true;
                consumer.accept(null);
            }

            @Override
            public final void l(Object obj) {
                Bitmap bitmap = (Bitmap) obj;
                if (!this.cancelled) {
                    consumer.accept(bitmap);
                }
            }
        }, null, requestBuilder, h3.e_2.a);
    }

    /**
     * A zero resource id skips the matching option, so showImage(url, view, 0, 0) loads with the
     * default options.
     */
    public static void showImage(String str, ImageView imageView, int i, int i2) {
        d3.g_2 options = new d3.g_2();
        if (i != 0) {
            options = (d3.g_2) options.i(i);
        }
        if (i2 != 0) {
            options = (d3.g_2) options.e(i2);
        }
        RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
        // Loads as a Drawable directly into the view, and no caller is told whether the load
        // succeeded.
        new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(str).apply(options).into(imageView);
    }

    /** showImage under the name the material lists use. */
    public static void loadImage(String url, ImageView imageView, int placeholder, int error) {
        showImage(url, imageView, placeholder, error);
    }

    /**
     * Uses the same zero-skipping options as showImage, but loads a Bitmap with the r(u2.k_2.c,
     * u2.h_2) transform. It reports the outcome through ImageCallbackAdapter as true or false.
     */
    public static void showImageWithResult(String str, ImageView imageView, int i, int i2, app.function.Consumer2<Boolean> consumer) {
        d3.g_2 options = new d3.g_2();
        if (i != 0) {
            options = (d3.g_2) options.i(i);
        }
        if (i2 != 0) {
            options = (d3.g_2) options.e(i2);
        }
        ((RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap().load(str).apply(options).r(u2.k_2.c, new u2.h_2())).t(new ImageCallbackAdapter(consumer)).into(imageView);
    }

    /**
     * Passes a null consumer, which ImageCallbackAdapter checks before each call, so the outcome
     * is discarded.
     */
    public static void showPlaceholderImage(String str, ImageView imageView) {
        showImageWithCallback(str, imageView, com.landarix.eprinter.R.drawable.theme_icon_placeholder_logo, null);
    }

    /**
     * Takes only one resource id, and a zero id skips it. Applies k(u2.k_2.a, q_2, true) instead
     * of the r transform used by showImageWithResult.
     */
    public static void showImageWithCallback(String str, ImageView imageView, int i, app.function.Consumer2 consumer) {
        d3.g_2 options = new d3.g_2();
        if (i != 0) {
            options = (d3.g_2) options.i(i);
        }
        ((RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).asBitmap().load(str).apply(options).k(u2.k_2.a, new q_2(), true)).t(new ImageCallbackAdapter(consumer)).into(imageView);
    }
}
