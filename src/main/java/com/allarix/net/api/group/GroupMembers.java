/*
 * Fetches a page of a group's members with a GET to /group/{groupId}/users-list. Optional filters
 * narrow it by keyword, country, age group, workout goal, activity level and friends only. The
 * Context-only constructor also looks up the signed-in user in the default Realm to choose the
 * ac_type value. Each data entry is parsed into a UserFriend; entries that fail are logged and
 * dropped, so the result can be shorter than the array.
 */
package com.allarix.net.api.group;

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

public class GroupMembers extends PagedApiCall {

    private int limit;
    private int startingAfter;

    private String keywords;
    private int groupId;
    private ArrayList<UserFriend> users;
    private boolean friendsOnly = false;
    private int homeCountryId;
    private int ageGroupId;
    private int workoutGoalId;
    private int activityLevel;
    /**
     * Set only by the Context-only constructor. When the object is built with a callback it stays
     * null, and that null is what getParams passes as ac_type.
     */
    private String accountType;

    public GroupMembers(Context context) {
        super(context);

        // The user id comes from the session. A TrainerDetail row with that id gives "trainer",
        // otherwise an OfficialAccount row gives "official", otherwise "normal".
        int userId = UserSessionManager.getInstance(context).getUserId();

        // The account type sent with the request depends on the current user's stored profile
        Realm realm = Realm.getDefaultInstance();
        try {
            // Trainer is checked first, so a user with both kinds of row is sent as "trainer".
            if (realm
                    .where(TrainerDetail.class)
                    .equalTo("userId", userId)
                    .count() > 0) {
                accountType = "trainer";

            } else if (realm
                    .where(OfficialAccount.class)
                    .equalTo("userId", userId)
                    .count() > 0) {
                accountType = "official";

            } else {
                accountType = "normal";

            }
        } finally {
            // Closing in finally releases the instance from getDefaultInstance even when a query
            // throws.
            realm.close();
        }

    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONArray data = res.optJSONArray("data");

        // users is replaced only when data is an array; otherwise it keeps its earlier value,
        // which is null before any parse.
        if (data != null) {
            ArrayList<UserFriend> user_friends = new ArrayList<>();

            for (int i = 0; i <= data.length() - 1; i++) {
                UserFriend f;
                try {
                    // A failure on one entry, such as getJSONObject throwing for a non-object
                    // element, skips only that entry. The outer catch covers errors raised while
                    // adding the result.
                    try {
                        f = UserFriend.parseUserFriends(data.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        f = null;
                    }
                    if (f != null) {
                        user_friends.add(f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            users = user_friends;
        }

        return true;
    }

    public ArrayList<UserFriend> getUsers() {
        return users;
    }

    public GroupMembers setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
        return this;
    }

    public GroupMembers setAgeGroupId(int ageGroupId) {
        this.ageGroupId = ageGroupId;
        return this;
    }

    public GroupMembers setHomeCountryId(int homeCountryId) {
        this.homeCountryId = homeCountryId;
        return this;
    }

    public GroupMembers setFriendsOnly(boolean friendsOnly) {
        this.friendsOnly = friendsOnly;
        return this;
    }

    public GroupMembers setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }


    public GroupMembers setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public GroupMembers setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GroupMembers setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public GroupMembers setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }


    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                // A limit or offset of zero or below is passed as null instead of a number, and an
                // empty keyword string also becomes null.
                addValue("limit", limit > 0 ? Integer.valueOf(limit) : null);
                addValue("starting_after", startingAfter > 0 ? Integer.valueOf(startingAfter) : null);
                addString("keywords", !StringUtils2.isNullOrEmpty(keywords) ? keywords : null);

                // Each filter id is sent only when positive, so 0 means no filter.
                if (homeCountryId > 0) addInt("home_country_id", homeCountryId);

                if (ageGroupId > 0) addInt("age_group_id", ageGroupId);

                if (workoutGoalId > 0) addInt("workout_goal_id", workoutGoalId);

                if (activityLevel > 0) addInt("activity_level", activityLevel);

                // friends_only is sent as 1 when set and left out otherwise; it is never sent as
                // 0.
                if (friendsOnly) {
                    addInt("friends_only", 1);
                }

                addString("ac_type", accountType);


            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/users-list";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupMembers(Context context, ApiCallback callback) {
        super(context, callback);
    }
}
