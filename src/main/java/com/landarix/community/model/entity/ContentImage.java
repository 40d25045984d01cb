package com.landarix.community.model.entity;

import json.JsonField;

/**
 * Single image of a content item; width and height feed the pager aspect-ratio calculation.
 */
public class ContentImage {
    public String id;

    @JsonField("contentUrl")
    public String url;

    @JsonField("imgWidth")
    public int width;

    @JsonField("imgHeight")
    public int height;
}
