/*
 * One word card parsed by Gson, with its word from cardName and its image URL from cardUrl.
 */
package com.landarix.education.language.model.entity;

import com.google.gson.annotations.SerializedName;

public class WordPic {
  public String id;
  @SerializedName("cardName") public String word;
  @SerializedName("cardUrl") public String picUrl;
}
