/*
 * Holds a weight and a BMI for one report period. The period is kept through a
 * RealmOverallReportType wrapper, which stores the enum's name.
 */
package com.allarix.models.user;

import io.realm.RealmObject;

public class OverallReport extends RealmObject {
    public RealmOverallReportType overallReportType;
    public double weight;
    public double bmi;

    public void realmSet$bmi(double bmi) {
        this.bmi = bmi;
    }

    public void realmSet$overallReportType(RealmOverallReportType overallReportType) {
        this.overallReportType = overallReportType;
    }

    public void realmSet$weight(double weight) {
        this.weight = weight;
    }
}
