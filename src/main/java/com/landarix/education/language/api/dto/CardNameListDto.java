/*
 * Holds the card-name response as parsed by Gson; the three lists come from display-text JSON
 * keys, so the annotation strings, not the field names, must match the server.
 */
package com.landarix.education.language.api.dto;

import com.google.gson.annotations.SerializedName;

import com.landarix.education.language.model.entity.Letter;
import com.landarix.education.language.model.entity.WordPicGroup;

import java.util.List;

public class CardNameListDto {
  @SerializedName("ELA Practice") public List<Letter> letterList;
  @SerializedName("Word & Picture Cards") public List<WordPicGroup> wordPicGroupList;
  @SerializedName("Math Practice") public List<com.landarix.education.language.model.entity.Number> numberList;
}
