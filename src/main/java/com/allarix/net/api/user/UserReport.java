/*
 * Loads a report for a given date with a GET to "/user/report" and builds a UserReportData from
 * the "data" object. setDate supplies the only parameter. parseResponse hands the object to
 * parseReport, which fills in the BMI block from "health.bmi" and the story count from "stories".
 * It also reads the first and last stories there, each through parseStory. Sections absent from
 * the JSON stay unset on the report, and getReport stays null when "data" itself is missing.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.UserReportData;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class UserReport extends LocalizedApiCall {

    private String date;
    private UserReportData report;

    public UserReport(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public UserReport(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "/user/report";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public UserReport setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams p = new RequestParams() {{
            // The date string is passed on as given; its format is not checked here.
            putString("date", date);
        }};

        return p;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONObject data_json = json.optJSONObject("data");
        if (data_json != null) {
            this.report = parseReport(data_json);
        }

        return true;
    }

    private UserReportData parseReport(@NonNull JSONObject json) {
        UserReportData report = new UserReportData();

        JSONObject health_json = json.optJSONObject("health");
        // The BMI block sits two levels down, so a missing "health" object is handled the same way
        // as a missing "bmi" object.
        JSONObject bmi_json = health_json != null ? health_json.optJSONObject("bmi") : null;

        if (bmi_json != null) {
            Bmi bmi = new Bmi();
            bmi.realmSet$date(AppUtils.parseDate(bmi_json.optString("date")));
            // optDouble gives NaN for a missing or non-numeric key, so absent measurements arrive
            // as NaN rather than zero.
            bmi.realmSet$value(bmi_json.optDouble("value"));
            bmi.realmSet$height(bmi_json.optDouble("height"));
            bmi.realmSet$weight(bmi_json.optDouble("weight"));

            report.realmSet$bmi(bmi);
        }

        JSONObject stories_json = json.optJSONObject("stories");
        if (stories_json != null) {
            // optInt gives 0 when "count" is missing.
            report.realmSet$storiesCount(stories_json.optInt("count"));

            JSONObject firststory_json = stories_json.optJSONObject("first");
            if (firststory_json != null) {
                Story firstStory = parseStory(firststory_json);
                report.realmSet$firstStory(firstStory);
            }

            JSONObject laststory_json = stories_json.optJSONObject("last");
            if (laststory_json != null) {
                Story lastStory = parseStory(laststory_json);
                report.realmSet$lastStory(lastStory);
            }
        }

        return report;
    }

    /**
     * Copies one story object into a new Story. Missing numeric keys become 0, and missing strings
     * become the empty string from optString, which the date helpers then receive.
     */
    private static Story parseStory(JSONObject s) {
        Story story = new Story();
        story.realmSet$id(s.optInt("id"));
        story.realmSet$storyDate(DateUtils2.parseUtcDateTime(s.optString("story_date")));
        story.realmSet$userContent(s.optString("content"));
        story.realmSet$userContentShort(s.optString("content_short"));
        // Both timestamps go through dateFromMillis while story_date goes through
        // parseUtcDateTime, so these server fields are read in different formats.
        story.realmSet$createdAt(DateUtils2.dateFromMillis(s.optString("created_at")));
        story.realmSet$updatedAt(DateUtils2.dateFromMillis(s.optString("updated_at")));
        story.realmSet$version(s.optInt("version"));

        // When "media" is absent, optJSONObject yields null and that null is what Media.parseMedia
        // receives.
        story.realmSet$media(new MediaList(Media.parseMedia(s.optJSONObject("media"))));

        return story;
    }

    public UserReportData getReport() {
        return report;
    }
}
