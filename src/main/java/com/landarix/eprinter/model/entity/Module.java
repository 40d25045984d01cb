package com.landarix.eprinter.model.entity;

/**
 * A function tile of the home screen: its name and icon, the route it opens, the analytics event
 * of a tap, and whether it carries the "new" badge.
 */
public class Module {
    public final int nameRid;
    public final int iconRid;
    public final String routePath;
    public final String eventId;
    public boolean isNewHint;

    public Module(int nameRid, int iconRid, String routePath, String eventId) {
        this.nameRid = nameRid;
        this.iconRid = iconRid;
        this.routePath = routePath;
        this.eventId = eventId;
    }
}
