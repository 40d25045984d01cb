/*
 * Copies a Template's id, background URL and two Bound fields and sends them through a Parcel as
 * two strings, then two nested parcelables. DecorativeFrame uses the same field set and order.
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GreetingCard implements Parcelable {

    public String id;
    public String bgUrl;
    public Bound bgBound;
    public Bound editBound;

    /**
     * Shares the template's Bound instances rather than copying them, so a change made through one
     * object is seen through the other.
     */
    public GreetingCard(Template template) {
        id = template.id;
        bgUrl = template.bgUrl;
        bgBound = template.bgBound;
        editBound = template.editBound;
    }

    public void readFromParcel(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bgUrl);
        dest.writeParcelable(bgBound, flags);
        dest.writeParcelable(editBound, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in write order. A null Bound written by writeParcelable comes back as null.
     */
    public GreetingCard(Parcel src) {
        id = src.readString();
        bgUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
    }

    public static final Parcelable.Creator<GreetingCard> CREATOR = new Parcelable.Creator<GreetingCard>() {
        @Override
        public GreetingCard createFromParcel(Parcel source) {
            return new GreetingCard(source);
        }

        @Override
        public GreetingCard[] newArray(int size) {
            return new GreetingCard[size];
        }
    };
}
