package com.landarix.setting.model.entity;

/**
 * Selectable app language: its display name and the stored language code (null follows the
 * device language).
 */
public class Language {
    public final int nameRid;
    public final String code;

    public Language(int nameRid, String code) {
        this.nameRid = nameRid;
        this.code = code;
    }
}
