// Stand-in for Glide (com.bumptech.glide.Glide), the image loading library: one instance per
// process that loads images on its own threads and hands them on to the main thread.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide instance;

    public final Context context;
    final ExecutorService sourceExecutor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    Glide(Context context) {
        this.context = context;
    }

    static synchronized Glide get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Glide(app != null ? app : context);
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }
}
