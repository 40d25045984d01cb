/*
 * Maps a letter record from JSON via Gson: a name, an int mode, and images each with a URL and an
 * int type. Codes are stored as received, since nothing here checks them against the declared
 * constants.
 */
package com.landarix.education.language.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Letter {
  public static final int MODE_WRITE = 1;
  public static final int MODE_CARD = 2;

  public String id;
  @SerializedName("letterName") public String name;
  @SerializedName("typeClassification") public int mode;
  @SerializedName("list") public List<Img> imgList;

  public static class Img {
    public static final int TYPE_UPPER = 1;
    public static final int TYPE_LOWER = 2;
    public static final int TYPE_BOTH = 3;
    public static final int TYPE_IMAGE = 4;

    @SerializedName("photoUrl") public String url;
    @SerializedName("photoType") public int type;
  }
}
