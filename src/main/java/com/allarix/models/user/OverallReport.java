package com.allarix.models.user;

import io.realm.RealmObject;

public class OverallReport extends RealmObject {
    /**
     * Stored through the string-backed wrapper because Realm cannot persist the enum directly.
     */
    public RealmOverallReportType overallReportType;
    public double weight;
    public double bmi;
}
