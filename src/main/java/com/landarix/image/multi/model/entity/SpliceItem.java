/*
 * Groups one image with its id, rotation state and bitmap for splicing, as a plain holder with
 * public mutable fields and no behaviour.
 */
package com.landarix.image.multi.model.entity;

import android.graphics.Bitmap;

import imagedata.ScanImageData;
import imagedata.RotateState;

public class SpliceItem {

  public long id;

  public ScanImageData image;

  public RotateState rotate;

  public Bitmap bitmap;

  public SpliceItem(
      long id,
      ScanImageData image,
      RotateState rotate,
      Bitmap bitmap
  ) {
    this.id = id;
    this.image = image;
    this.rotate = rotate;
    this.bitmap = bitmap;
  }
}
