package com.landarix.template.model.entity;

import java.util.UUID;

/**
 * One cell of a schedule: its own id and the text typed into it.
 */
public class TextItem {
    public String id = UUID.randomUUID().toString();
    public String text;
}
