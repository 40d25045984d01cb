/*
 * Starts lifecycle-bound asynchronous work on a bitmap through BitmapWorker mode 0, which
 * line-drafts a copy using rotation as its value. CallbackAdapter kind 1 turns an error into a
 * null result.
 */
package bitmaps;

import android.graphics.Bitmap;

import androidx.lifecycle.m_2;

import app.image.BitmapResultListener;

import consumer.Consumer2;

import lifecycle.ActivityLifecycle;

import rxobserver.ConsumerPair;

import yj.h_2;

public final class BitmapRotator {
    public static void rotateAsync(final m_2 lifecycle, final Bitmap bitmap,
            final int rotation, final Consumer2<Bitmap> callback) {
        // A null bitmap starts nothing and never calls the callback.
        if (bitmap != null) {
            new h_2<Bitmap>(new BitmapWorker(bitmap, rotation, 0))
                    .c(ActivityLifecycle.forLifecycle(lifecycle))
                    .a(new ConsumerPair(
                            new BitmapResultListener(19, callback),
                            new CallbackAdapter(1, callback)));
        }
    }
}
