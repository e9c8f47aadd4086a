/*
 * Lists the current user's friends with a GET, or searches for users when the action is
 * "search_for_users", with optional filters. The single-argument constructor looks up the
 * signed-in user's id and classifies the account as trainer, official or normal from local Realm
 * data, and that label is sent as ac_type. buildParams drops empty strings and non-positive
 * numbers. parseResponse reads either a bare array or an object holding total and friends,
 * depending on the action, so the same action has to be in place for both building and parsing.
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

public class UserFriendsListRequest extends PagedApiCall {
    private ArrayList<UserFriend> friends;
    private int totalCount;

    private String controller;
    private String action;
    private int limit;
    private int startingAfter;
    private String keywords;
    private int homeCountryId;
    private int ageGroupId;
    private int workoutGoalId;
    private int activityLevel;
    /**
     * Set only by the single-argument constructor; the callback constructor leaves it null, and
     * that null is what gets passed as ac_type.
     */
    private String accountType;

    public UserFriendsListRequest(Context context) {
        super(context);

        // Trainer is checked before official, so a user with rows in both tables is labelled
        // trainer. The try-with-resources block closes the Realm instance before the constructor
        // returns.
        int userId = UserSessionManager.getInstance(context).getUserId();
        try (Realm realm = Realm.getDefaultInstance()) {
            if (realm.where(TrainerDetail.class).equalTo("userId", userId).count() > 0) {
                accountType = "trainer";
            } else if (realm.where(OfficialAccount.class).equalTo("userId", userId).count() > 0) {
                accountType = "official";
            } else {
                accountType = "normal";
            }
        }
    }

    public UserFriendsListRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/user/friends";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        // For search_for_users, data is a plain array of users and totalCount is left unchanged;
        // any other action expects data to be an object holding total and friends.
        if (!StringUtils2.isEmpty(action) && action.equals("search_for_users")) {
            JSONArray dataItems = jsonObject.optJSONArray("data");

            if (dataItems != null) {
                ArrayList<UserFriend> items = new ArrayList<>();

                // A parse failure raises a silent assertion and skips that entry, so the list
                // holds only the users that parsed.
                for (int i = 0; i <= dataItems.length() - 1; i++) {
                    try {
                        UserFriend item = null;
                        try {
                            item = UserFriend.parseUserFriends(dataItems.getJSONObject(i));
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

                this.friends = items;
            }
        } else {
            JSONObject dataObj = jsonObject.optJSONObject("data");

            if (dataObj != null) {
                // totalCount is 0 when total is absent from data.
                this.totalCount = dataObj.optInt("total");

                JSONArray friendItems = dataObj.optJSONArray("friends");

                if (friendItems != null) {
                    ArrayList<UserFriend> items = new ArrayList<>();

                    for (int i = 0; i <= friendItems.length() - 1; i++) {
                        try {
                            UserFriend friend = null;
                            try {
                                friend = UserFriend.parseUserFriends(friendItems.getJSONObject(i));
                            } catch (Exception e) {
                                AppUtils.assertSilently(false);
                                e.printStackTrace();
                            }
                            if (friend != null) {
                                items.add(friend);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // friends stays null when data or its friends array is missing, and becomes an
                    // empty list when the array holds nothing usable.
                    this.friends = items;
                }
            }
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // Empty strings and zero or negative numbers are replaced by null instead of being
                // sent as values; for example, limit 0 passes null while limit 20 passes 20.
                putString("controller", !StringUtils2.isEmpty(controller) ? controller : null);
                putString("action", !StringUtils2.isEmpty(action) ? action : null);
                putObject("limit", limit > 0 ? limit : null);
                putObject("starting_after", startingAfter > 0 ? startingAfter : null);
                putString("keywords", !StringUtils2.isEmpty(keywords) ? keywords : null);
                // Filter ids are added only when positive, so a zero id means no filter at all
                // rather than a filter on 0.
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
                putString("ac_type", accountType);
            }
        };
    }

    public ArrayList<UserFriend> getFriends() {
        return friends;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The action also selects which response shape parseResponse expects, so changing it between
     * the call and its parse changes how the body is read.
     */
    public UserFriendsListRequest setAction(String action) {
        this.action = action;

        return this;
    }

    public UserFriendsListRequest setController(String controller) {
        this.controller = controller;

        return this;
    }

    public UserFriendsListRequest setHomeCountryId(int homeCountryId) {
        this.homeCountryId = homeCountryId;
        return this;
    }

    public UserFriendsListRequest setAgeGroupId(int ageGroupId) {
        this.ageGroupId = ageGroupId;
        return this;
    }

    public UserFriendsListRequest setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }

    public UserFriendsListRequest setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
        return this;
    }

    public UserFriendsListRequest setKeywords(String keywords) {
        this.keywords = keywords;

        return this;
    }

    public UserFriendsListRequest setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public UserFriendsListRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;

        return this;
    }
}
