/*
 * Requests the user's points report for a date range from /user/point_report with a GET. The
 * caller sets from_date and to_date through the chained setters before the request runs, and
 * buildParams sends both strings as given. parseResponse hands the response's data object to
 * parseReport, which builds a UserHealthReport holding only the weekly section, parsed by
 * HealthReportApi.parseWeekReport; getReport then exposes the result.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.UserHealthReport;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class HealthReportApi2 extends LocalizedApiCall {

    private UserHealthReport report;
    /**
     * Sent verbatim as from_date, with no formatting or validation here, so callers must supply a
     * string in the form the endpoint accepts.
     */
    private String fromDate;
    private String toDate;

    public HealthReportApi2(Context context) {
        super(context);
    }

    public HealthReportApi2(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getEndpoint() {
        return "/user/point_report";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject jData = response.optJSONObject("data");

        if (jData != null) {
            report = parseReport(jData);
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams params = new RequestParams();

        params.putString("from_date", fromDate);
        params.putString("to_date", toDate);

        return params;
    }

    public UserHealthReport getReport() {
        return report;
    }

    /**
     * Stores the report on the instance as well as returning it, so the assignment in
     * parseResponse only repeats the same value. A data object without week still yields a report,
     * but its weekReport is never set.
     */
    protected UserHealthReport parseReport(@NonNull JSONObject jResponse) {
        UserHealthReport report = new UserHealthReport();

        JSONObject jWeekReport = jResponse.optJSONObject("week");

        if (jWeekReport != null) {
            report.realmSet$weekReport(HealthReportApi.parseWeekReport(jWeekReport));
        }

        this.report = report;

        return report;
    }

    public HealthReportApi2 setFromDate(String date) {
        this.fromDate = date;

        return this;
    }

    public HealthReportApi2 setToDate(String date) {
        this.toDate = date;

        return this;
    }
}
