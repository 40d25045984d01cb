/*
 * Gson model of one content category, its name read from "className", holding one page of content
 * ids and a flag for whether another page follows.
 */
package com.landarix.community.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentGroup {
    public int id;

    @SerializedName("className")
    public String name;

    public int pageNum;
    public List<String> contentIdList;

    public boolean hasNextPage;
}
