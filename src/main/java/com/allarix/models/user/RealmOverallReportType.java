/*
 * Stores an OverallReportType in Realm as its toString text, which for this enum is the constant
 * name, so getEnum can rebuild it with valueOf. setEnum returns this, so calls can be chained.
 */
package com.allarix.models.user;

import io.realm.RealmObject;

public class RealmOverallReportType extends RealmObject {
    private String enumDescription;
    public OverallReportType getEnum() {
        return this.enumDescription != null ? OverallReportType.valueOf(this.enumDescription) : null;
    }
    public RealmOverallReportType setEnum(OverallReportType value) {
        this.enumDescription = value != null ? value.toString() : null;
        return this;
    }
    public RealmOverallReportType() {
    }
    public RealmOverallReportType(OverallReportType initValue) {
        setEnum(initValue);
    }
}
