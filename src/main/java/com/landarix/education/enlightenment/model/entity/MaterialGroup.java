package com.landarix.education.enlightenment.model.entity;

import c5.b_2;

import java.util.List;

/**
 * Group entity filled either from JSON (annotated names) or from MaterialGroupDetailDto.getDetail.
 */
public class MaterialGroup {

    public String id;

    @b_2("imgUrl")
    public String coverUrl;

    @b_2("materialName")
    public String name;

    @b_2("materialNum")
    public int materialCount;

    public String description;

    public List<MaterialTheme> themeList;

    public List<Material> materialList;

    public boolean isShowPurchaseHint;
    public String purchaseUrl;

    public String diyContentUrl;

    public boolean isCollected;
}
