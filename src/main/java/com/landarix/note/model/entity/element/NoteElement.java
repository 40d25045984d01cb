/*
 * Holds the placement state that note elements share: an id, a record id, center, size, rotation
 * and an update timestamp. Subclasses call the Parcel or snapshot constructor first and then
 * handle their own fields, so the base fields always lead the Parcel layout. copy relies on
 * Object.clone, which gives a shallow copy that shares referenced objects such as lists with the
 * source.
 */
package com.landarix.note.model.entity.element;

import util.ToastUtil;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.entity.ElementSnapshot;

public abstract class NoteElement implements Cloneable, Parcelable {
    /**
     * These defaults give a fresh element a new id and the current time; the snapshot and Parcel
     * constructors overwrite both.
     */
    public String id = ToastUtil.generateId();
    public long updateTime = System.currentTimeMillis();

    public String recordId;

    /**
     * Boxed so an unset position or size can be null; writeValue and readValue keep that null
     * across a Parcel.
     */
    public Float centerX;
    public Float centerY;
    public Float width;
    public Float height;
    public float degree;

    public NoteElement() {
    }

    public NoteElement copy() {
        NoteElement obj = null;
        try {
            // Cannot throw while this class implements Cloneable, so the result is a copy of the
            // runtime subclass rather than null.
            obj = (NoteElement) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public void readFromParcel(Parcel in) {
        id = in.readString();
        recordId = in.readString();
        centerX = (Float) in.readValue(Float.class.getClassLoader());
        centerY = (Float) in.readValue(Float.class.getClassLoader());
        width = (Float) in.readValue(Float.class.getClassLoader());
        height = (Float) in.readValue(Float.class.getClassLoader());
        degree = in.readFloat();
        updateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(recordId);
        out.writeValue(centerX);
        out.writeValue(centerY);
        out.writeValue(width);
        out.writeValue(height);
        out.writeFloat(degree);
        out.writeLong(updateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NoteElement(ElementSnapshot snapshot) {
        this.id = snapshot.elementId;
        this.recordId = snapshot.recordId;
        this.centerX = snapshot.centerX;
        this.centerY = snapshot.centerY;
        this.width = snapshot.width;
        this.height = snapshot.height;
        this.degree = snapshot.degree;
        this.updateTime = snapshot.updateTime;
    }

    public NoteElement(Parcel in) {
        id = in.readString();
        recordId = in.readString();
        centerX = (Float) in.readValue(Float.class.getClassLoader());
        centerY = (Float) in.readValue(Float.class.getClassLoader());
        width = (Float) in.readValue(Float.class.getClassLoader());
        height = (Float) in.readValue(Float.class.getClassLoader());
        degree = in.readFloat();
        updateTime = in.readLong();
    }
}
