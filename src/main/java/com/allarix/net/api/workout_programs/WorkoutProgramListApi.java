/*
 * Fetches a page of workout programs with an HTTP GET and builds two parallel results from one
 * response: the parsed WorkoutProgram models, and a WorkoutProgramCatItem wrapper for each one
 * that copies the program's position. Paging and category come from the chained setters. The
 * signed-in user's role ids are read from UserSessionManager when the request is built and, if any
 * exist, sent as a comma-separated "roleid" value. Both result lists are replaced together on each
 * parsed response.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramCatItem;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutProgramListApi extends PagedApiCall {

    private ArrayList<WorkoutProgram> programs;
    /**
     * Holds one wrapper per entry in programs, in the same order, so index i of both lists refers
     * to the same program.
     */
    private ArrayList<WorkoutProgramCatItem> catItems;

    private int startingAfter;
    private int categoryId;
    private int limit;

    public WorkoutProgramListApi(Context ctx) {
        super(ctx);
    }

    public WorkoutProgramListApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public ArrayList<WorkoutProgram> getPrograms() {
        return programs;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        final JSONArray a = responseObject.optJSONArray("data");
        // Fresh lists are built for each response, so items from an earlier page are never merged
        // in.
        ArrayList<WorkoutProgram> out = new ArrayList<>();
        ArrayList<WorkoutProgramCatItem> catItemsOut = new ArrayList<>();

        if (a != null) {
            WorkoutProgram w;

            for (int i = 0; i <= a.length() - 1; ++i) {
                try {
                    w = null;

                    // The inner try isolates one bad element: it is flagged, logged and skipped,
                    // and the loop moves on to the next index.
                    try {
                        w = WorkoutProgram.parseWorkoutProgram(a.getJSONObject(i));
                    } catch (Exception exApi) {
                        AppUtils.assertSilently(false);
                        exApi.printStackTrace();
                    }

                    if (w != null) {
                        out.add(w);

                        // A wrapper is created only for a program that parsed, which keeps both
                        // lists the same length; five elements with one failure give four entries
                        // in each list.
                        WorkoutProgramCatItem catItem = new WorkoutProgramCatItem();
                        catItem.realmSet$workoutProgram(w);
                        catItem.realmSet$position(w.realmGet$position());
                        catItemsOut.add(catItem);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // When "data" is absent, both fields keep their previous values and true is still
            // returned.
            this.programs = out;
            this.catItems = catItemsOut;
        }

        return true;
    }

    public ArrayList<WorkoutProgramCatItem> getCatItems() {
        return catItems;
    }

    public WorkoutProgramListApi setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public WorkoutProgramListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public WorkoutProgramListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);

            // Category 0, the default, leaves the "cats" parameter out.
            if (categoryId > 0) {
                putInt("cats", categoryId);
            }

            final UserSessionManager sessionManager = UserSessionManager.getInstance(context);
            // Role ids are optional here: with no user or no roles the other parameters are still
            // built, just without "roleid". The categories call instead returns no parameters at
            // all in that case.
            if (!(sessionManager.getUser() == null || sessionManager.getUser().realmGet$roleIds() == null
                    || sessionManager.getUser().realmGet$roleIds().isEmpty())) {
                putString("roleid", TextUtils.join(",", sessionManager.getUser().realmGet$roleIds()));
            }
        }};
    }

    @Override
    protected String getPath() {
        return "/workout-program/list-v3";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
