package com.landarix.printer.event.model.entity;

import c5.JsonField;

/**
 * JSON mapping for a lack-of-paper tutorial: a cover image and a video address.
 */
public class SolutionVideo {

    @JsonField("tutorialPhoto")
    public String coverUrl;
    @JsonField("tutorialVideo")
    public String videoUrl;

}
