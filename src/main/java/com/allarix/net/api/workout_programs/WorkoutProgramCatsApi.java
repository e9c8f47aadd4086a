/*
 * Loads the workout program categories for the signed-in user's roles with a localized HTTP GET.
 * getParams reads the role ids from the shared UserSessionManager session and joins them into one
 * comma-separated "roleid" value. parseResponse turns the "data" array into WorkoutProgramCat
 * models through the static parseCats, which other code can also call on arrays it already holds.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.workout_programs.WorkoutProgramCat;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutProgramCatsApi extends LocalizedApiCall {

    private ArrayList<WorkoutProgramCat> cats;
    /**
     * Public and not final, so other code can read or replace the path this call requests.
     */
    public static String CATS_PATH = "/workout-program/cats";

    public WorkoutProgramCatsApi(Context ctx) {
        super(ctx);
    }

    public WorkoutProgramCatsApi(Context ctx, ApiCallback mObj) {
        super(ctx, mObj);
    }

    /**
     * Returns an empty list, never null, when given a null array, so callers can iterate the
     * result directly.
     */
    public static ArrayList<WorkoutProgramCat> parseCats(final JSONArray array) {
        final ArrayList<WorkoutProgramCat> out = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                // Every index gets one entry in order, so the output has the same length as the
                // input array.
                final WorkoutProgramCat model = WorkoutProgramCat.parseWorkoutProgramCat(array.optJSONObject(i));
                out.add(model);
            }
        }

        return out;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {

        final JSONArray a = responseObject.optJSONArray("data");

        if (a != null) {
            this.cats = WorkoutProgramCatsApi.parseCats(a);
        }

        // Success means a category list exists; a response without "data" counts as failed unless
        // an earlier call on this instance already filled cats.
        return this.cats != null;
    }

    @Override
    protected RequestParams getParams() {
        final UserSessionManager sessionManager = UserSessionManager.getInstance(context);
        // With no user, a null role list or an empty one, this returns null instead of parameters,
        // so no "roleid" value is built.
        if (sessionManager.getUser() == null || sessionManager.getUser().realmGet$roleIds() == null
                || sessionManager.getUser().realmGet$roleIds().isEmpty()) {
            return null;
        }
        return new RequestParams() {{
            // For role ids 2 and 5, the value sent is roleid=2,5.
            putString("roleid", TextUtils.join(",", sessionManager.getUser().realmGet$roleIds()));
        }};
    }

    @Override
    protected String getPath() {
        return CATS_PATH;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public ArrayList<WorkoutProgramCat> getCats() {
        return cats;
    }
}
