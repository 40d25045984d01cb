// Stand-in for Glide under its short name: hands on to com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context). */
    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
