/*
 * Holds one document source: icon and name resource IDs plus a package name, all set by the
 * constructor and exposed as public fields.
 */
package com.landarix.document.model.entity;

public class DocSource {
    public int iconRid;
    public int nameRid;
    public String packageName;

    public DocSource(int iconRid, int nameRid, String packageName) {
        this.iconRid = iconRid;
        this.nameRid = nameRid;
        this.packageName = packageName;
    }
}
