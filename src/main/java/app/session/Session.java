/*
 * Parcelable record of an id and a title, where a new session takes its id from ToastUtil.newId().
 * writeToParcel and the Parcel constructor must keep the same field order, id then title.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import util.ToastUtil;

public final class Session implements Parcelable {
    public static final Parcelable.Creator<Session> CREATOR = new SessionCreator();
    public final String id;
    public final String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    public Session(String title) {
        this.id = ToastUtil.newId();
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    public Session(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }
}
