package com.allarix.models;

/** A selectable list entry: an id and a title. */
public class CommonModel {

    public int id;
    public String title;
    /**
     * Not set by the constructor, so every new entry starts unselected.
     */
    public boolean isSelected;

    public CommonModel(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
