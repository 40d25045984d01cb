/*
 * Holds the four boundary line indices of one layout cell and copies them through clone or a
 * Parcel, always in left, top, right, bottom order.
 */
package com.landarix.image.multi.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拼版的一个最小单元，由左、上、右、下四条 {@link Line} 围成，
 * 以其在 {@link Layout#lineList} 中的下标表示，-1 表示外边界。
 */
public class Block implements Cloneable, Parcelable {

  /**
   * Every index starts at -1, so a new Block is bounded by the outer edges on all four sides until
   * the indices are set.
   */
  public int leftIndex = -1;

  public int topIndex = -1;

  public int rightIndex = -1;

  public int bottomIndex = -1;

  /**
   * A shallow copy is enough because every field is an int.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * Must read in the same order that writeToParcel writes, or the indices land in the wrong
   * fields.
   */
  public void readFromParcel(Parcel p) {
    leftIndex = p.readInt();
    topIndex = p.readInt();
    rightIndex = p.readInt();
    bottomIndex = p.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(leftIndex);
    dest.writeInt(topIndex);
    dest.writeInt(rightIndex);
    dest.writeInt(bottomIndex);
  }

  public Block() {
  }

  public Block(Parcel in) {
    leftIndex = in.readInt();
    topIndex = in.readInt();
    rightIndex = in.readInt();
    bottomIndex = in.readInt();
  }

  public static final Creator<Block> CREATOR = new Creator<Block>() {
    @Override
    public Block createFromParcel(Parcel in) {
      return new Block(in);
    }

    @Override
    public Block[] newArray(int size) {
      return new Block[size];
    }
  };
}
