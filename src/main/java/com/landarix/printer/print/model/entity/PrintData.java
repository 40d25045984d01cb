/*
 * Carries what is to be printed: one bitmap, text and image lists each paired with a type string,
 * and a mileage type.
 */
package com.landarix.printer.print.model.entity;

import android.graphics.Bitmap;

import java.util.List;

public class PrintData {
    public Bitmap printBitmap;
    public String textType;
    public List<String> textList;
    public String imageType;
    public List<Bitmap> bitmapList;
    public String mileageType;
}
