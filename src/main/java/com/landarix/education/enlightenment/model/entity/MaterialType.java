package com.landarix.education.enlightenment.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Material type of the filter panel ({"id", "name"} on the wire); a filter result may also carry
 * the groups of the type. Only id and name are parcelled.
 */
public class MaterialType implements Parcelable {

    public String id;

    public String name;

    public List<MaterialGroup> groupList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<MaterialType> CREATOR = new Parcelable.Creator<MaterialType>() {
        public MaterialType createFromParcel(Parcel in) {
            return new MaterialType(in);
        }

        public MaterialType[] newArray(int size) {
            return new MaterialType[size];
        }
    };

    public MaterialType(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public MaterialType() {
    }
}
