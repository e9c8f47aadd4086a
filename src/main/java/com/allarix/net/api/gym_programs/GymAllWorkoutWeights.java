/*
 * Fetches, with a GET, the workout weight settings of one gym program day and keeps them as a
 * list. Callers set the program and day ids, which go out as "program_id" and "day_id".
 * parseResponse turns the "data" array into settings that getWorkoutSettings returns.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.gym_programs.GymProgramWorkoutSetting;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymAllWorkoutWeights extends PagedApiCall {
    private int programId;
    private int dayId;
    /**
     * Null until a response with a "data" array parses without error.
     */
    private ArrayList<GymProgramWorkoutSetting> workoutSettings;

    public GymAllWorkoutWeights(Context context) {
        super(context);
    }

    public GymAllWorkoutWeights(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public ArrayList<GymProgramWorkoutSetting> getWorkoutSettings() {
        return workoutSettings;
    }

    public GymAllWorkoutWeights setDayId(int dayId) {
        this.dayId = dayId;
        return this;
    }

    @Override
    protected String getPath() {
        return "/user/gym-all-workout-weight";
    }

    public GymAllWorkoutWeights setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray dataObj = response.optJSONArray("data");

        if (dataObj != null) {
            // A parse error is printed and also logged to Crashlytics with the stack frames joined
            // into one string, and the list keeps its earlier value.
            try {
                workoutSettings = GymProgramWorkoutSetting.parseArray(dataObj);
            } catch (Exception e) {
                e.printStackTrace();
                // The log line has the form "E/WorkoutExercise: [frames...]", using that class's
                // simple name as the tag.
                FirebaseCrashlytics.getInstance().log(
                        "E/" + WorkoutExercise.class.getSimpleName() + ": " +
                                Arrays.toString(e.getStackTrace())
                );

            }
        }

        // Reports success in every case, even with no "data" array or a failed parse, so callers
        // must check getWorkoutSettings for null.
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putInt("program_id", programId);
                putInt("day_id", dayId);
            }
        };
    }

}
