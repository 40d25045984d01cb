// Stand-in for Glide's RequestBuilder under its short name, with its short member names.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;

public class k_2<T> extends RequestBuilder<T> {
    public k_2(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    /** load(String). */
    public k_2<T> z(String model) {
        load(model);
        return this;
    }

    /** into(target, listener, options, callbackExecutor). */
    public <Y extends e3.c_2<T>> Y y(Y target, d3.f_2<T> listener, d3.a_2 options, Executor callbackExecutor) {
        return into(target, listener, options, callbackExecutor);
    }
}
