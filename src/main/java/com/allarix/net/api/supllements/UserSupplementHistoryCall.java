/*
 * Loads the user's supplement history with a GET. The setters collect an optional date, paging
 * values, keywords and a sort type, and getParams sends only the ones that are set. parseResponse
 * turns the data array into UserSupplementHistory entries. Elements that fail to parse are
 * skipped, and the call reports success whatever the body holds.
 */
package com.allarix.net.api.supllements;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.UserSupplementHistory;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSupplementHistoryCall extends PagedApiCall {
    /**
     * Null before any reply, then a new list for each reply, which is empty when data is missing.
     */
    private List<UserSupplementHistory> history;
    /**
     * Passed on as a string, and its format is not checked here.
     */
    private String date;
    private int limit;
    private int startingAfter;
    private String keywords;
    private String sortType;

    public UserSupplementHistoryCall(Context context) {
        super(context);
    }

    public UserSupplementHistoryCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements-history";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        history = new ArrayList<>();
        JSONArray dataArray = responseJson.optJSONArray("data");
        if (dataArray != null) {
            // Walks index 0 to length-1. Each element is parsed in its own try, so one bad entry
            // does not lose the rest.
            for (int i = 0; i <= dataArray.length() - 1; i++) {
                try {
                    UserSupplementHistory supplementHistory = null;

                    // A failed parse is logged and the entry skipped, and null results are skipped
                    // too. With four entries where one fails, the history holds three.
                    try {
                        supplementHistory = UserSupplementHistory.parseUserSupplement(dataArray.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (supplementHistory != null) {
                        history.add(supplementHistory);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    public List<UserSupplementHistory> getHistory() {
        return history;
    }

    public UserSupplementHistoryCall setDate(String date) {
        this.date = date;
        return this;
    }

    public UserSupplementHistoryCall setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public UserSupplementHistoryCall setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public UserSupplementHistoryCall setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public UserSupplementHistoryCall setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            // A null or empty string is left out rather than sent empty.
            if (!TextUtils.isEmpty(date)) {
                putString("date", date);
            }
            // Unlike starting_after, a zero limit is left out, so setLimit(0) or no call at all
            // sends no limit. setLimit(30) with startingAfter 0 sends limit=30 and
            // starting_after=0.
            if (limit != 0) {
                putInt("limit", limit);
            }
            putInt("starting_after", startingAfter);
            if (!TextUtils.isEmpty(keywords)) {
                putString("keywords", keywords);
            }
            if (!TextUtils.isEmpty(sortType)) {
                putString("sort_type", sortType);
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
