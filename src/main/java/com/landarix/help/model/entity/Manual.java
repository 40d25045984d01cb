/*
 * Holds one photo URL string, filled from the JSON key "photoUrl", that can be passed between
 * components as a Parcelable. The write path and both read paths handle only that one string, so
 * any added field must be written and read in the same order in all three.
 */
package com.landarix.help.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Manual implements Parcelable {
    @SerializedName("photoUrl")
    public String photoUrl;

    public void readFromParcel(Parcel in) {
        photoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Manual> CREATOR = new Creator<Manual>() {
        @Override
        public Manual createFromParcel(Parcel in) {
            return new Manual(in);
        }

        @Override
        public Manual[] newArray(int size) {
            return new Manual[size];
        }
    };

    public Manual(Parcel in) {
        photoUrl = in.readString();
    }

    public Manual() {

    }
}
