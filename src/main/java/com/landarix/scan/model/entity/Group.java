/*
 * A group's id and name: a new group gets a generated id, while a stored Group2 row is copied
 * field by field.
 */
package com.landarix.scan.model.entity;

import common.ToastUtil;

import scan.model.Group2;

public class Group {
    public String id;
    public String name;

    public Group(String name) {
        this.id = ToastUtil.generateId();
        this.name = name;
    }

    public Group(Group2 dbEntity) {
        this.id = dbEntity.id;
        this.name = dbEntity.name;
    }
}
