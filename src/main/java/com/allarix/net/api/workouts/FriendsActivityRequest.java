/*
 * Requests the friends' ranking list for steps, points or workout minutes from a single endpoint.
 * The "list_type" value picks the list and the "filter" value picks the period, both derived by
 * the constructors. parseResponse reads "data" as an object keyed by period and puts the results
 * either in users or in the three per-period lists, depending on tabType. Paging comes from
 * setLimit and setStartingAfter, which must be called before parameters are built.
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

public class FriendsActivityRequest extends LocalizedApiCall {
    private int limit;
    private int startingAfter;
    private List<CommunityUser> users;
    private String filter;
    private String listType;
    private ArrayList<CommunityUser> users7Days;
    private ArrayList<CommunityUser> users30Days;
    private ArrayList<CommunityUser> usersAll;
    private CommunityActivityType activityType;
    private CommunityTabType tabType;

    public FriendsActivityRequest(Context context, CommunityActivityType activityType) {
        super(context);

        // Defaults: filter is "7day", and listType stays "" for activity kinds outside the three
        // ranked ones, such as FRIENDS.
        filter = "7day";
        listType = "";

        this.tabType = tabType;
        this.activityType = activityType;

        // activityType must be non-null, because a switch on a null enum throws
        // NullPointerException.
        switch (activityType) {
            case STEPS:
                listType = "steps";
                break;
            case STARS:
                listType = "points";
                break;
            case WORKOUTS:
                listType = "workout_min";
                break;
        }
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    public FriendsActivityRequest(Context context, CommunityTabType tabType, CommunityActivityType activityType) {
        super(context);

        filter = "7day";
        listType = "";

        this.tabType = tabType;
        this.activityType = activityType;

        // tabType must be non-null here for the same reason. OFFICIAL and any other unlisted tab
        // keep the "7day" filter, yet parseResponse still treats them as the split case. For
        // example, OFFICIAL sends filter "7day" and fills users7Days, users30Days and usersAll.
        switch (tabType) {
            case LAST7DAY:
                filter = "7day";
                break;
            case LAST30DAY:
                filter = "30day";
                break;
            case ALL:
                filter = "all";
                break;
        }

        switch (activityType) {
            case STEPS:
                listType = "steps";
                break;
            case STARS:
                listType = "points";
                break;
            case WORKOUTS:
                listType = "workout_min";
                break;
        }
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // "data" is read as an object for every activity kind; unlike the community request, there
        // is no flat-array case.
        JSONObject data = response.optJSONObject("data");

        JSONArray rankingList;

        if (tabType == CommunityTabType.LAST7DAY) {
            rankingList = data.optJSONArray("7day");
        } else if (tabType == CommunityTabType.LAST30DAY) {
            rankingList = data.optJSONArray("30day");
        } else if (tabType == CommunityTabType.ALL) {
            rankingList = data.optJSONArray("all");
        } else {

            // Reached when the tab is null or is not one of the three periods. Every period array
            // is parsed into its own list, each empty if its key is missing, and users ends up
            // empty.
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

            // Set to null so the loop below adds nothing to users.
            rankingList = null;
        }

        // users is replaced on each parse. The per-period lists are only assigned in the branch
        // above and otherwise stay as they were.
        users = new ArrayList<>();
        if (rankingList != null) {
            for (int i = 0; i < rankingList.length(); i++) {
                JSONObject item = rankingList.optJSONObject(i);

                CommunityUser u = CommunityUser.parseNotificationUser(item);

                users.add(u);
            }
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                // list_type is always sent, as "" for kinds with no mapping.
                putString("list_type", listType);
                if (filter != null) {
                    putString("filter", filter);
                }
                // Unlike the community request, limit and starting_after are sent even when they
                // are 0.
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    protected String getEndpoint() {
        return "/user/get-friends-activity";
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
     * Chainable setter that returns this.
     */
    public FriendsActivityRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FriendsActivityRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
