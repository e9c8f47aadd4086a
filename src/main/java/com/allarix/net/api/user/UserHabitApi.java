/*
 * Fetches a user's habit figures (steps, sleep, water) with a GET keyed by user id and keeps them
 * as a Habit tagged with that id.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.user.Habit;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserHabitApi extends LocalizedApiCall {

    private int userId;
    private Habit habit;

    /**
     * Only this constructor sets userId, which is both sent as user_id and stamped on the parsed
     * Habit.
     */
    public UserHabitApi(Context context, int userId) {
        super(context);
        this.userId = userId;
    }

    public UserHabitApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Returns null for a null object. A missing steps value becomes 0, while a missing sleep or
     * water value becomes NaN through optDouble.
     */
    public static Habit parseHabit(JSONObject j) {

        Habit habit = null;

        if (j != null) {
            habit = new Habit();

            habit.setSteps(j.optLong("steps"));
            habit.setSleep(j.optDouble("sleep"));
            habit.setWater(j.optDouble("water"));
        }

        return habit;
    }

    @Override
    protected String getEndpoint() {
        return "/user/habit";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        final JSONObject habit = response.optJSONObject("data");
        this.habit = (habit != null) ? parseHabit(habit) : null;

        // parseHabit reads no user id, so the one given to the constructor is copied in.
        if (this.habit != null) {
            this.habit.setUserId(userId);
        }

        // False when data is absent, so getHabit then returns null.
        return !(this.habit == null);
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putInt("user_id", userId);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getHttpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public Habit getHabit() {
        return this.habit;
    }
}
