/*
 * Fetches the workout settings for one day of a gym plan with a GET to /gymday/workouts, passing
 * plan_id and day_number. setPlanId and setDayNumber must be called before the parameters are
 * built. parseResponse turns the "data" array into a list of GymPlanWorkoutSetting, which
 * getWorkoutSettings returns.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.workouts.GymPlanWorkoutSetting;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymDayWorkoutsRequest extends PagedApiCall {

    /**
     * Null until a response whose "data" array parses successfully.
     */
    private ArrayList<GymPlanWorkoutSetting> workoutSettings;

    /**
     * Both default to 0 and are sent even when not set.
     */
    private int planId;
    private int dayNumber;

    public GymDayWorkoutsRequest(Context context) {
        super(context);
    }

    public GymDayWorkoutsRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public ArrayList<GymPlanWorkoutSetting> getWorkoutSettings() {
        return workoutSettings;
    }

    public GymDayWorkoutsRequest setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
        return this;
    }

    public GymDayWorkoutsRequest setPlanId(int planId) {
        this.planId = planId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // "data" must be a JSON array. If it is an object or missing, optJSONArray yields null and
        // workoutSettings is left unchanged.
        final JSONArray data = jsonObject.optJSONArray("data");
        if (data != null) {
            try {
                workoutSettings = GymPlanWorkoutSetting.parseArray(data);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure is printed and logged to Crashlytics with the full stack trace as
                // text, tagged with WorkoutExercise's simple name. It is not rethrown.
                FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName()
                        + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        // Returns true whether or not the settings were parsed.
        return true;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            putInt("plan_id", planId);
            putInt("day_number", dayNumber);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/gymday/workouts";
    }
}
