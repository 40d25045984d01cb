package com.landarix.community.model.entity;

import json.JsonField;

import java.util.List;

public class Content {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public String id;
    public String title;

    @JsonField("authorImg")
    public String authorPortraitUrl;
    public String authorName;

    @JsonField("content")
    public String description;
    public int type;

    @JsonField("imgs")
    public List<ContentImage> imageList;

    @JsonField("contents")
    public List<ContentMaterial> materialList;

    public String videoUrl;

    @JsonField("isLike")
    public boolean isLiked;

    @JsonField("isCollect")
    public boolean isCollected;

    public int likeCount;

    @JsonField("imgUrl")
    public String coverUrl;

    @JsonField("imgWidth")
    public int coverWidth;

    @JsonField("imgHeight")
    public int coverHeight;
}
