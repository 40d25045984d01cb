package com.landarix.setting.model.entity;

import com.landarix.basicres.hepler.ThemePermissionHelper;

/**
 * Row of the permission settings: title, explanation and the permission type it requests.
 */
public class PermissionItem {
    public final int titleRid;
    public final int messageRid;
    public final ThemePermissionHelper.PermissionType type;

    public PermissionItem(int titleRid, int messageRid, ThemePermissionHelper.PermissionType type) {
        this.titleRid = titleRid;
        this.messageRid = messageRid;
        this.type = type;
    }
}
