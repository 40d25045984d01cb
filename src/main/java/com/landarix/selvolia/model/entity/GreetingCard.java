package com.landarix.selvolia.model.entity;

import java.io.Serializable;

/**
 * A greeting card template of the material server: its group, its id and its thumbnail.
 */
public class GreetingCard implements Serializable {
    public String id;
    public String groupId;
    public String thumbUrl;
}
