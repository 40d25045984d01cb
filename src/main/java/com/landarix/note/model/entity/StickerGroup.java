package com.landarix.note.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 贴纸组
 */
public class StickerGroup {

    /**
     * Value of id for the hot group.
     */
    public static final String HOT = "HOT"; // id

    @SerializedName("id")
    public String id; // 逻辑标识，如 HOT

    @SerializedName("seriesName")
    public String name; // 类目名称

    @SerializedName("thumbnailUrl")
    public String iconUrl; // 类目图标

    /**
     * Not annotated with SerializedName, so the JSON mapping does not fill it directly.
     */
    public List<Sticker> stickerList; // 贴纸元素列表
}
