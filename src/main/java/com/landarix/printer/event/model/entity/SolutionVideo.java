/*
 * Gson model for a solution tutorial, mapping tutorialPhoto to coverUrl and tutorialVideo to
 * videoUrl.
 */
package com.landarix.printer.event.model.entity;

import com.google.gson.annotations.SerializedName;

public class SolutionVideo {

    @SerializedName("tutorialPhoto")
    public String coverUrl;
    @SerializedName("tutorialVideo")
    public String videoUrl;

}
