/*
 * Carries the seven plain strings a user fills into a business card and copies them through a
 * Parcel. Writing and both read paths use the order name, position, url, company, phone, email,
 * address, which is the same order BusinessCard uses for its text elements.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCardContent implements Parcelable {

    public String name;
    public String position;
    public String url;
    public String company;
    public String phone;
    public String email;
    public String address;

    /**
     * Leaves every field null. writeString accepts null and readString returns it, so an empty
     * instance round-trips unchanged.
     */
    public BusinessCardContent() {
    }

    public void readFromParcel(Parcel src) {
        name = src.readString();
        position = src.readString();
        url = src.readString();
        company = src.readString();
        phone = src.readString();
        email = src.readString();
        address = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(position);
        dest.writeString(url);
        dest.writeString(company);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the same order as writeToParcel. Since all seven values are strings, a swapped
     * pair would silently exchange two fields instead of failing.
     */
    public BusinessCardContent(Parcel src) {
        name = src.readString();
        position = src.readString();
        url = src.readString();
        company = src.readString();
        phone = src.readString();
        email = src.readString();
        address = src.readString();
    }

    public static final Parcelable.Creator<BusinessCardContent> CREATOR = new Parcelable.Creator<BusinessCardContent>() {
        @Override
        public BusinessCardContent createFromParcel(Parcel source) {
            return new BusinessCardContent(source);
        }

        @Override
        public BusinessCardContent[] newArray(int size) {
            return new BusinessCardContent[size];
        }
    };
}
