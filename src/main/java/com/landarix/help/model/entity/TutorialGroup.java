/*
 * Pairs a group name with the Tutorial entries listed under it.
 */
package com.landarix.help.model.entity;

import java.util.List;

public class TutorialGroup {
    public String groupName;
    public List<Tutorial> tutorialList;
}
