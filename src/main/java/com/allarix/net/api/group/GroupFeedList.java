/*
 * Fetches a page of a group's feed with a GET to /group/{groupId}/feed, passing limit and
 * starting_after. The response's data field is read two ways. As an array, it becomes the feed
 * list; as an object, it may carry the userRemoved flag.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.group.GroupFeed;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupFeedList extends PagedApiCall {

    private int groupId;
    private int limit;
    /**
     * Sent as starting_after; both it and limit go out even when zero.
     */
    private int startingAfter;

    private ArrayList<GroupFeed> feeds;
    private boolean userRemoved;


    public GroupFeedList setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONArray data = res.optJSONArray("data");

        // A fresh list is made on every parse, so after any parse getFeeds returns an empty list
        // rather than null when data is not an array.
        feeds = new ArrayList<>();


        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed to GroupFeed.fromJson as is.
                GroupFeed feed = GroupFeed.fromJson(data.optJSONObject(i));
                feeds.add(feed);
            }
        } else {

            // Reached only when data is not an array. userRemoved becomes true only for the value
            // 1, so 0, 2 or a missing key give false.
            JSONObject dataObj = res.optJSONObject("data");
            if (dataObj != null) {
                userRemoved = dataObj.optInt("userRemoved", 0) == 1;
            }
        }

        return true;
    }

    public ArrayList<GroupFeed> getFeeds() {
        return feeds;
    }

    public boolean isUserRemoved() {
        return userRemoved;
    }


    public GroupFeedList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GroupFeedList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }


    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                addInt("limit", limit);
                addInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    protected String getPath() {
        return "/group/" + groupId + "/feed";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupFeedList(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupFeedList(Context context) {
        super(context);
    }
}
