package com.landarix.education.language.api.dto;

import json.JsonField;

import com.landarix.education.language.model.entity.Letter;
import com.landarix.education.language.model.entity.WordPicGroup;

import java.util.List;

/**
 * The JSON keys are the display titles of the three card sections.
 */
public class CardNameListDto {
  @JsonField("ELA Practice") public List<Letter> letterList;
  @JsonField("Word & Picture Cards") public List<WordPicGroup> wordPicGroupList;
  /**
   * This is fully qualified because Number would otherwise resolve to java.lang.Number.
   */
  @JsonField("Math Practice") public List<com.landarix.education.language.model.entity.Number> numberList;
}
