/*
 * Fetches one page of friends' workout activity with a GET, along with a friend count and a list
 * of weekly-star entries. buildParams sends limit and starting_after as they are set, so 0 is sent
 * when they are unset. parseResponse reads data.friend_count, the weeklyStar.friend array and the
 * workouts array, builds each workout with parseWorkout and skips any entry that fails. Callers
 * read the results afterwards through the getters. It returns true whatever the body holds, so
 * missing sections just leave their fields unset.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.friends.RealmUserFriendWorkoutType;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.friends.UserFriendWeeklyStar;
import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.friends.UserFriendWorkoutType;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendWorkoutsListRequest extends PagedApiCall {
    private int limit;
    private int startingAfter;
    private List<UserFriendWorkout> workouts;
    private List<UserFriendWeeklyStar> weeklyStars;
    private int friendCount;

    public FriendWorkoutsListRequest(Context context) {
        super(context);
    }

    public FriendWorkoutsListRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/user/friends/workouts";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONObject dataObj = jsonObject.optJSONObject("data");

        if (dataObj != null) {
            friendCount = dataObj.optInt("friend_count");

            // weeklyStars is set only when weeklyStar.friend is a non-empty array, so an absent or
            // empty list leaves it null on a fresh request.
            JSONObject jsonWeeklyStars = dataObj.optJSONObject("weeklyStar");
            if (jsonWeeklyStars != null) {
                JSONArray jsonWeeklyStarFriends = jsonWeeklyStars.optJSONArray("friend");
                if (jsonWeeklyStarFriends != null && jsonWeeklyStarFriends.length() > 0) {
                    this.weeklyStars = UserFriendWeeklyStar.parseUserFriendWeeklyStars(jsonWeeklyStarFriends);
                }
            }

            JSONArray dataItems = dataObj.optJSONArray("workouts");

            if (dataItems != null) {
                ArrayList<UserFriendWorkout> items = new ArrayList<>();

                // The inner catch handles a bad entry by raising a silent assertion and skipping
                // it, so one broken workout does not drop the rest; the outer catch guards the add
                // step.
                for (int i = 0; i <= dataItems.length() - 1; i++) {
                    try {
                        UserFriendWorkout item = null;
                        try {
                            item = parseWorkout(dataItems.getJSONObject(i));
                        } catch (Exception e) {
                            AppUtils.assertSilently(false);
                            e.printStackTrace();
                        }
                        if (item != null) {
                            items.add(item);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // workouts stays null when the response has no workouts array, and becomes an
                // empty list when the array has no usable entries.
                this.workouts = items;
            }
        }

        return true;
    }

    /**
     * Builds a workout entry from one JSON object and returns null only for a null input. Missing
     * keys fall back to the opt* defaults (0, an empty string, false), and friend and workout stay
     * unset when their objects are absent.
     */
    private static UserFriendWorkout parseWorkout(JSONObject jsonObject) {
        UserFriendWorkout ret = null;

        if (jsonObject != null) {
            ret = new UserFriendWorkout();

            ret.realmSet$id(jsonObject.optInt("id"));
            ret.realmSet$createdAt(DateUtils2.parseDate(jsonObject.optString("created_at")));
            ret.realmSet$type(new RealmUserFriendWorkoutType(UserFriendWorkoutType.actionTypeFromStringValue(jsonObject.optString("type"))));
            // typeOrdinal is always the Friend ordinal, whatever type string was parsed on the
            // line above.
            ret.realmSet$typeOrdinal(UserFriendWorkoutType.Friend.ordinal());

            JSONObject friendObj = jsonObject.optJSONObject("friend");

            if (friendObj != null) {
                UserFriend friend = new UserFriend();

                friend.realmSet$id(friendObj.optInt("id"));
                friend.realmSet$name(friendObj.optString("name"));
                friend.realmSet$username(friendObj.optString("username"));
                friend.realmSet$onFire(friendObj.optBoolean("onFire"));
                // parseMedia is handed whatever optJSONObject returns, including null when the
                // friend object has no media key.
                MediaList mediaList = new MediaList(Media.parseMedia(friendObj.optJSONObject("media")));
                friend.realmSet$media(mediaList);

                ret.realmSet$friend(friend);
            }

            JSONObject workoutObj = jsonObject.optJSONObject("workout");

            if (workoutObj != null) {
                FriendWorkout workout = new FriendWorkout();

                workout.realmSet$id(workoutObj.optInt("id"));
                workout.realmSet$title(workoutObj.optString("title"));
                MediaList mediaList = new MediaList(Media.parseMedia(workoutObj.optJSONObject("media")));
                workout.realmSet$media(mediaList);
                workout.realmSet$programDay(workoutObj.optInt("program_day"));

                ret.realmSet$workout(workout);
            }
        }

        return ret;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // Unlike the two other friend list requests, zero values are sent here as they are
                // rather than being replaced by null.
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    public List<UserFriendWorkout> getWorkouts() {
        return workouts;
    }

    public List<UserFriendWeeklyStar> getWeeklyStars() {
        return weeklyStars;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public FriendWorkoutsListRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FriendWorkoutsListRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
