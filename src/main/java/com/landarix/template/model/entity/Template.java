package com.landarix.template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Template item parsed from JSON by SerializedName names; the parcel also carries the type, which has
 * no JSON mapping.
 */
public class Template implements Parcelable {

    /**
     * The parcel stores ordinals, so reordering or inserting constants changes which type a
     * written parcel decodes to. Appending a constant at the end leaves existing values stable.
     */
    public enum Type {
        STICKY_NOTE,
        TODO_LIST,
        DECORATIVE_FRAME,
        SCHEDULE,
        GREETING_CARD,
    }

    @SerializedName("templateId")
    public String id;
    public Type type;
    @SerializedName("templateThumbPic")
    public String thumbUrl;
    @SerializedName("templateEditPic")
    public String bgUrl;
    @SerializedName("templateEditIcon")
    public String editIconUrl;
    @SerializedName("imageFrame")
    public Bound bgBound;
    @SerializedName("editFrame")
    public Bound editBound;
    /**
     * Gson leaves a primitive at 0 when its key is absent from the JSON.
     */
    @SerializedName("templateRows")
    public int rowCount;
    @SerializedName("templateColumns")
    public int colCount;
    @SerializedName("templateLineWidth")
    public int lineWidth;

    public Template() {
    }

    public void readFromParcel(Parcel src) {
        // -1 marks a null type
        int intType = src.readInt();
        // Example: GREETING_CARD is written as 4 and read back as Type.values()[4]. Any value
        // other than -1 that falls outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        type = intType == -1 ? null : Type.values()[intType];
        id = src.readString();
        thumbUrl = src.readString();
        bgUrl = src.readString();
        editIconUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        rowCount = src.readInt();
        colCount = src.readInt();
        lineWidth = src.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first, ahead of the strings, so both readers take this int before anything
        // else.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(id);
        dest.writeString(thumbUrl);
        dest.writeString(bgUrl);
        dest.writeString(editIconUrl);
        dest.writeParcelable(bgBound, flags);
        dest.writeParcelable(editBound, flags);
        dest.writeInt(rowCount);
        dest.writeInt(colCount);
        dest.writeInt(lineWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Runs the same steps as readFromParcel; CREATOR uses it for new instances.
     */
    public Template(Parcel src) {
        int intType = src.readInt();
        type = intType == -1 ? null : Type.values()[intType];
        id = src.readString();
        thumbUrl = src.readString();
        bgUrl = src.readString();
        editIconUrl = src.readString();
        bgBound = src.readParcelable(Bound.class.getClassLoader());
        editBound = src.readParcelable(Bound.class.getClassLoader());
        rowCount = src.readInt();
        colCount = src.readInt();
        lineWidth = src.readInt();
    }

    public static final Parcelable.Creator<Template> CREATOR = new Parcelable.Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel source) {
            return new Template(source);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

}
