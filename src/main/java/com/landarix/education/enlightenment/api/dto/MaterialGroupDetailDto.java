/*
 * Holds a group's detail as received and converts it into the MaterialGroup model. getDetail
 * copies each field across under the model's names, so a cover, name, count, themes, materials,
 * purchase hint, DIY address and collected flag reach the screens as one MaterialGroup.
 */
package com.landarix.education.enlightenment.api.dto;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.model.entity.MaterialTheme;

import java.util.List;

public class MaterialGroupDetailDto {

    public String id;

    public String imgUrl;
    public String materialName;
    public int materialNum;
    public String doc; // description

    public String materialUrl; // purchase URL
    public boolean tipBar;

    public String remarkUrl; // DIY content URL

    public List<MaterialTheme> classes;
    public List<Material> contents;

    public boolean isCollect;

    /**
     * Not copied by getDetail; callers read it from the DTO itself.
     */
    public List<MaterialGroup> recommendList;

    /**
     * Returns a new MaterialGroup on each call; the lists are assigned, not copied, so the model
     * and the DTO share the same list objects.
     */
    public MaterialGroup getDetail() {
        MaterialGroup result = new MaterialGroup();

        result.id = id;

        result.coverUrl = imgUrl;
        result.name = materialName;
        result.materialCount = materialNum;
        result.description = doc;

        result.themeList = classes;
        result.materialList = contents;

        result.isShowPurchaseHint = tipBar;
        result.purchaseUrl = materialUrl;

        result.diyContentUrl = remarkUrl;

        result.isCollected = isCollect;

        return result;
    }
}
