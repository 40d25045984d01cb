/*
 * Holds two int values and carries them across a Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel all use the order nameRid then textRid, so changing the order in one place
 * without the others would swap the two values on read.
 */
package com.landarix.help.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactWay implements Parcelable {

    public int nameRid;
    public int textRid;

    public void readFromParcel(Parcel in) {
        nameRid = in.readInt();
        textRid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameRid);
        dest.writeInt(textRid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel goes through the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<ContactWay> CREATOR = new Creator<ContactWay>() {
        @Override
        public ContactWay createFromParcel(Parcel in) {
            return new ContactWay(in);
        }

        @Override
        public ContactWay[] newArray(int size) {
            return new ContactWay[size];
        }
    };

    public ContactWay(Parcel in) {
        nameRid = in.readInt();
        textRid = in.readInt();
    }

    public ContactWay(int nameRid, int textRid) {
        this.nameRid = nameRid;
        this.textRid = textRid;
    }
}
