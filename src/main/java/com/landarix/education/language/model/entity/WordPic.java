package com.landarix.education.language.model.entity;

import json.JsonField;

/**
 * A single word card that pairs the word with its picture URL.
 */
public class WordPic {
  public String id;
  @JsonField("cardName") public String word;
  @JsonField("cardUrl") public String picUrl;
}
