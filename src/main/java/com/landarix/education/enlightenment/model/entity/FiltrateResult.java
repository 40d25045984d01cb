package com.landarix.education.enlightenment.model.entity;

import c5.b_2;

import java.util.List;

/**
 * Filter response; only the recommendation list is renamed on the wire.
 */
public class FiltrateResult {

    public List<MaterialType> typeList;

    @b_2("recommendList")
    public List<MaterialGroup> recommendationList;
}
