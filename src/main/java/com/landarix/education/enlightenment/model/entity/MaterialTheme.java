/*
 * A theme with a display name, a color string and nested child themes, forming a tree. It is
 * Parcelable so the whole tree can travel inside FiltrateCriteria; the filter screens treat the
 * children of top-level themes as the selectable themes.
 */
package com.landarix.education.enlightenment.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MaterialTheme implements Parcelable {

    public String id;

    @SerializedName("className")
    public String name;

    @SerializedName("color")
    public String colorStr;

    @SerializedName("children")
    public List<MaterialTheme> childList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(colorStr);
        // writeList writes each child through the generic value writer, so nested themes are
        // written recursively along with their own children.
        dest.writeList(childList);
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        name = src.readString();
        colorStr = src.readString();

        // childList is always a non-null list after reading, even when nothing was written, and
        // the class loader lets readList rebuild the nested MaterialTheme objects.
        childList = new ArrayList<>();
        src.readList(childList, MaterialTheme.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaterialTheme> CREATOR = new Parcelable.Creator<MaterialTheme>() {
        public MaterialTheme createFromParcel(Parcel in) {
            return new MaterialTheme(in);
        }

        public MaterialTheme[] newArray(int size) {
            return new MaterialTheme[size];
        }
    };

    public MaterialTheme(Parcel in) {
        readFromParcel(in);
    }

    public MaterialTheme() {
    }
}
