/*
 * Adds a text payload to a note element, which is loaded from a QrCodeSnapshot or carried through
 * a Parcel after the base fields.
 */
package com.landarix.note.model.entity.element;

import android.os.Parcel;

import app.db.entity.QrCodeSnapshot;

public class QRCodeElement extends NoteElement {
    public static final Creator<QRCodeElement> CREATOR = new Creator<QRCodeElement>() {
        @Override
        public QRCodeElement createFromParcel(Parcel in) {
            return new QRCodeElement(in);
        }

        @Override
        public QRCodeElement[] newArray(int size) {
            return new QRCodeElement[size];
        }
    };
    /**
     * The constructors here store content without checking it against this limit.
     */
    public static final int MAX_CONTENT_LENGTH = 100;

    public String content;

    public QRCodeElement(String content) {
        this.content = content;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Read right after the base fields, matching the write order in writeToParcel.
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public QRCodeElement(QrCodeSnapshot snapshot) {
        super(snapshot);
        content = snapshot.content;
    }

    public QRCodeElement(Parcel in) {
        super(in);
        content = in.readString();
    }
}
