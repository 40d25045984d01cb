/*
 * Creator that Android uses to rebuild Session objects from a Parcel and to allocate Session
 * arrays.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new Session(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Session[size];
    }
}
