package com.landarix.help.model.entity;

import c5.b_2;

/**
 * Response model whose content field is mapped from the "detailContent" key by the b_2 annotation.
 */
public class Answer {
    @b_2("detailContent")
    public String content;
}
