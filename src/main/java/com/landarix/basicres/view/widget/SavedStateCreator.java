package com.landarix.basicres.view.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GestureImageView.SavedState from a parcel; field order matches writeToParcel.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new GestureImageView.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GestureImageView.SavedState[size];
    }
}
