/*
 * Fetches the workouts of a gym plan with a GET to /user/gymworkout_details and parses the "data"
 * array into a list of GymPlanWorkout. The plan id is carried in the path's query string, so
 * setPlanId must be called before getPath runs. The result is read back with getGymPlanWorkouts.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymPlanWorkoutsRequest extends PagedApiCall {

    /**
     * Null until a response whose "data" array parses successfully.
     */
    private ArrayList<GymPlanWorkout> gymPlanWorkouts;

    private String planId;

    public GymPlanWorkoutsRequest(Context context) {
        super(context);
    }

    public GymPlanWorkoutsRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONArray data = jsonObject.optJSONArray("data");
        // Only a JSON array under "data" is parsed; an object or a missing key leaves the list
        // unchanged.
        if (data != null) {
            try {
                gymPlanWorkouts = GymPlanWorkout.parseArray(data);
            } catch (Exception e) {
                try {
                    // The failure is reported through assertSilently and printed; the nested catch
                    // covers an exception raised by that reporting.
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.assertSilently(false);
                }
            }
        }

        // Returns true regardless of the parse outcome.
        return true;
    }

    @Override
    protected String getPath() {
        // The id is appended to the path text instead of being added as a request parameter, and
        // it is not encoded here. For example, "7" gives "/user/gymworkout_details?plan_id=7".
        return "/user/gymworkout_details?plan_id=" + planId;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public ArrayList<GymPlanWorkout> getGymPlanWorkouts() {
        return gymPlanWorkouts;
    }

    public GymPlanWorkoutsRequest setPlanId(String planId) {
        this.planId = planId;
        return this;
    }
}
