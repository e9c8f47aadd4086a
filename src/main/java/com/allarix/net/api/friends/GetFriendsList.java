/*
 * Fetches a page of friends for the signed-in user with optional filters and stores the parsed
 * entries for getFriends. The context-only constructor queries the local Realm database to
 * classify the user, and that classification is sent with every request as ac_type. Chained
 * setters fill the filter fields, buildParams turns the positive ones into query parameters, and
 * parseResponse replaces the friends list from the "data" array.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.friends.UserFriend;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.user.OfficialAccount;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFriendsList extends PagedApiCall {
    /**
     * Null until a response containing a "data" array has been parsed.
     */
    private ArrayList<UserFriend> friends;
    private int limit;
    private int startingAfter;
    private String keywords;
    private int homeCountryId;
    private int ageGroupId;
    private int workoutGoalId;
    private int activityLevel;
    /**
     * Set to "trainer", "official" or "normal" by the context-only constructor; the constructor
     * that takes a callback does not set it, so it stays null there.
     */
    private String accountType;

    public GetFriendsList(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public GetFriendsList(Context context) {
        super(context);

        // Trainer status wins over official status: a user id with rows in both TrainerDetail and
        // OfficialAccount is sent as "trainer", and one with rows in neither as "normal".
        int userId = UserSessionManager.getInstance(context).getUserId();

        Realm realm = Realm.getDefaultInstance();
        try {
            // trainer
            long trainerCount = realm
                    .where(TrainerDetail.class)
                    .equalTo("userId", userId)
                    .count();

            if (trainerCount > 0L) {
                accountType = "trainer";
            } else {
                // official account
                long officialAccountCount = realm
                        .where(OfficialAccount.class)
                        .equalTo("userId", userId)
                        .count();

                if (officialAccountCount > 0L) {
                    accountType = "official";
                } else {
                    accountType = "normal";
                }
            }
        } finally {
            // Closing in finally releases the Realm instance even when a query throws.
            realm.close();
        }
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject rootJObj) {

        // When "data" is missing or not an array, friends keeps its previous value and the call
        // still returns true.
        JSONArray detailJArr = rootJObj.optJSONArray("data");

        if (detailJArr != null) {
            ArrayList<UserFriend> friendsList = new ArrayList<>();

            // The bound length minus one with <= visits the same indexes as < length; an empty
            // array yields an empty list.
            for (int i = 0; i <= detailJArr.length() - 1; i++) {

                try {
                    UserFriend d;

                    // An entry that fails to parse triggers a silent assertion and is skipped, so
                    // one bad object does not drop the rest of the page.
                    try {
                        d = UserFriend.parseUserFriends(detailJArr.getJSONObject(i));
                    } catch (Exception ex) {
                        AppUtils.assertSilently(false);
                        ex.printStackTrace();
                        d = null;
                    }

                    if (d != null) {
                        friendsList.add(d);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            this.friends = friendsList;
        }

        return true;
    }

    @Override
    protected String getPath() {
        return "/user/friends-v2";
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // A zero or negative limit or cursor, and blank keywords, are passed as null; for
                // example setLimit(20) with no cursor sends limit 20 and a null starting_after.
                putInteger("limit", limit > 0 ? limit : null);
                putInteger("starting_after", startingAfter > 0 ? startingAfter : null);
                putString("keywords", !StringUtils2.isNullOrEmpty(keywords) ? keywords : null);

                // Each filter id is added only when positive, so the default of zero leaves that
                // filter out entirely.
                if (homeCountryId > 0) {
                    putInt("home_country_id", homeCountryId);
                }

                if (ageGroupId > 0) {
                    putInt("age_group_id", ageGroupId);
                }

                if (workoutGoalId > 0) {
                    putInt("workout_goal_id", workoutGoalId);
                }

                if (activityLevel > 0) {
                    putInt("activity_level", activityLevel);
                }

                // Sent on every request, using the value fixed at construction.
                putString("ac_type", accountType);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    // public methods
    public ArrayList<UserFriend> getFriends() {
        // Returns the stored list itself, so callers share it with this call.
        return friends;
    }

    public GetFriendsList setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
        return this;
    }

    public GetFriendsList setAgeGroupId(int ageGroupId) {
        this.ageGroupId = ageGroupId;
        return this;
    }

    public GetFriendsList setHomeCountryId(int homeCountryId) {
        this.homeCountryId = homeCountryId;
        return this;
    }

    public GetFriendsList setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public GetFriendsList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetFriendsList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public GetFriendsList setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }
}
