/*
 * Gson model of one post image: its URL plus pixel width and height, which ImageDetailActivity
 * uses to size its pager.
 */
package com.landarix.community.model.entity;

import com.google.gson.annotations.SerializedName;

public class ContentImage {
    public String id;

    @SerializedName("contentUrl")
    public String url;

    @SerializedName("imgWidth")
    public int width;

    @SerializedName("imgHeight")
    public int height;
}
