package com.landarix.help.model.entity;

import c5.b_2;

/**
 * Tutorial item mapped from the tutorialName, tutorialPhoto and tutorialVideo keys.
 */
public class Tutorial {
    @b_2("tutorialName")
    public String name;
    @b_2("tutorialPhoto")
    public String coverUrl;
    @b_2("tutorialVideo")
    public String videoUrl;
}
