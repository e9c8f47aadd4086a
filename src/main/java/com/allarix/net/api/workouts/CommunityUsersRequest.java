/*
 * Requests a community ranking list for one activity kind and parses the returned users. The
 * constructors map the activity kind to an endpoint path, and the three-argument form also maps
 * the tab to a "filter" value. buildParams sends that filter plus optional paging. parseResponse
 * finds the users inside "data" based on both the activity kind and the tab. Results land either
 * in users as a single list, or in users7Days, users30Days and usersAll together.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.communities.CommunityActivityType;
import com.allarix.models.generic.CommunityTabType;
import com.allarix.models.generic.CommunityUser;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityUsersRequest extends LocalizedApiCall {
    /**
     * Page size. A value of 0 or less sends no paging parameters at all.
     */
    private int limit;
    private int startingAfter;
    private List<CommunityUser> users;
    /**
     * Stays null with the activity-only constructor, so that request sends no filter.
     */
    private String filter = null;
    private ArrayList<CommunityUser> users7Days;
    private ArrayList<CommunityUser> users30Days;
    private ArrayList<CommunityUser> usersAll;
    private String path;
    private CommunityActivityType activityType;
    private CommunityTabType tabType;

    /**
     * The path depends only on the activity kind. tabType stays null here, which later makes
     * parseResponse fill the three per-period lists for the ranked kinds.
     */
    public CommunityUsersRequest(Context context, CommunityActivityType activityType) {
        super(context);

        this.activityType = activityType;

        switch (activityType) {
            case STEPS:
                path = "/generic/get-community-steps";
                break;
            case STARS:
                path = "/generic/get-community-points";
                break;
            case WORKOUTS:
                path = "/generic/get-community-workout-minutes";
                break;
            case FRIENDS:
                path = "/generic/get-community-friends";
                break;
            case CHEFS_LIST:
                path = "/generic/get-community-recipes";
                break;
        }
    }

    public CommunityUsersRequest(Context context, CommunityTabType tabType, CommunityActivityType activityType) {
        super(context);

        this.tabType = tabType;
        this.activityType = activityType;

        // Default used when the tab is null; the switch below overrides it for each listed tab,
        // e.g. OFFICIAL sends filter "official".
        this.filter = "7day";

        if (tabType != null) {
            switch (tabType) {
                case LAST7DAY:
                    filter = "7day";
                    break;
                case LAST30DAY:
                    filter = "30day";
                    break;
                case OFFICIAL:
                    filter = "official";
                    break;
                case ALL:
                    filter = "all";
                    break;
            }
        }

        switch (activityType) {
            case STEPS:
                path = "/generic/get-community-steps";
                break;
            case STARS:
                path = "/generic/get-community-points";
                break;
            case WORKOUTS:
                path = "/generic/get-community-workout-minutes";
                break;
            case FRIENDS:
                path = "/generic/get-community-friends";
                break;
            case CHEFS_LIST:
                path = "/generic/get-community-recipes";
                break;
        }
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        JSONArray rankingList;
        // Friends and recipe lists arrive as a flat "data" array, so the tab plays no part in
        // parsing them.
        if (activityType == CommunityActivityType.FRIENDS) {
            rankingList = response.optJSONArray("data");
        } else if (activityType == CommunityActivityType.CHEFS_LIST) {
            rankingList = response.optJSONArray("data");
        } else {

            // The ranked kinds (steps, stars, workouts) return "data" as an object keyed by
            // period.
            JSONObject data = response.optJSONObject("data");

            if (tabType == CommunityTabType.LAST7DAY) {
                rankingList = data.optJSONArray("7day");
            } else if (tabType == CommunityTabType.LAST30DAY) {
                rankingList = data.optJSONArray("30day");
            } else if (tabType == CommunityTabType.ALL) {
                rankingList = data.optJSONArray("all");
            } else {

                // A null or OFFICIAL tab reaches this branch. All three period arrays are parsed
                // into their own lists, each empty when its key is missing, and users ends up
                // empty. For example, OFFICIAL with a "7day" array of 3 users and no "30day" gives
                // users7Days of size 3 and an empty users30Days.
                JSONArray list7day = data.optJSONArray("7day");

                users7Days = new ArrayList<>();
                if (list7day != null) {
                    for (int i = 0; i < list7day.length(); i++) {
                        JSONObject item = list7day.optJSONObject(i);

                        CommunityUser u = CommunityUser.parseNotificationUser(item);

                        users7Days.add(u);
                    }
                }

                JSONArray list30day = data.optJSONArray("30day");
                users30Days = new ArrayList<>();
                if (list30day != null) {
                    for (int i = 0; i < list30day.length(); i++) {
                        JSONObject item = list30day.optJSONObject(i);

                        CommunityUser u = CommunityUser.parseNotificationUser(item);

                        users30Days.add(u);
                    }
                }

                JSONArray listAll = data.optJSONArray("all");
                usersAll = new ArrayList<>();
                if (listAll != null) {
                    for (int i = 0; i < listAll.length(); i++) {
                        JSONObject item = listAll.optJSONObject(i);

                        CommunityUser u = CommunityUser.parseNotificationUser(item);

                        usersAll.add(u);
                    }
                }
                // Set to null so the shared loop below leaves users empty instead of repeating one
                // period.
                rankingList = null;
            }
        }

        // users is rebuilt on every parse. The per-period lists are only assigned in the split
        // branch above and otherwise stay as they were (null on a first call).
        users = new ArrayList<>();
        if (rankingList != null) {
            for (int i = 0; i < rankingList.length(); i++) {
                // optJSONObject yields null for a non-object entry, and that null goes straight to
                // parseNotificationUser.
                JSONObject item = rankingList.optJSONObject(i);

                CommunityUser u = CommunityUser.parseNotificationUser(item);

                users.add(u);
            }
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // The anonymous subclass's instance initializer reads filter, limit and startingAfter when
        // buildParams runs. setLimit and setStartingAfter must therefore be called before the
        // request builds its parameters.
        return new RequestParams() {
            {
                if (filter != null) {
                    putString("filter", filter);
                }
                // starting_after is only sent together with a positive limit. For example,
                // setLimit(20).setStartingAfter(40) sends both values, while setStartingAfter(40)
                // alone sends neither.
                if (limit > 0) {
                    putInt("limit", limit);
                    putInt("starting_after", startingAfter);
                }
            }
        };
    }

    @Override
    protected String getEndpoint() {
        return path;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod httpMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public List<CommunityUser> getUsers() {
        return users;
    }

    public ArrayList<CommunityUser> getUsers30Days() {
        return users30Days;
    }

    public ArrayList<CommunityUser> getUsers7Days() {
        return users7Days;
    }

    public ArrayList<CommunityUser> getUsersAll() {
        return usersAll;
    }

    /**
     * Returns this so calls can be chained after the constructor.
     */
    public CommunityUsersRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CommunityUsersRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
