package com.landarix.basicres.view.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GestureImageView.SavedState from a parcel; field order matches writeToParcel.
 * Rebuilds ZoomImageView.SavedState from a parcel for the CREATOR field; read order is defined by
 * the SavedState(Parcel) constructor.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    /** True for ZoomImageView's state, false for GestureImageView's. */
    private final boolean zoom;

    public SavedStateCreator() {
        this(false);
    }

    public SavedStateCreator(boolean zoom) {
        this.zoom = zoom;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (zoom) {
            return new ZoomImageView.SavedState(in);
        }
        return new GestureImageView.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        if (zoom) {
            return new ZoomImageView.SavedState[size];
        }
        return new GestureImageView.SavedState[size];
    }
}
