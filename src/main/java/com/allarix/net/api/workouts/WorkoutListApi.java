/*
 * Searches workouts with filters, sorting and paging, building on the paged call base. Chained
 * setters store the filter, the sort, the limit and startingAfter. buildParams turns them into
 * comma-joined request values and adds the session user's role ids. parseResponse converts each
 * "data" element with WorkoutDetailRequest.parseWorkout, and elements that fail to parse are
 * logged and left out.
 */
package com.allarix.net.api.workouts;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.models.workouts.WorkoutsSortType;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutListApi extends PagedApiCall {

    private WorkoutsSearchFilter searchFilter;
    private int limit;
    private WorkoutsSortType sortType;
    private int startingAfter;

    /**
     * Null until a response with a "data" array arrives; each such response replaces the list,
     * while one without "data" leaves the earlier list in place.
     */
    private List<Workout> workouts;

    public WorkoutListApi(Context m) {
        super(m);
    }

    public WorkoutListApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jData = response.optJSONArray("data");

        // Collected in a local list and assigned only after the loop, so the field is not left
        // holding a partly filled list.
        List<Workout> workouts = new ArrayList<>();

        if (jData != null) {
            for (int i = 0; i <= jData.length() - 1; i++) {
                Workout workout = null;
                try {
                    // The inner try turns any parse failure into a silent assertion and a null
                    // workout, which the check below then drops.
                    try {
                        workout = WorkoutDetailRequest.parseWorkout(jData.getJSONObject(i));

                        // for favorites the list index becomes the position, so sorting
                        // by position keeps the order returned by the server
                        if (workout != null && searchFilter != null && searchFilter.favoritesOnly) {
                            workout.realmSet$position(i);
                        }
                    } catch (Exception ex) {
                        AppUtils.assertSilently(false);

                        ex.printStackTrace();
                        workout = null;
                    }

                    if (workout != null) {
                        workouts.add(workout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.workouts = workouts;
        }

        return true;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public WorkoutListApi setSearchFilter(WorkoutsSearchFilter searchFilter) {
        this.searchFilter = searchFilter;

        return this;
    }

    public WorkoutListApi setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public WorkoutListApi setSortType(WorkoutsSortType sortType) {
        this.sortType = sortType;

        return this;
    }

    public WorkoutListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;

        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // Without a filter, only the sort, paging and role values are sent. Each id or type
            // collection is joined with commas, so category ids 3 and 7 give "3,7".
            if (searchFilter != null) {
                putString("cats", StringUtils2.join(searchFilter.catIds, ","));
                putString("experience_levels", StringUtils2.join(searchFilter.experienceLevelIds, ","));
                putString("trainers", StringUtils2.join(searchFilter.trainderIds, ","));
                putString("equipment", StringUtils2.join(searchFilter.equipmentIds, ","));
                // A null payment type leaves the value null rather than an API string.
                putString("payment_type", searchFilter.paymentType != null ? searchFilter.paymentType.getAPIString() : null);
                putValue("is_favorite", searchFilter.favoritesOnly);
                putValue("is_downloaded", searchFilter.downloadedOnly);
                putString("keywords", searchFilter.keywords);
                putValue("is_featured", searchFilter.featuredOnly);
                putString("equipment_type", StringUtils2.join(searchFilter.equipmentTypes,","));
                putString("body_focus", StringUtils2.join(searchFilter.bodyFocusTypes, ","));
                putString("body_focus_type", StringUtils2.join(searchFilter.bodyFocusTypes, ","));
                putString("payment_type", StringUtils2.join(searchFilter.paymentTypes, ","));
            }

            // The sort type is handled the same way when null; limit and startingAfter are always
            // sent, as 0 when unset.
            putString("sort_type", sortType != null ? sortType.getAPIString() : null);
            putInt("limit", limit);
            putInt("starting_after", startingAfter);

            UserSessionManager session = UserSessionManager.getInstance(context);

            // Role ids go out only for a signed-in user with at least one role, comma-joined like
            // the filter ids.
            if (session.getUser() != null && session.getUser().realmGet$roleIds() != null && !session.getUser().realmGet$roleIds().isEmpty()) {
                putString("roleid", TextUtils.join(",", session.getUser().realmGet$roleIds()));
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getEndpoint() {
        return "/workout/list";
    }
}
