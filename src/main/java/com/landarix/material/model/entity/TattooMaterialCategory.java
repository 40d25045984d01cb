package com.landarix.material.model.entity;

/**
 * Category (tab) of the tattoo materials; its id is the seriesId of the material list request.
 */
public class TattooMaterialCategory {
    public String id;
    public String name;
}
