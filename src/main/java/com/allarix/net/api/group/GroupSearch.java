/*
 * Searches groups with a GET to /groups, paged by limit and starting_after, and parses the data
 * array into Group objects for getGroups. Besides keywords, it can narrow results by user id, sort
 * type, workout goal, age range and status filter. Each of these is added only when set.
 */
package com.allarix.net.api.group;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.models.group.Group;
import com.allarix.models.group.GroupStatusFilterType;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupSearch extends PagedApiCall {

    /**
     * Null until a response is parsed. Each parse then replaces it with a new list, which is empty
     * when data is missing or not an array.
     */
    private List<Group> groups;

    private String keywords;
    private int limit;
    private int startingAfter;
    private String sortType;
    private int workoutGoalId;
    /**
     * ageFrom and ageTo are sent separately and never compared, so either bound may be given
     * alone.
     */
    private int ageFrom;
    private int ageTo;
    private int userId;
    private GroupStatusFilterType filterType;

    @Override
    protected boolean parseResponse(@NonNull JSONObject res) {

        JSONArray data = res.optJSONArray("data");

        groups = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                // Elements that are not objects reach Group.fromJson as null, and its result is
                // added whatever it is.
                Group group = Group.fromJson(data.optJSONObject(i));
                groups.add(group);
            }
        }

        return true;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public GroupSearch setAgeFrom(int ageFrom) {
        this.ageFrom = ageFrom;
        return this;
    }

    public GroupSearch setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }


    public GroupSearch setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GroupSearch setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public GroupSearch setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public GroupSearch setFilterType(GroupStatusFilterType filterType) {
        this.filterType = filterType;
        return this;
    }

    public GroupSearch setAgeTo(int ageTo) {
        this.ageTo = ageTo;
        return this;
    }

    public GroupSearch setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public GroupSearch setWorkoutGoalId(int workoutGoalId) {
        this.workoutGoalId = workoutGoalId;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {

                // limit, starting_after and keywords are added on every request, even when 0 or
                // null.
                addInt("limit", limit);
                addInt("starting_after", startingAfter);
                addString("keywords", keywords);
                // Unlike the other numbers, user_id is sent for any non-zero value, negative ones
                // included.
                if (userId != 0) {
                    addInt("user_id", userId);
                }
                // TextUtils.isEmpty treats both null and "" as unset.
                if (!TextUtils.isEmpty(sortType)) {
                    addString("sort_type", sortType);
                }
                // Goal and age values go out only when above zero. For example, ageFrom 18 with
                // ageTo 0 sends ageFrom=18 alone.
                if (workoutGoalId > 0) {
                    addInt("workoutGoalId", workoutGoalId);
                }
                if (ageFrom > 0) {
                    addInt("ageFrom", ageFrom);
                }
                if (ageTo > 0) {
                    addInt("ageTo", ageTo);
                }
                if (filterType != null) {
                    // The enum's getValue supplies the string the server receives.
                    addString("filter", filterType.getValue());
                }
            }
        };
    }

    @Override
    protected String getPath() {
        return "/groups";
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }


    public GroupSearch(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public GroupSearch(Context context) {
        super(context);
    }

}
