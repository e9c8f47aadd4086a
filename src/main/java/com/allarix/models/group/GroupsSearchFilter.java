/*
 * Serializable group search criteria, a goal and an age range, each starting at zero.
 */
package com.allarix.models.group;

import java.io.Serializable;

public class GroupsSearchFilter implements Serializable {

    public int goalId = 0;
    public int fromAge = 0;
    public int toAge = 0;
}
