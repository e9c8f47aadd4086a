/*
 * Sends an update of a group's title, description and workout goal as a PUT to a path built from
 * the group id. Callers chain the setters to fill the fields, then getPath, getMethod and
 * getParams supply the request pieces to the base call type. The response body is not read, so
 * parseResponse reports success for any JSON it receives.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateGroup extends LocalizedApiCall {
    /**
     * Used only in the path, not in the body; if setGroupId is never called it stays 0 and the
     * path becomes "/group/0".
     */
    private int groupId;
    private String title;
    private String description;
    private int workoutGoalId;

    public UpdateGroup(Context context) {
        super(context);
    }

    public UpdateGroup(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected RequestParams getParams() {
        // The anonymous subclass's instance initializer copies the current field values into the
        // body when getParams runs, so the setters must be called before the request is built.
        return new RequestParams() {
            {
                putString("title", title);
                putString("description", description);
                putInt("workoutGoalId", workoutGoalId);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    public UpdateGroup setDescription(String description) {
        this.description = description;
        return this;
    }

    public UpdateGroup setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }

    public UpdateGroup setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public UpdateGroup setTitle(String title) {
        this.title = title;
        return this;
    }
}
