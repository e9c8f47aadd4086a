/*
 * Fetches a page of another user's friends with a GET, selected by friendUserId. The id comes from
 * the first constructor or from setFriendUserId; the callback constructor leaves it at 0 until it
 * is set. parseResponse reads data.total into totalCount and turns data.friends into UserFriend
 * objects, skipping any entry that fails to parse.
 */
package com.allarix.net.api.friends;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.friends.UserFriend;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtherUserFriendsListRequest extends PagedApiCall {
    private ArrayList<UserFriend> friends;
    private int totalCount;

    private String controller;
    private String action;
    private int limit;
    private int startingAfter;
    private String keywords;
    private int friendUserId;

    public OtherUserFriendsListRequest(Context context, int friendUserId) {
        super(context);
        this.friendUserId = friendUserId;
    }

    public OtherUserFriendsListRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getPath() {
        return "/user/others/friends";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONObject dataObj = jsonObject.optJSONObject("data");

        // totalCount falls back to 0 when total is missing from data.
        this.totalCount = dataObj.optInt("total");

        JSONArray friendItems = dataObj.optJSONArray("friends");

        if (friendItems != null) {
            ArrayList<UserFriend> items = new ArrayList<>();

            // Each entry is parsed in its own try, so a failure raises a silent assertion and
            // drops only that friend.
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

            // friends remains null when the response has no friends array, and becomes an empty
            // list when the array has no usable entries.
            this.friends = items;
        }


        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putInt("friend_user_id", friendUserId);
                // Values of zero or less are replaced by null rather than being passed as numbers,
                // so an unset limit or offset is not given as 0.
                putObject("limit", limit > 0 ? limit : null);
                putObject("starting_after", startingAfter > 0 ? startingAfter : null);
            }
        };
    }

    public ArrayList<UserFriend> getFriends() {
        return friends;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public OtherUserFriendsListRequest setAction(String action) {
        this.action = action;

        return this;
    }

    public OtherUserFriendsListRequest setController(String controller) {
        this.controller = controller;

        return this;
    }

    public OtherUserFriendsListRequest setKeywords(String keywords) {
        this.keywords = keywords;

        return this;
    }

    public OtherUserFriendsListRequest setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public OtherUserFriendsListRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;

        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setFriendUserId(int friendUserId) {
        this.friendUserId = friendUserId;
    }
}
