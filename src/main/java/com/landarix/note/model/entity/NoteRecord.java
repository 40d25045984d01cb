/*
 * Identifies a note by id, Type and an update timestamp in milliseconds. A record is built fresh
 * from a Type, copied from a RecordSnapshot, or read from a Parcel. The Parcel form is a string,
 * an int ordinal and a long, written and read in that same order.
 */
package com.landarix.note.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.entity.RecordSnapshot;
import util.ToastUtil;

public class NoteRecord implements Parcelable {

    public String id;
    public Type type;
    // 编辑时间戳
    public long updateTime;

    public static final String UNFINISHED_ID = "0"; // 未完成笔记标志

    public NoteRecord(Type type) {
        // Every UNFINISHED record shares the fixed id "0"; every other type gets a new id from
        // ToastUtil.newId().
        if (type == Type.UNFINISHED) {
            id = UNFINISHED_ID;
        } else {
            id = ToastUtil.newId();
        }
        this.type = type;
        this.updateTime = System.currentTimeMillis();
    }

    public enum Type {
        UNFINISHED,
        DRAFT,
        HISTORY,
    }

    public NoteRecord(RecordSnapshot doc) {
        this.id = doc.recordId;
        this.type = doc.recordType;
        this.updateTime = doc.updateTime;
    }

    //***** 数据序列化 *****//

    @Override
    public int describeContents() {
        return 0;
    }

    // 反序列化，协议应与序列化写入数据协议一致
    // 注意检查：条目总数一致，写入条目数和读取条目数匹配
    public NoteRecord(Parcel in) {
        id = in.readString();
        int index = in.readInt();
        // The int is an index into Type.values(), so -1 restores null and DRAFT, written as 1,
        // reads back as DRAFT. Reordering the enum constants changes what stored ordinals mean,
        // and an out-of-range index throws ArrayIndexOutOfBoundsException.
        type = index == -1 ? null : Type.values()[index];
        updateTime = in.readLong();
    }

    // 反序列化到已有对象，协议与构造函数一致
    public void readFromParcel(Parcel in) {
        id = in.readString();
        int index = in.readInt();
        type = index == -1 ? null : Type.values()[index];
        updateTime = in.readLong();
    }

    // 序列化，协议应与序列化读取数据协议一致
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type == null ? -1 : type.ordinal()); // 空枚举写入 -1
        dest.writeLong(updateTime);
    }

    public static final Creator<NoteRecord> CREATOR = new Creator<NoteRecord>() {
        @Override
        public NoteRecord createFromParcel(Parcel in) {
            return new NoteRecord(in);
        }

        @Override
        public NoteRecord[] newArray(int size) {
            return new NoteRecord[size];
        }
    };
}
