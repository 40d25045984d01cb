/*
 * A named set of word cards parsed by Gson, with the name from typeName and the cards from
 * cardsList.
 */
package com.landarix.education.language.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordPicGroup {
  public String id;
  @SerializedName("typeName") public String name;
  @SerializedName("cardsList") public List<WordPic> wordPicList;
}
