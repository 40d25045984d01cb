package com.landarix.help.model.entity;

import c5.b_2;

import java.util.ArrayList;

/**
 * FAQ entry: the "title" key maps to content and the "detailList" key maps to answerList.
 */
public class Question {
    @b_2("detailList")
    public ArrayList<Answer> answerList;
    @b_2("title")
    public String content;
}
