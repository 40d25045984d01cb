package com.landarix.help.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Response model whose content field is mapped from the "detailContent" key by the SerializedName annotation.
 */
public class Answer {
    @SerializedName("detailContent")
    public String content;
}
