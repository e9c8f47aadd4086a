/*
 * Loads a group's activity totals with a GET to /group/{groupId}/stats. The response's data object
 * yields per-user stats from its users array. It also gives seven-day and thirty-day totals for
 * points, steps and weight, plus a userRemoved flag, each exposed through a getter after parsing.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.group.GroupUserStat;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupStats extends PagedApiCall {

    private int groupId;
    private ArrayList<GroupUserStat> userStats;

    private long weekPoints;
    private long weekSteps;
    private double weekWeight;

    private long monthPoints;
    private long monthSteps;
    private double monthWeight;

    private boolean userRemoved;

    public GroupStats setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONObject data = res.optJSONObject("data");

        // Rebuilt on every parse; it stays empty when data has no users array.
        userStats = new ArrayList<>();

        JSONArray users = data.optJSONArray("users");

        if (users != null) {
            for (int i = 0; i < users.length(); i++) {
                GroupUserStat stat = GroupUserStat.fromJson(users.optJSONObject(i));
                userStats.add(stat);
            }
        }

        // optLong returns 0 for a missing key, but optDouble returns NaN. A missing
        // 7day_totalWeight therefore shows up as NaN, not 0.
        weekPoints = data.optLong("7day_totalPoint");
        weekSteps = data.optLong("7day_totalStep");
        weekWeight = data.optDouble("7day_totalWeight");

        // The thirty-day totals use the same keys with a 30day_ prefix and have the same defaults.
        monthPoints = data.optLong("30day_totalPoint");
        monthSteps = data.optLong("30day_totalStep");
        monthWeight = data.optDouble("30day_totalWeight");

        // Only the value 1 marks the user as removed; 0, any other number or a missing key give
        // false.
        userRemoved = data.optInt("userRemoved", 0) == 1;

        return true;
    }


    public boolean isUserRemoved() {
        return userRemoved;
    }


    @Override
    protected String getPath() {
        return "/group/" + groupId + "/stats";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupStats(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupStats(Context context) {
        super(context);
    }

    public ArrayList<GroupUserStat> getUserStats() {
        return userStats;
    }

    public long getWeekPoints() {
        return weekPoints;
    }

    public long getMonthSteps() {
        return monthSteps;
    }

    public long getWeekSteps() {
        return weekSteps;
    }

    public double getMonthWeight() {
        return monthWeight;
    }

    public double getWeekWeight() {
        return weekWeight;
    }

    public long getMonthPoints() {
        return monthPoints;
    }
}
