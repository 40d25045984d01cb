/*
 * Holds firmware update data parsed by Gson from "firmwareUrl" and "firmwareMd5", plus a push
 * mode, and can be passed through a Parcel. writeToParcel writes url, md5 and pushMode in that
 * order, and both readFromParcel and the Parcel constructor read them back in the same order. Any
 * new field must go into all three at the same position.
 */
package com.landarix.printer.update.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo implements Parcelable {

    @SerializedName("firmwareUrl")
    public String downloadUrl;
    @SerializedName("firmwareMd5")
    public String md5;

    public static final int PUSH_NO = -1;
    public static final int PUSH_INFORM = 0;
    public static final int PUSH_SILENT = 1;
    public static final int PUSH_FORCE = 2;

    /**
     * Defaults to PUSH_NO (-1). Gson builds through the no-arg constructor, so this default stays
     * when the JSON has no pushMode.
     */
    public int pushMode = -1;

    public void readFromParcel(Parcel source) {
        downloadUrl = source.readString();
        md5 = source.readString();
        pushMode = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(md5);
        dest.writeInt(pushMode);
    }

    public UpdateInfo(Parcel in) {
        this.downloadUrl = in.readString();
        this.md5 = in.readString();
        this.pushMode = in.readInt();
    }

    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public UpdateInfo() {
    }
}
