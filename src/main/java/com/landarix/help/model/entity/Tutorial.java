/*
 * Maps a tutorial's JSON keys "tutorialName", "tutorialPhoto" and "tutorialVideo" onto name,
 * coverUrl and videoUrl.
 */
package com.landarix.help.model.entity;

import com.google.gson.annotations.SerializedName;

public class Tutorial {
    @SerializedName("tutorialName")
    public String name;
    @SerializedName("tutorialPhoto")
    public String coverUrl;
    @SerializedName("tutorialVideo")
    public String videoUrl;
}
