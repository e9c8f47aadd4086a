/*
 * Creates a group with a POST to /group, sending title, description and an optional workout goal.
 * It then reads the new group's id from the response's data object into groupId for getGroupId.
 * isValid accepts every request, so no field is checked before sending.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class GroupCreate extends LocalizedApiCall {

    private String title;
    private String description;
    private int workoutGoalId;

    /**
     * Zero until a response has been parsed; optInt also yields zero when data has no id.
     */
    private int groupId;

    public int getGroupId() {
        return groupId;
    }

    public GroupCreate setDescription(String description) {
        this.description = description;
        return this;
    }

    public GroupCreate setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONObject data = res.optJSONObject("data");

        groupId = data.optInt("id");

        return true;
    }

    public GroupCreate setTitle(String title) {
        this.title = title;

        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                addString("title", title);
                addString("description", description);
                // A goal id of zero or below is left out rather than sent.
                if (workoutGoalId > 0) addInt("workoutGoalId", workoutGoalId);

            }
        };
    }

    @Override
    protected String getPath() {
        return "/group";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public GroupCreate(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupCreate(Context context) {
        super(context);
    }

    @Override
    protected boolean isValid() {
        return true;
    }
}
