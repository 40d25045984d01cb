/*
 * Gson fills id from the JSON key id and url from the key imageUrl.
 */
package com.landarix.note.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 贴纸：单个元素
 */
public class Sticker {

    @SerializedName("id")
    public String id; // 业务标识

    @SerializedName("imageUrl")
    public String url; // 资源链接
}
