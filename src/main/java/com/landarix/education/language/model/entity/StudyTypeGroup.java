package com.landarix.education.language.model.entity;

import json.JsonField;

import java.util.List;

/**
 * A named group of study types, read from "value" and "types".
 */
public class StudyTypeGroup {
  public String id;
  @JsonField("value") public String name;
  @JsonField("types") public List<StudyType> typeList;
}
