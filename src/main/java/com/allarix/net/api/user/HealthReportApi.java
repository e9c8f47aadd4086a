/*
 * Fetches a user's health report for a date range with an HTTP GET and builds Realm model objects
 * from the JSON reply. The caller sets the from and to dates through the chained setters, and
 * getParams sends them as from_date and to_date. parseResponse hands the reply's "data" object to
 * parseHealthReport. That method builds the weekly part (week report, its seven days and their
 * items) and the overall part (last week, current week and target figures) through the static
 * parse helpers. The result is kept in the report field and read back with getReport.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.DisplayType;
import com.allarix.models.user.OverallReport;
import com.allarix.models.user.OverallReportType;
import com.allarix.models.user.RealmDisplayType;
import com.allarix.models.user.RealmOverallReportType;
import com.allarix.models.user.RealmWeekDayItemType;
import com.allarix.models.user.RealmWeekDayType;
import com.allarix.models.user.UserHealthReport;
import com.allarix.models.user.WeekDay;
import com.allarix.models.user.WeekDayItem;
import com.allarix.models.user.WeekDayItemType;
import com.allarix.models.user.WeekDayType;
import com.allarix.models.user.WeekReport;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthReportApi extends LocalizedApiCall {
    private String fromDate;
    private String toDate;

    /**
     * Stays null until a reply with a "data" object has been parsed.
     */
    private UserHealthReport report;

    public HealthReportApi(Context context) {
        super(context);
    }

    public HealthReportApi(Context context, ApiCallBack callback) {
        super(context, callback);
    }

    /**
     * A missing or non-numeric weight or bmi becomes NaN, the optDouble default.
     */
    public static OverallReport parseOverallReport(JSONObject o) {
        OverallReport report = new OverallReport();
        report.realmSet$weight(o.optDouble("weight"));
        report.realmSet$bmi(o.optDouble("bmi"));
        return report;
    }

    /**
     * Builds up to three entries in a fixed order: last_week, current_week, target. Each key
     * absent from the JSON is skipped, so an object holding only "target" gives a one-element
     * list. The type tag comes from the key string, not from the JSON content.
     */
    public static RealmList<OverallReport> parseOverallReports(JSONObject o) {
        RealmList<OverallReport> reports = new RealmList<>();

        JSONObject last_week = o.optJSONObject("last_week");
        if (last_week != null) {
            OverallReport report = parseOverallReport(last_week);
            report.realmSet$overallReportType(
                    new RealmOverallReportType(OverallReportType.getFromAPIString("last_week")));

            reports.add(report);
        }

        JSONObject current_week = o.optJSONObject("current_week");
        if (current_week != null) {
            OverallReport report = parseOverallReport(current_week);
            report.realmSet$overallReportType(
                    new RealmOverallReportType(OverallReportType.getFromAPIString("current_week")));

            reports.add(report);
        }

        JSONObject target = o.optJSONObject("target");
        if (target != null) {
            OverallReport report = parseOverallReport(target);
            report.realmSet$overallReportType(
                    new RealmOverallReportType(OverallReportType.getFromAPIString("target")));

            reports.add(report);
        }

        return reports;
    }

    /**
     * Items are attached only when the array is present and non-empty; otherwise weekDayItems is
     * left as the new WeekDay had it. The date is parsed from the "date" string, which is "" when
     * absent.
     */
    public static WeekDay parseWeekDay(@NonNull JSONObject o) {
        WeekDay day = new WeekDay();

        JSONArray items = o.optJSONArray("items");
        if (items != null && items.length() > 0) {
            day.realmSet$weekDayItems(new RealmList<WeekDayItem>());
            day.realmGet$weekDayItems().addAll(parseWeekDayItems(items));
        }

        day.realmSet$date(DateUtils2.parseDate(o.optString("date")));

        return day;
    }

    /**
     * Reads the days strictly Monday to Sunday, each under its three-letter key. getJSONObject
     * throws on a missing or non-object key, and the single catch ends the whole sequence. So if
     * "thu" is missing, the list holds only Monday to Wednesday.
     */
    public static RealmList<WeekDay> parseWeekDays(@NonNull JSONObject o) {
        RealmList<WeekDay> items = new RealmList<>();
        try {
            WeekDay day;

            day = parseWeekDay(o.getJSONObject("mon"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("mon")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("tue"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("tue")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("wed"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("wed")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("thu"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("thu")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("fri"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("fri")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("sat"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("sat")));
            items.add(day);

            day = parseWeekDay(o.getJSONObject("sun"));
            day.realmSet$weekDayType(
                    new RealmWeekDayType(WeekDayType.getFromAPIString("sun")));
            items.add(day);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Numeric fields default to 0 when absent. weekDays is always set to a list, empty when "days"
     * is missing, so callers can iterate it without a null check.
     */
    public static WeekReport parseWeekReport(@NonNull JSONObject o) {
        WeekReport report = new WeekReport();

        report.realmSet$weekNo(o.optInt("week_no"));
        report.realmSet$dateFrom(AppUtils.parseDate(o.optString("date_from")));
        report.realmSet$dateTo(AppUtils.parseDate(o.optString("date_to")));
        report.realmSet$year(o.optInt("year"));

        JSONObject weekDaysObj = o.optJSONObject("days");
        report.realmSet$weekDays(new RealmList<WeekDay>());

        if (weekDaysObj != null) {
            report.realmGet$weekDays().addAll(parseWeekDays(weekDaysObj));
        }

        return report;
    }

    /**
     * Uses "type_label" as the title whenever that key exists, else "title". The display type, set
     * first, decides how the value is stored. A Checkbox display keeps "value" as an int (0 when
     * absent or not numeric); any other display keeps it as a string.
     */
    public static WeekDayItem parseWeekDayItem(JSONObject i) {
        WeekDayItem weekDayItem = new WeekDayItem();

        weekDayItem.realmSet$weekDayItemType(
                new RealmWeekDayItemType(WeekDayItemType.getFromAPIString(i.optString("type"))));

        if (i.has("type_label")) {
            weekDayItem.realmSet$title(i.optString("type_label"));
        } else {
            weekDayItem.realmSet$title(i.optString("title"));
        }

        weekDayItem.realmSet$displayType(
                new RealmDisplayType(DisplayType.getFromAPIString(i.optString("display"))));

        if (weekDayItem.realmGet$displayType().getEnum() == DisplayType.Checkbox) {
            weekDayItem.realmSet$valueInt(i.optInt("value"));
        } else {
            weekDayItem.realmSet$value(i.optString("value"));
        }

        return weekDayItem;
    }

    /**
     * Each element is parsed in its own try. One element that is not an object, or whose parse
     * throws, is logged and skipped while the rest are kept.
     */
    public static RealmList<WeekDayItem> parseWeekDayItems(@NonNull JSONArray items) {
        RealmList<WeekDayItem> results = new RealmList<>();

        try {
            final int length = items.length();
            for (int i = 0; i <= length - 1; i++) {
                try {
                    WeekDayItem item = parseWeekDayItem(items.getJSONObject(i));

                    if (item != null) {
                        results.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Either part may be absent: without "week" the week report stays unset, and without "overall"
     * the overall list is not created. The result is also stored in the report field, so getReport
     * sees it even when this method is called directly.
     */
    protected UserHealthReport parseHealthReport(@NonNull JSONObject d) {
        // week data
        // overall data

        UserHealthReport report = new UserHealthReport();

        JSONObject weekReportJson = d.optJSONObject("week");
        if (weekReportJson != null) {
            WeekReport parsedReport = parseWeekReport(weekReportJson);
            report.realmSet$weekReport(parsedReport);
        }

        JSONObject overall = d.optJSONObject("overall");
        if (overall != null) {
            report.realmSet$overallReports(new RealmList<OverallReport>());
            report.realmGet$overallReports().addAll(parseOverallReports(overall));
        }

        this.report = report;
        return report;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject o) {
        // The call counts as successful whatever the reply holds. A reply without "data" leaves
        // report at its previous value, which is null on a fresh instance.
        boolean result = true;

        JSONObject data = o.optJSONObject("data");
        if (data != null) {
            report = parseHealthReport(data);
        }

        return result;
    }

    @Override
    protected String getEndpoint() {
        return "/user/health-report";
    }

    public HealthReportApi setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    public HealthReportApi setToDate(String toDate) {
        this.toDate = toDate;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        RequestParams result = new RequestParams();
        result.putString("from_date", fromDate);
        result.putString("to_date", toDate);

        return result;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public UserHealthReport getReport() {
        return this.report;
    }
}
