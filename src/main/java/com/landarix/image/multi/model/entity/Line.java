/*
 * Describes one split line by its axis, its position and the lines it ends on, and copies it
 * through clone or a Parcel. Layout follows startIndex and endIndex to find where the line really
 * starts and stops. For a horizontal line startIndex is the line at its left end and endIndex the
 * line at its right end; for a vertical line they are its top and bottom ends.
 */
package com.landarix.image.multi.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用来表示拼版的分割线段，该线段可能受到其连接线段的影响。
 */
public class Line implements Cloneable, Parcelable {

  /** 水平定向：从左到右的线段 */
  public static final int HORIZONTAL = 0;

  /** 垂直定向：从上到下的线段 */
  public static final int VERTICAL = 1;

  /**
   * Has no members, so it only marks orientation values and nothing checks them.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Orientation {
  }

  /** orientation, should be {@link #VERTICAL} or {@link #HORIZONTAL} */
  @Orientation
  public int orientation;

  /** 0..1, position along the axis given by {@link #orientation} */
  public float percent;

  /** -1 as no link line yet */
  public int startIndex = -1;

  /** -1 as no link line yet */
  public int endIndex = -1;

  /**
   * Leaves both link indices at -1, so the line runs from edge to edge until they are set.
   */
  public Line(@Orientation int orientation, float percent) {
    this.orientation = orientation;
    this.percent = percent;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // A shallow copy is enough because every field is primitive.
    return super.clone();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void readFromParcel(Parcel p) {
    // Reads in write order (orientation, startIndex, endIndex, percent), which differs from the
    // constructor's argument order; both sides must change together.
    orientation = p.readInt();
    startIndex = p.readInt();
    endIndex = p.readInt();
    percent = p.readFloat();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(orientation);
    dest.writeInt(startIndex);
    dest.writeInt(endIndex);
    dest.writeFloat(percent);
  }

  public Line(Parcel in) {
    orientation = in.readInt();
    startIndex = in.readInt();
    endIndex = in.readInt();
    percent = in.readFloat();
  }

  public static final Creator<Line> CREATOR = new Creator<Line>() {
    @Override
    public Line createFromParcel(Parcel in) {
      return new Line(in);
    }

    @Override
    public Line[] newArray(int size) {
      return new Line[size];
    }
  };

}
