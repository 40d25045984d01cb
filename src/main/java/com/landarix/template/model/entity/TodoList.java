/*
 * Builds to-do page data from a Template: the id, background URL, two bounds and the edit icon
 * URL. The parcel holds the two strings, then the two nested Bounds, with editIconUrl last. Both
 * readers take these values in that same order.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TodoList implements Parcelable {

    public String id;
    public String bgUrl;
    public Bound bgBound;
    public Bound editBound;
    public String editIconUrl;

    /**
     * Shares the template's Bound references. A null template throws NullPointerException.
     */
    public TodoList(Template template) {
        id = template.id;
        bgUrl = template.bgUrl;
        bgBound = template.bgBound;
        editBound = template.editBound;
        editIconUrl = template.editIconUrl;
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        // editIconUrl is read after the nested parcelables, so a misread Bound would leave this
        // string misaligned too.
        editIconUrl = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bgUrl);
        dest.writeParcelable(bgBound, flags);
        dest.writeParcelable(editBound, flags);
        dest.writeString(editIconUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors readFromParcel; CREATOR uses it.
     */
    public TodoList(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        editIconUrl = src.readString();
    }

    public static final Parcelable.Creator<TodoList> CREATOR = new Parcelable.Creator<TodoList>() {
        @Override
        public TodoList createFromParcel(Parcel source) {
            return new TodoList(source);
        }

        @Override
        public TodoList[] newArray(int size) {
            return new TodoList[size];
        }
    };
}
