/*
 * Holds the result of a filter query: the matching material types and a list of recommended
 * groups.
 */
package com.landarix.education.enlightenment.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiltrateResult {

    /**
     * Has no SerializedName, so it maps to a JSON key of the same name.
     */
    public List<MaterialType> typeList;

    @SerializedName("recommendList")
    public List<MaterialGroup> recommendationList;
}
