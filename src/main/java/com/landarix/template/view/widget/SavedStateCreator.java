/*
 * Rebuilds BusinessCardView.SavedState from a Parcel through its Parcel constructor for state
 * restore, and allocates typed arrays of the requested size.
 */
package com.landarix.template.view.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<BusinessCardView.SavedState> {
    @Override
    public final BusinessCardView.SavedState createFromParcel(Parcel source) {
        return new BusinessCardView.SavedState(source);
    }

    @Override
    public final BusinessCardView.SavedState[] newArray(int size) {
        return new BusinessCardView.SavedState[size];
    }
}
