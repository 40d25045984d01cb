package com.landarix.education.language.model.entity;

import json.JsonField;

/**
 * One math card, which has a separate image URL for each face.
 */
public class Number {
  public String id;
  @JsonField("cardName") public String name;
  @JsonField("cardPhotoUrl") public String imageUrl;
  @JsonField("cardNumberUrl") public String numberUrl;
  @JsonField("cardWordUrl") public String wordUrl;
  @JsonField("cardFingerUrl") public String fingerUrl;
}
