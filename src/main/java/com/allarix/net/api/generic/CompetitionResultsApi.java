/*
 * Fetches a page of competition results with a GET, sending limit and starting_after from the
 * fluent setters. parseResponse reads the "data" object, stores its two subtitles and the
 * no-result text, and converts the "groups" array into a RealmList of CompetitionItem through
 * parseGroups. Every getter returns null until a response with a "data" object has been parsed.
 * After that, getItems returns at least an empty list.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.communities.CompetitionItem;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompetitionResultsApi extends LocalizedApiCall {

    /**
     * Paging offset sent as "starting_after"; it stays 0 unless setStartingAfter is called.
     */
    private int startingAfter = 0;
    /**
     * Defaults to 0, and that value is sent when setLimit is never called.
     */
    private int limit;

    private String subtitle1;
    private String subtitle2;
    private String noResultText;
    private RealmList<CompetitionItem> items;

    public String getSubtitle1() {
        return subtitle1;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public RealmList<CompetitionItem> getItems() {
        return items;
    }

    public String getNoResultText() {
        return noResultText;
    }

    public static final String competitionResultPath = "/generic/competition_result";

    public CompetitionResultsApi(Context context) {
        super(context);
    }

    public CompetitionResultsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return competitionResultPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONObject dataObj = jsonObject.optJSONObject("data");

        if (dataObj != null) {
            this.subtitle1 = dataObj.optString("subtitle1");
            this.subtitle2 = dataObj.optString("subtitle2");
            this.noResultText = dataObj.optString("noresult");

            JSONArray groupsArray = dataObj.optJSONArray("groups");
            // A missing "groups" key still yields an empty list here, never null.
            this.items = parseGroups(groupsArray);
        }

        return true;
    }

    /**
     * Has no try/catch, so an exception thrown by CompetitionItem.fromJson propagates out of
     * parseResponse.
     */
    protected RealmList<CompetitionItem> parseGroups(JSONArray jsonArray) {
        RealmList<CompetitionItem> competitionItems = new RealmList<>();

        if (jsonArray != null) {
            // Last index; an empty array gives -1 and the loop does not run.
            int l = jsonArray.length() - 1;
            for (int i = 0; i <= l; i++) {
                // optJSONObject returns null for an entry that is not an object, and that null
                // goes on to fromJson; only non-null results are added.
                JSONObject obj = jsonArray.optJSONObject(i);
                CompetitionItem competitionItem = CompetitionItem.fromJson(obj);
                if (competitionItem != null) {
                    competitionItems.add(competitionItem);
                }
            }
        }

        return competitionItems;
    }

    public CompetitionResultsApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CompetitionResultsApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
