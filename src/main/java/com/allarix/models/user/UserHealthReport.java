/*
 * Groups a list of OverallReport rows with one WeekReport link in a single Realm object.
 */
package com.allarix.models.user;

import io.realm.com_allarix_models_user_UserHealthReportRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserHealthReport extends RealmObject implements com_allarix_models_user_UserHealthReportRealmProxyInterface {

    /**
     * Null on an unmanaged instance until set, and weekReport is likewise null until a WeekReport
     * is linked.
     */
    public RealmList<OverallReport> overallReports;

    public WeekReport weekReport;

    public UserHealthReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$overallReports() {
        return overallReports;
    }

    @Override
    public WeekReport realmGet$weekReport() {
        return weekReport;
    }

    /**
     * Raw RealmList parameter, so the OverallReport element type is not checked at compile time.
     */
    @Override
    public void realmSet$overallReports(RealmList overallReports) {
        this.overallReports = overallReports;
    }

    @Override
    public void realmSet$weekReport(WeekReport weekReport) {
        this.weekReport = weekReport;
    }
}
