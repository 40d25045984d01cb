package com.landarix.printer.guide.model.entity;

/**
 * Pairs an image resource id with a text resource id for one paper-loading step.
 */
public class LoadPaper {

    public int imgRid;
    public int textRid;

    public LoadPaper(int imgRid, int textRid) {
        this.imgRid = imgRid;
        this.textRid = textRid;
    }

}
