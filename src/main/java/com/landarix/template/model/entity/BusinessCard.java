/*
 * Holds a card layout and moves it across a Parcel: an id, a card size, two int resource ids for a
 * preview and a background, and the placement of a portrait, a QR code and seven text fields.
 * writeToParcel, readFromParcel and the Parcel constructor all follow one fixed sequence: five
 * primitives, then nine nested parcelables. CREATOR builds new instances through the Parcel
 * constructor, while readFromParcel refills an existing one. The element fields are public and set
 * by callers after construction.
 */
package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCard implements Parcelable {

    public int id;
    public float width;
    public float height;

    public int previewRid;
    public int bgRid;

    public BusinessCardElement portrait;
    public BusinessCardElement qrCode;
    public BusinessCardText name;
    public BusinessCardText position;
    public BusinessCardText company;
    public BusinessCardText phone;
    public BusinessCardText email;
    public BusinessCardText address;
    public BusinessCardText url;

    /**
     * Leaves all nine element fields null. A null field still survives a parcel round trip,
     * because writeParcelable records a null marker and readParcelable returns null for it.
     */
    public BusinessCard(int id, float width, float height, int previewRid, int bgRid) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.previewRid = previewRid;
        this.bgRid = bgRid;
    }

    /**
     * Refills an existing instance in place. It must read in exactly the order writeToParcel
     * writes, so a new field has to go into the same position here, in writeToParcel and in the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel src) {
        id = src.readInt();
        width = src.readFloat();
        height = src.readFloat();
        previewRid = src.readInt();
        bgRid = src.readInt();
        // readParcelable needs a class loader that can find the class name writeParcelable stored.
        // The text entries are read with BusinessCardText's loader.
        portrait = src.readParcelable(BusinessCardElement.class.getClassLoader());
        qrCode = src.readParcelable(BusinessCardElement.class.getClassLoader());
        name = src.readParcelable(BusinessCardText.class.getClassLoader());
        position = src.readParcelable(BusinessCardText.class.getClassLoader());
        // url is read between position and company, following the write order rather than the
        // order the fields are declared in. Moving it would hand each later text field its
        // neighbour's data.
        url = src.readParcelable(BusinessCardText.class.getClassLoader());
        company = src.readParcelable(BusinessCardText.class.getClassLoader());
        phone = src.readParcelable(BusinessCardText.class.getClassLoader());
        email = src.readParcelable(BusinessCardText.class.getClassLoader());
        address = src.readParcelable(BusinessCardText.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(previewRid);
        dest.writeInt(bgRid);
        dest.writeParcelable(portrait, flags);
        dest.writeParcelable(qrCode, flags);
        dest.writeParcelable(name, flags);
        dest.writeParcelable(position, flags);
        // url takes the third text slot; both read paths expect it here.
        dest.writeParcelable(url, flags);
        dest.writeParcelable(company, flags);
        dest.writeParcelable(phone, flags);
        dest.writeParcelable(email, flags);
        dest.writeParcelable(address, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs the same read sequence as readFromParcel; CREATOR uses it for fresh instances.
     */
    public BusinessCard(Parcel src) {
        id = src.readInt();
        width = src.readFloat();
        height = src.readFloat();
        previewRid = src.readInt();
        bgRid = src.readInt();
        portrait = src.readParcelable(BusinessCardElement.class.getClassLoader());
        qrCode = src.readParcelable(BusinessCardElement.class.getClassLoader());
        name = src.readParcelable(BusinessCardText.class.getClassLoader());
        position = src.readParcelable(BusinessCardText.class.getClassLoader());
        url = src.readParcelable(BusinessCardText.class.getClassLoader());
        company = src.readParcelable(BusinessCardText.class.getClassLoader());
        phone = src.readParcelable(BusinessCardText.class.getClassLoader());
        email = src.readParcelable(BusinessCardText.class.getClassLoader());
        address = src.readParcelable(BusinessCardText.class.getClassLoader());
    }

    public static final Parcelable.Creator<BusinessCard> CREATOR = new Parcelable.Creator<BusinessCard>() {
        @Override
        public BusinessCard createFromParcel(Parcel source) {
            return new BusinessCard(source);
        }

        @Override
        public BusinessCard[] newArray(int size) {
            return new BusinessCard[size];
        }
    };
}
