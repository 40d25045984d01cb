package com.landarix.note.model.entity;

import json.JsonField;

import java.util.List;

/**
 * 贴纸组
 */
public class StickerGroup {

    /**
     * Value of id for the hot group.
     */
    public static final String HOT = "HOT"; // id

    @JsonField("id")
    public String id; // 逻辑标识，如 HOT

    @JsonField("seriesName")
    public String name; // 类目名称

    @JsonField("thumbnailUrl")
    public String iconUrl; // 类目图标

    /**
     * Not annotated with JsonField, so the JSON mapping does not fill it directly.
     */
    public List<Sticker> stickerList; // 贴纸元素列表
}
