// Stand-in for Glide's RequestBuilder: loads a file path, file/content uri or http(s) URL as a
// File, Bitmap or Drawable on Glide's threads, applies the options (placeholder, error image,
// transformation) and delivers the result to an ImageView or a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class RequestBuilder<T> extends d3.a_2 {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> resourceClass;
    public final Context context;
    Object model;
    d3.f_2<T> requestListener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> apply(d3.a_2 options) {
        copyFrom(options);
        return this;
    }

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    /** listener(RequestListener): told of the result and of a failure. */
    public RequestBuilder<T> t(d3.f_2<T> listener) {
        this.requestListener = listener;
        return this;
    }

    /** Shows the placeholder, then the loaded image or the error image. */
    public void into(ImageView view) {
        // Unlike Glide, this stub neither checks for the main thread nor cancels an earlier
        // request for the same view, so a slower earlier load can overwrite a later one.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        // Glide waits for the view to be laid out, but here the size is read at once, so before
        // layout both values are 0 and the transformation gets the bitmap's own size.
        int width = view.getWidth();
        int height = view.getHeight();
        start(h3.e_2.a, width, height, result -> {
            if (result instanceof Bitmap) {
                view.setImageBitmap((Bitmap) result);
            } else if (result instanceof Drawable) {
                view.setImageDrawable((Drawable) result);
            }
        }, () -> {
            if (errorId != 0) {
                view.setImageResource(errorId);
            }
        });
    }

    /** into(target, listener, options, callbackExecutor). */
    public <Y extends e3.c_2<T>> Y into(Y target, d3.f_2<T> listener, d3.a_2 options, Executor callbackExecutor) {
        if (options != null && options != this) {
            copyFrom(options);
        }
        if (listener != null) {
            requestListener = listener;
        }
        start(callbackExecutor, 0, 0, target::l, () -> target.d(errorId != 0 ? context.getDrawable(errorId) : null));
        return target;
    }

    private interface Delivery {
        void deliver(Object result);
    }

    private void start(Executor callbackExecutor, int width, int height, Delivery onReady, Runnable onFailed) {
        Object requestModel = model;
        d3.f_2<T> listener = requestListener;
        glide.sourceExecutor.execute(() -> {
            Object result;
            n2.r_2 failure = null;
            try {
                result = decode(requestModel, width, height);
            } catch (Exception e) {
                result = null;
                failure = e instanceof n2.r_2 ? (n2.r_2) e : new n2.r_2("Failed to load " + requestModel, e);
            }
            Object loaded = result;
            n2.r_2 error = failure;
            callbackExecutor.execute(() -> {
                if (error == null) {
                    if (listener != null) {
                        listener.e(loaded);
                    }
                    onReady.deliver(loaded);
                } else {
                    if (listener != null) {
                        listener.j(error);
                    }
                    onFailed.run();
                }
            });
        });
    }

    private Object decode(Object source, int width, int height) throws Exception {
        if (source == null) {
            throw new n2.r_2("Received null model", null);
        }
        File file = fetch(source.toString());
        if (resourceClass == File.class) {
            return file;
        }
        // The image is decoded at full size and there is no memory cache, whereas Glide
        // downsamples to the target size and reuses decoded images.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new n2.r_2("Cannot decode " + source, null);
        }
        if (transformation != null) {
            bitmap = transformation.transform(bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
        }
        if (resourceClass == Bitmap.class) {
            return bitmap;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The source as a local file: a path as it is, anything else copied into the cache. */
    private File fetch(String source) throws Exception {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new File(source);
        }
        if (scheme.equals("file")) {
            return new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        File out = new File(dir, Integer.toHexString(source.hashCode()) + ".tmp");
        if (out.length() > 0) {
            return out;
        }
        InputStream in;
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new n2.r_2("HTTP " + code + " for " + source, null);
            }
            in = connection.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
        return out;
    }
}
