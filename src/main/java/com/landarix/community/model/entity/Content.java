/*
 * Gson model of one community post: SerializedName maps server keys such as "content", "imgs" and
 * "isLike" onto clearer field names, and the fields hold author, text, images or video URL, like
 * and collect state, and cover size.
 */
package com.landarix.community.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public String id;
    public String title;

    @SerializedName("authorImg")
    public String authorPortraitUrl;
    public String authorName;

    @SerializedName("content")
    public String description;
    public int type;

    @SerializedName("imgs")
    public List<ContentImage> imageList;

    @SerializedName("contents")
    public List<ContentMaterial> materialList;

    public String videoUrl;

    /**
     * CollectionActivity overwrites isLiked and likeCount in place when a detail screen reports a
     * new state.
     */
    @SerializedName("isLike")
    public boolean isLiked;

    @SerializedName("isCollect")
    public boolean isCollected;

    public int likeCount;

    @SerializedName("imgUrl")
    public String coverUrl;

    @SerializedName("imgWidth")
    public int coverWidth;

    @SerializedName("imgHeight")
    public int coverHeight;
}
