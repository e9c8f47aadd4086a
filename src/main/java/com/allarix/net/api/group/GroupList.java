/*
 * Lists groups with a GET to /groups, paged by limit and starting_after and filtered by keywords
 * and an optional state. The data array is parsed into UserGroup objects that getGroups returns.
 */
package com.allarix.net.api.group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.group.UserGroup;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupList extends PagedApiCall {

    public static final String JOINED = "joined";

    /**
     * Null until the first parse, then replaced by a new list each time. The list stays empty when
     * data is missing or not an array.
     */
    private List<UserGroup> groups;

    private String keywords;
    private String state;
    private int limit;
    private int startingAfter;

    public GroupList setState(String state) {
        this.state = state;
        return this;
    }

    public List<UserGroup> getGroups() {
        return groups;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONArray data = res.optJSONArray("data");

        groups = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                // Elements that are not objects reach UserGroup.fromJson as null, and whatever it
                // returns is added, so the list has one entry per array element.
                UserGroup group = UserGroup.fromJson(data.optJSONObject(i));
                groups.add(group);
            }
        }

        return true;
    }

    public GroupList setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public GroupList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GroupList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                addInt("limit", limit);
                addInt("starting_after", startingAfter);
                addString("keywords", keywords);
                // state is left out when null, while keywords, limit and starting_after are added
                // on every request, even at 0 or null.
                if (state != null) {
                    addString("state", state);
                }
            }
        };
    }

    @Override
    protected String getPath() {
        // Same path and method as GroupSearch; the two differ in the filters they send and the
        // model they parse into.
        return "/groups";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupList(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupList(Context context) {
        super(context);
    }

}
