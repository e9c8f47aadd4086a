/*
 * Loads a page of community workout entries and turns each element of the "data" array into a
 * UserFriendWorkout holding the posting user, the workout and its type. buildParams always sends
 * limit and starting_after, so setLimit and setStartingAfter must be called before parameters are
 * built. parseResponse fills workouts, which getWorkouts then returns.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.friends.RealmUserFriendWorkoutType;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityWorkoutsRequest extends LocalizedApiCall {

    private List<UserFriendWorkout> workouts;
    private int limit;
    private int startingAfter;

    public CommunityWorkoutsRequest(Context context) {
        super(context);
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // Both values are sent even when never set, in which case they go out as 0.
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    protected String getEndpoint() {
        return "/community-workouts";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod httpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray dataList = response.optJSONArray("data");

        // Rebuilt on every parse; an absent or empty "data" array gives an empty list and still
        // counts as success.
        workouts = new ArrayList<>();

        if (dataList != null && dataList.length() > 0) {
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject item = dataList.optJSONObject(i);

                UserFriendWorkout w = parseWorkout(item);
                workouts.add(w);
            }
        }

        return true;
    }

    /**
     * The id holds the user id in its upper 16 bits and the workout id in its lower 16, so user 12
     * with workout 30 and user 30 with workout 12 get different ids. Ids stay distinct while both
     * are below 65536. Missing parts count as 0.
     */
    private static UserFriendWorkout parseWorkout(JSONObject item) {
        // Accumulates the combined id from the user part and the workout part below.
        int newId = 0;

        UserFriendWorkout obj = new UserFriendWorkout();
        obj.realmSet$createdAt(DateUtils2.parseDate(item.optString("datetime")));

        JSONObject userObj = item.optJSONObject("user");
        if (userObj != null) {
            UserFriend f = new UserFriend();
            f.realmSet$id(userObj.optInt("id"));
            // Example: user id 3 contributes 3 << 16 = 196608; with workout id 7 added below, the
            // final id is 196615.
            newId += f.realmGet$id() << 16;
            f.realmSet$name(userObj.optString("name"));
            f.realmSet$username(userObj.optString("username"));
            // Reads the camel-case key "onFire", unlike the snake-case keys used elsewhere; it is
            // false when missing.
            f.realmSet$onFire(userObj.optBoolean("onFire"));
            f.realmSet$media(new MediaList(Media.parseMedia(userObj.optJSONObject("media"))));

            obj.realmSet$friend(f);
        }

        JSONObject workoutObj = item.optJSONObject("workout");
        if (workoutObj != null) {
            FriendWorkout w = new FriendWorkout();
            w.realmSet$id(workoutObj.optInt("id"));
            newId += w.realmGet$id();
            w.realmSet$title(workoutObj.optString("title"));
            w.realmSet$media(new MediaList(Media.parseMedia(workoutObj.optJSONObject("media"))));
            w.realmSet$programDay(workoutObj.optInt("program_day"));
            obj.realmSet$workout(w);

            // type
            obj.realmSet$type(new RealmUserFriendWorkoutType(UserFriendWorkoutType.actionTypeFromStringValue(workoutObj.optString("type"))));
        }

        // typeOrdinal is set to Workout for every entry, regardless of the "type" string read
        // above, and even when there is no "workout" object.
        obj.realmSet$typeOrdinal(UserFriendWorkoutType.Workout.ordinal());

        // When both the user and workout objects are missing, the id stays 0.
        obj.realmSet$id(newId);

        return obj;
    }

    public List<UserFriendWorkout> getWorkouts() {
        return workouts;
    }

    /**
     * Chainable setter that returns this.
     */
    public CommunityWorkoutsRequest setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public CommunityWorkoutsRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;

        return this;
    }
}
