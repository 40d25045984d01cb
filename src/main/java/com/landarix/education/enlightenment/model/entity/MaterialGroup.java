/*
 * Model for one group of materials as the screens show it. Its cover, name and count come from
 * JSON keys that differ from the field names, and the remaining fields hold its themes, its
 * materials, purchase and DIY addresses and flags.
 */
package com.landarix.education.enlightenment.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialGroup {

    public String id;

    @SerializedName("imgUrl")
    public String coverUrl;

    @SerializedName("materialName")
    public String name;

    /**
     * Read from the server's count and not recomputed from materialList, so the two can differ.
     */
    @SerializedName("materialNum")
    public int materialCount;

    public String description;

    public List<MaterialTheme> themeList;

    public List<Material> materialList;

    public boolean isShowPurchaseHint;
    public String purchaseUrl;

    public String diyContentUrl;

    public boolean isCollected;
}
