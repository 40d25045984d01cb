/*
 * A study category read from JSON by Gson and passed between screens as a Parcelable. The parcel
 * holds id, name, previewUrl and type in that fixed order. The reading constructor, readFromParcel
 * and writeToParcel must all keep that order, or fields will be misread.
 */
package com.landarix.education.language.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StudyType implements Parcelable {
  public static final int TYPE_LETTER = 1;
  public static final int TYPE_WORD_PIC = 2;
  public static final int TYPE_NUMBER = 3;

  public String id;
  @SerializedName("typeName") public String name;
  @SerializedName("photoUrl") public String previewUrl;
  /**
   * Has no annotation, so Gson reads it from the JSON key type.
   */
  public int type;

  public StudyType() {
  }

  public void readFromParcel(Parcel in) {
    id = in.readString();
    name = in.readString();
    previewUrl = in.readString();
    type = in.readInt();
  }

  public StudyType(Parcel in) {
    id = in.readString();
    name = in.readString();
    previewUrl = in.readString();
    type = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(previewUrl);
    dest.writeInt(type);
  }

  public static final Creator<StudyType> CREATOR = new Creator<StudyType>() {
    @Override
    public StudyType createFromParcel(Parcel in) {
      return new StudyType(in);
    }

    @Override
    public StudyType[] newArray(int size) {
      return new StudyType[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents flags are 0.
    return 0;
  }
}
