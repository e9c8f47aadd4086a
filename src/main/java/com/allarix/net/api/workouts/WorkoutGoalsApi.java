/*
 * Loads the list of workout goals with a GET that carries no parameters. parseResponse sends the
 * "data" array through parseGoals, which calls parseGoal per entry and keeps only goals with a
 * valid id. getWorkoutGoals then returns that list.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutGoalsApi extends LocalizedApiCall {

    /**
     * Public constant that getEndpoint returns as the request path.
     */
    public static final String GOALS_ENDPOINT = "/workout/goals";
    /**
     * Null until a response with a "data" array has been parsed; a response without one keeps the
     * previous list.
     */
    private List<WorkoutGoal> workoutGoals;

    public WorkoutGoalsApi(Context m) {
        super(m);
    }

    public WorkoutGoalsApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    /**
     * A missing or non-numeric "id" throws JSONException, and an id below 1 raises a silent
     * assertion and yields null. Position and title default to 0 and an empty string.
     */
    public static WorkoutGoal parseGoal(@NonNull final JSONObject jWorkoutGoal) throws JSONException {
        WorkoutGoal workoutGoal = new WorkoutGoal();

        workoutGoal.realmSet$id(jWorkoutGoal.getInt("id"));

        if (workoutGoal.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workoutGoal.realmSet$position(jWorkoutGoal.optInt("position"));
        workoutGoal.realmSet$title(jWorkoutGoal.optString("title"));

        return workoutGoal;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jData = response.optJSONArray("data");

        if (jData != null) {
            workoutGoals = parseGoals(jData);
        }

        return true;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<WorkoutGoal> getWorkoutGoals() {
        return workoutGoals;
    }

    /**
     * Protected, so a subclass can override it. Each element is parsed in its own try: failures
     * are logged and skipped, and nulls from invalid ids are dropped. For example, ids 3, 0 and 4
     * give two goals.
     */
    protected List<WorkoutGoal> parseGoals(final JSONArray jGoals) {

        List<WorkoutGoal> workoutGoals = new ArrayList<>();
        if (jGoals != null) {
            for (int i = 0; i <= jGoals.length() - 1; i++) {
                WorkoutGoal goal;
                try {
                    goal = parseGoal(jGoals.getJSONObject(i));

                    if (goal != null) {
                        workoutGoals.add(goal);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return workoutGoals;
    }

    @Override
    protected RequestParams buildParams() {
        // No parameters are supplied for this GET.
        return null;
    }

    @Override
    protected String getEndpoint() {
        return GOALS_ENDPOINT;
    }
}
