package com.landarix.note.model.entity;

import json.JsonField;

/**
 * 贴纸：单个元素
 */
public class Sticker {

    /**
     * Bound to the JSON key "id".
     */
    @JsonField("id")
    public String id; // 业务标识

    @JsonField("imageUrl")
    public String url; // 资源链接
}
