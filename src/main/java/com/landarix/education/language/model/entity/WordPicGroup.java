package com.landarix.education.language.model.entity;

import json.JsonField;

import java.util.List;

/**
 * A named set of word cards, read from "cardsList".
 */
public class WordPicGroup {
  public String id;
  @JsonField("typeName") public String name;
  @JsonField("cardsList") public List<WordPic> wordPicList;
}
