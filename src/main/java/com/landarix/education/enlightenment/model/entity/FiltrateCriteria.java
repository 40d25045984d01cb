/*
 * Carries the filter options (material types and a theme tree) and can travel inside an Intent as
 * a Parcelable. The home screen passes it as an extra to the filter result screen, which reads it
 * back to rebuild the user's selection.
 */
package com.landarix.education.enlightenment.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FiltrateCriteria implements Parcelable {

    /**
     * Both lists start empty for the no-argument constructor; the parcel constructor replaces them
     * with what was read.
     */
    @SerializedName("types")
    public List<MaterialType> typeList = new ArrayList<>();

    @SerializedName("classes")
    public List<MaterialTheme> themeList = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two lists are written in a fixed order, and readFromParcel must read them back in
        // exactly that order or the types and themes would be swapped.
        dest.writeTypedList(typeList);
        dest.writeTypedList(themeList);
    }

    public void readFromParcel(Parcel src) {
        // Each element is rebuilt through its own CREATOR, so MaterialType and MaterialTheme must
        // stay Parcelable.
        typeList = src.createTypedArrayList(MaterialType.CREATOR);
        themeList = src.createTypedArrayList(MaterialTheme.CREATOR);
    }

    public static final Creator<FiltrateCriteria> CREATOR = new Creator<FiltrateCriteria>() {
        public FiltrateCriteria createFromParcel(Parcel in) {
            return new FiltrateCriteria(in);
        }

        public FiltrateCriteria[] newArray(int size) {
            return new FiltrateCriteria[size];
        }
    };

    public FiltrateCriteria(Parcel in) {
        readFromParcel(in);
    }

    public FiltrateCriteria() {
    }
}
