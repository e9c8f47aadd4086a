/*
 * Loads one group's details with a GET to /group/{groupId}/info and turns the data object into a
 * GroupDetail for getGroupDetail. It also offers a static helper that builds WorkoutStats from a
 * JSON object.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.group.GroupDetail;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import org.json.JSONObject;

public class GroupInfo extends PagedApiCall {

    private GroupDetail groupDetail;

    private int groupId;

    public GroupInfo setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        // A missing or non-object data field reaches GroupDetail.fromJson as null.
        groupDetail = GroupDetail.fromJson(res.optJSONObject("data"));

        return true;
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/info";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupInfo(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupInfo(Context context) {
        super(context);
    }

    public GroupDetail getGroupDetail() {
        return groupDetail;
    }

    /**
     * Returns null for null input. Otherwise views and downloads are copied, each defaulting to 0
     * when absent: {"views":5} gives 5 views and 0 downloads.
     */
    public static WorkoutStats parseWorkoutStats(JSONObject jd) {
        WorkoutStats workoutStats = new WorkoutStats();

        if (jd != null) {
            workoutStats.realmSet$views(jd.optInt("views"));
            workoutStats.realmSet$downloads(jd.optInt("downloads"));
        } else {
            workoutStats = null;
        }

        return workoutStats;
    }
}
