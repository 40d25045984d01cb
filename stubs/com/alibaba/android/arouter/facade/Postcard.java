// Stand-in for ARouter's Postcard: a route path with the extras and flags of the intent that
// navigation() starts.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private Class<?> destination;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    /** The activity class of the path; null when no activity declares it. */
    public Class<?> getDestination() {
        // Found here on first call among the annotated manifest activities, then kept; ARouter
        // fills it from its generated route table when it completes the postcard.
        if (destination == null) {
            destination = ARouter.getInstance().findDestination(path);
        }
        return destination;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Postcard addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withParcelable(String key, android.os.Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
