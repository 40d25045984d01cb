/*
 * Holds one subgroup that Gson reads from JSON through the id and classifyName keys, and passes it
 * between Android components as a Parcelable. Only id and name cross the parcel, so materialList
 * is null after unparcelling.
 */
package com.landarix.material.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Child classification of a material group; its materials are loaded page by page into
 * materialList, which is not parcelled.
 */
public class MaterialSubGroup implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("classifyName")
    public String name;

    public ArrayList<Material> materialList;

    public MaterialSubGroup() {
    }

    /**
     * Reads in the same order that writeToParcel writes, id and then name. Changing one order
     * without the other would swap the two fields.
     */
    public MaterialSubGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialSubGroup> CREATOR = new Creator<MaterialSubGroup>() {
        @Override
        public MaterialSubGroup createFromParcel(Parcel source) {
            return new MaterialSubGroup(source);
        }

        @Override
        public MaterialSubGroup[] newArray(int size) {
            return new MaterialSubGroup[size];
        }
    };
}
