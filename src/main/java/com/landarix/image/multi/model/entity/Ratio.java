/*
 * Stores a width-to-height proportion as two integer weights and copies it through a Parcel,
 * always writing and reading weightX before weightY.
 */
package com.landarix.image.multi.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 长宽比例
 */
public class Ratio implements Parcelable {

  public int weightX;

  public int weightY;

  /**
   * Stores the weights as given; nothing checks for zero or negative values.
   */
  public Ratio(int weightX, int weightY) {
    this.weightX = weightX;
    this.weightY = weightY;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel p) {
    // Overwrites both weights in the same order that writeToParcel writes them.
    weightX = p.readInt();
    weightY = p.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(weightX);
    dest.writeInt(weightY);
  }

  public Ratio(Parcel in) {
    weightX = in.readInt();
    weightY = in.readInt();
  }

  public static final Creator<Ratio> CREATOR = new Creator<Ratio>() {
    @Override
    public Ratio createFromParcel(Parcel in) {
      return new Ratio(in);
    }

    @Override
    public Ratio[] newArray(int size) {
      return new Ratio[size];
    }
  };
}
