/*
 * A scan record that ties an image path and a creation time to a group id. It can be built empty,
 * fresh for a group, or copied from a stored Record2.
 */
package com.landarix.scan.model.entity;

import common.ToastUtil;

import scan.model.Record2;

public class Record {

    public String id;
    public String groupId;
    public String imagePath;
    public long createTime;

    @SuppressWarnings("unused")
    public Record() { }

    /**
     * A fresh record gets a generated id and the current time in milliseconds. imagePath stays
     * null until it is assigned.
     */
    public Record(String groupId) {
        this.id = ToastUtil.generateId();
        this.groupId = groupId;
        this.createTime = System.currentTimeMillis();
    }

    public Record(Record2 dbEntity) {
        this.id = dbEntity.id;
        this.groupId = dbEntity.groupId;
        this.imagePath = dbEntity.imagePath;
        this.createTime = dbEntity.createTime;
    }
}
