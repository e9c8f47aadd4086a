/*
 * Declares the Realm accessor pairs for a report entry: bmi and weight as doubles, and a
 * RealmOverallReportType field.
 */
package io.realm;

import com.allarix.models.user.RealmOverallReportType;

public interface ug {
    public double realmGet$bmi();
    public void realmSet$bmi(double value);
    public RealmOverallReportType realmGet$overallReportType();
    public void realmSet$overallReportType(RealmOverallReportType value);
    public double realmGet$weight();
    public void realmSet$weight(double value);
}
