/*
 * Gson-mapped math card with a name and four image URLs, each read from the JSON key in its
 * annotation.
 */
package com.landarix.education.language.model.entity;

import com.google.gson.annotations.SerializedName;

public class Number {
  public String id;
  @SerializedName("cardName") public String name;
  @SerializedName("cardPhotoUrl") public String imageUrl;
  @SerializedName("cardNumberUrl") public String numberUrl;
  @SerializedName("cardWordUrl") public String wordUrl;
  @SerializedName("cardFingerUrl") public String fingerUrl;
}
