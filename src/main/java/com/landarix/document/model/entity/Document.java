/*
 * Describes one document file (type, name, extension, path, size and modification time) and can be
 * passed between components as a Parcelable. Two documents count as equal when their paths match
 * ignoring case, and the hash lowercases the path so it agrees with that. The parcel constructor
 * and readFromParcel read the fields in the exact order writeToParcel writes them.
 */
package com.landarix.document.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

public class Document implements Parcelable {

    public Type type;
    public String name;
    public String extension;

    public String path;
    public long size;
    public long modifyTime;

    public Document() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Document document = (Document) o;
        // Two null paths are equal; a null and a non-null path are not. Example: "/Doc/A.pdf"
        // equals "/doc/a.PDF".
        return (this.path == null && document.path == null)
            || (this.path != null && this.path.equalsIgnoreCase(document.path));
    }

    @Override
    public int hashCode() {
        // paths are compared ignoring case, so the hash must ignore case too
        return Objects.hash(path == null ? null : path.toLowerCase(Locale.ROOT));
    }

    public enum Type {WORD, TXT, PDF, PPT, EXCEL}

    public Document(Parcel in) {
        // The type is written as its ordinal, with -1 for null, so PDF travels as 2; reordering or
        // inserting Type constants changes what a written number reads back as.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
        this.name = in.readString();
        this.extension = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.modifyTime = in.readLong();
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel source) {
            return new Document(source);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.name);
        dest.writeString(this.extension);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeLong(this.modifyTime);
    }

    public void readFromParcel(Parcel source) {
        // Same order as the constructor; reading in any other order would shift every later field.
        int tmpType = source.readInt();
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
        this.name = source.readString();
        this.extension = source.readString();
        this.path = source.readString();
        this.size = source.readLong();
        this.modifyTime = source.readLong();
    }
}
