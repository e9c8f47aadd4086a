/*
 * Pairs a section title with a list of GroupsSortType entries; getSortTypes returns the very list
 * passed in, not a copy.
 */
package com.allarix.models.group;

import java.util.ArrayList;

public class GroupSortGroup {
    private String title;
    private ArrayList<GroupsSortType> recipesSortTypes;

    public GroupSortGroup(String title, ArrayList<GroupsSortType> recipesSortTypes) {
        this.title = title;
        this.recipesSortTypes = recipesSortTypes;
    }

    public ArrayList<GroupsSortType> getSortTypes() {
        return recipesSortTypes;
    }

    public String getTitle() {
        return title;
    }
}
