/*
 * Fetches the user's workout programs with an authenticated GET. The path is
 * "/user/gym-program-list" when setGymProgram(true) was called and "/user/workout-program-list"
 * otherwise. buildParams sends include_media as 1 or 0 and adds "filter" only when one was set.
 * parseResponse rebuilds the list on every response, passing each element of "data" to
 * UserWorkoutProgramData.parseUserMealProgram.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.UserWorkoutProgramData;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserWorkoutProgramList extends LocalizedApiCall {

    private List<UserWorkoutProgramData> workoutPrograms;
    private boolean includeMedia = false;
    private String filter = null;
    private boolean gymProgram = false;

    public UserWorkoutProgramList(Context context) {
        super(context);
    }

    public UserWorkoutProgramList(Context context, ApiCallback delegate) {
        super(context, delegate);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        // The path is chosen from the flag at request time, so setGymProgram has to be called
        // before the call runs for the gym list to be fetched.
        return gymProgram ? "/user/gym-program-list" : "/user/workout-program-list";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected RequestParams buildParams() {
        RequestParams rp = new RequestParams() {{
            putInt("include_media", includeMedia ? 1 : 0);

            if (filter != null) {
                putString("filter", filter);
            }
        }};

        return rp;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONArray data_json = json.optJSONArray("data");

        // The list is replaced even when "data" is missing, so after any response
        // getWorkoutPrograms returns a fresh list (possibly empty) rather than stale entries;
        // before a response it is null.
        this.workoutPrograms = new ArrayList<UserWorkoutProgramData>();

        if (data_json != null) {
            int len = data_json.length();

            for (int i = 0; i < len; i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // what the parser receives.
                this.workoutPrograms.add(UserWorkoutProgramData.parseUserMealProgram(data_json.optJSONObject(i)));
            }
        }

        return true;
    }

    public List<UserWorkoutProgramData> getWorkoutPrograms() {
        return workoutPrograms;
    }

    public UserWorkoutProgramList setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public UserWorkoutProgramList setGymProgram(boolean gymProgram) {
        this.gymProgram = gymProgram;
        return this;
    }

    public UserWorkoutProgramList setIncludeMedia(boolean includeMedia) {
        this.includeMedia = includeMedia;
        return this;
    }
}
