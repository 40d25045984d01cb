/*
 * Maps one JSON question: its "title" into content and its "detailList" array into Answer objects.
 */
package com.landarix.help.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Question {
    @SerializedName("detailList")
    public ArrayList<Answer> answerList;
    @SerializedName("title")
    public String content;
}
