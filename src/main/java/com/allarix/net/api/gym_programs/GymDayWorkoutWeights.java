/*
 * Fetches the workout weights for one gym day with a GET on a path ending in that day's id, and
 * parses the "data" array into a list of plan workouts. Callers set the day id, run the call, then
 * read the list through getWorkouts.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymDayWorkoutWeights extends PagedApiCall {
    private String gymDayId;
    private ArrayList<GymPlanWorkout> workouts;

    public GymDayWorkoutWeights(Context context) {
        super(context);
    }

    public GymDayWorkoutWeights(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected String getPath() {
        // The id string is appended unchanged, so a null id gives a path ending in "null".
        return "/user/gym-day-workout-weight/" + this.gymDayId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray dataArr = response.optJSONArray("data");

        if (dataArr != null) {
            // A parse error leads to a silent assertion and a printed trace, and the list keeps
            // its earlier value.
            try {
                workouts = GymPlanWorkout.parseArray(dataArr);
            } catch (Exception e) {
                try {
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    AppUtils.assertSilently(false);
                }
            }
        }

        // Success is reported whatever the body holds, so a null from getWorkouts is how callers
        // spot a missing or failed list.
        return true;
    }

    public ArrayList<GymPlanWorkout> getWorkouts() {
        return workouts;
    }

    public GymDayWorkoutWeights setGymDayId(String gymDayId) {
        this.gymDayId = gymDayId;
        return this;
    }
}
