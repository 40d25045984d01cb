/*
 * Models a named group from JSON with its list of sub-groups and a longChart value, and carries it
 * across Parcels. The fields go into the stream as id, name, sub-group list, longChart, and both
 * reading paths take them out in that order. The nested list travels through MaterialSubGroup's
 * CREATOR, so that type has to be Parcelable as well.
 */
package com.landarix.material.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MaterialGroup implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("classifyName")
    public String name;

    @SerializedName("longChart")
    public int longChart;

    @SerializedName("children")
    public ArrayList<MaterialSubGroup> subGroupList;

    public void readFromParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        // createTypedArrayList pairs with writeTypedList; a list written as null comes back as
        // null, not empty.
        subGroupList = in.createTypedArrayList(MaterialSubGroup.CREATOR);
        // longChart sits after the list in the stream, so it can only be read once the list is
        // consumed; moving it shifts every later read.
        longChart = in.readInt();
    }

    public static final Creator<MaterialGroup> CREATOR = new Creator<MaterialGroup>() {
        @Override
        public MaterialGroup createFromParcel(Parcel source) {
            return new MaterialGroup(source);
        }

        @Override
        public MaterialGroup[] newArray(int size) {
            return new MaterialGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(subGroupList);
        dest.writeInt(longChart);
    }

    public MaterialGroup(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.subGroupList = in.createTypedArrayList(MaterialSubGroup.CREATOR);
        this.longChart = in.readInt();
    }

    public MaterialGroup() {
    }
}
