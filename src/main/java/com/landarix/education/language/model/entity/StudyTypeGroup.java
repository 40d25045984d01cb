/*
 * Gson-parsed group of study types; its name comes from JSON key value and its list from types.
 */
package com.landarix.education.language.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudyTypeGroup {
  public String id;
  @SerializedName("value") public String name;
  @SerializedName("types") public List<StudyType> typeList;
}
