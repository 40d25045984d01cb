// Stand-in for Glide's RequestManager: starts requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class RequestManager {
    /** Options of a download: the source file itself, no decoding. */
    public static final d3.g_2 DOWNLOAD_ONLY_OPTIONS = new d3.g_2();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(glide, this, Bitmap.class, context);
    }

    /** downloadOnly(): a request for the source file. */
    public k_2<File> j() {
        k_2<File> builder = new k_2<>(glide, this, File.class, context);
        builder.apply(DOWNLOAD_ONLY_OPTIONS);
        return builder;
    }
}
