/*
 * Gson target for one group of templates: a group id, a name, an integer type code and the group's
 * Template list. The type codes run 1 to 5 in a different order from Template.Type's ordinals; for
 * example, TYPE_SCHEDULE is 2 while SCHEDULE's ordinal is 3.
 */
package com.landarix.template.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateGroup {

    public static final int TYPE_TODO_LIST = 1;
    public static final int TYPE_SCHEDULE = 2;
    public static final int TYPE_STICKY_NOTE = 3;
    public static final int TYPE_DECORATIVE_FRAME = 4;
    public static final int TYPE_GREETING_CARD = 5;

    @SerializedName("templateGroupId")
    public String id;
    @SerializedName("templateGroupName")
    public String name;
    /**
     * Boxed Integer, so it stays null rather than 0 when the JSON lacks the key.
     */
    @SerializedName("templateGroupType")
    public Integer type;
    @SerializedName("imgTemplates")
    public List<Template> templateList;
}
