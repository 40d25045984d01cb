package com.landarix.imgpanel.model.entity;

import java.io.Serializable;

/**
 * Result of the line draft screen: the strength and whether it applies to every piece.
 */
public class LineDraftInfo implements Serializable {
    public int lineDraftStrength;
    public boolean applyAll;

    public LineDraftInfo(int lineDraftStrength, boolean applyAll) {
        this.lineDraftStrength = lineDraftStrength;
        this.applyAll = applyAll;
    }
}
