/*
 * Filter options for group status, each carrying a lowercase text value; ALL_GROUPS carries an
 * empty one.
 */
package com.allarix.models.group;

public enum GroupStatusFilterType {
    ALL_GROUPS(""),
    OPEN("open"),
    REQUESTED("requested"),
    INVITED("invited");

    private final String text;

    GroupStatusFilterType(final String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }
}
