/*
 * Declares getter/setter pairs for one WeekReport reference and for a RealmList of OverallReport
 * entries.
 */
package io.realm;

import com.allarix.models.user.OverallReport;
import com.allarix.models.user.WeekReport;

public interface com_allarix_models_user_UserHealthReportRealmProxyInterface {
    WeekReport realmGet$weekReport();
    RealmList<OverallReport> realmGet$overallReports();
    void realmSet$weekReport(WeekReport weekReport);
    void realmSet$overallReports(RealmList<OverallReport> overallReports);
}
