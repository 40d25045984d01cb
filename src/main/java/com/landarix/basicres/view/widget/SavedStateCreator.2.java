package com.landarix.basicres.view.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ZoomImageView.SavedState from a parcel for the CREATOR field; read order is defined by
 * the SavedState(Parcel) constructor.
 */
public final class SavedStateCreator implements Parcelable.Creator<ZoomImageView.SavedState> {
    @Override
    public final ZoomImageView.SavedState createFromParcel(Parcel parcel) {
        return new ZoomImageView.SavedState(parcel);
    }

    @Override
    public final ZoomImageView.SavedState[] newArray(int i) {
        return new ZoomImageView.SavedState[i];
    }
}
