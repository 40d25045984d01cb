/*
 * Holds a tattoo material's id, image URL and series id from JSON and parcels them. The parcel
 * order is id, seriesId, url, which differs from the field declaration order, and both
 * readFromParcel and the Parcel constructor follow the write order rather than the declarations.
 */
package com.landarix.material.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TattooMaterial implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("imageUrl")
    public String url;

    @SerializedName("seriesId")
    public String seriesId;

    /**
     * seriesId is read before url to match writeToParcel; swapping the two would put the URL into
     * seriesId.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        seriesId = in.readString();
        url = in.readString();
    }

    public static final Creator<TattooMaterial> CREATOR = new Creator<TattooMaterial>() {
        @Override
        public TattooMaterial createFromParcel(Parcel source) {
            return new TattooMaterial(source);
        }

        @Override
        public TattooMaterial[] newArray(int size) {
            return new TattooMaterial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(seriesId);
        dest.writeString(url);
    }

    public TattooMaterial(Parcel in) {
        this.id = in.readString();
        this.seriesId = in.readString();
        this.url = in.readString();
    }

    /**
     * This constructor leaves seriesId null, so such an object parcels a null in that slot and any
     * caller reading seriesId must allow for it.
     */
    public TattooMaterial(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public TattooMaterial() {
    }
}
