/*
 * Fetches workout categories together with the workouts in each, narrowed by the signed-in user's
 * roles. buildParams reads the role ids from the shared user session, and the GET is marked as
 * needing authentication. parseResponse walks the "data" array through parseCats, which calls
 * parseCat for each entry. parseCat in turn uses parseCatItems, parseCatItem and parseStats to
 * build the nested items, stats and media. Entries that fail to parse or carry an id below 1 are
 * dropped, so getWorkoutCats returns only the categories that converted.
 */
package com.allarix.net.api.workouts;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.models.workouts.WorkoutCatStats;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutCatWorkoutListApi extends LocalizedApiCall {

    /**
     * Package-visible, and replaced by a fresh list on every parsed response, so it is null only
     * before the first response.
     */
    ArrayList<WorkoutCat> workoutCats;

    public WorkoutCatWorkoutListApi(Context m) {
        super(m);
    }

    public WorkoutCatWorkoutListApi(Context m, ApiCallback cb) {
        super(m, cb);
    }

    /**
     * Always returns a stats object; a missing "stats" object yields one with default totals.
     */
    private static WorkoutCatStats parseStats(final JSONObject jCatItem) {
        WorkoutCatStats catStats = new WorkoutCatStats();
        if (jCatItem != null) {
            catStats.realmSet$totalWorkouts(jCatItem.optInt("total_workouts"));
        }

        return catStats;
    }

    private ArrayList<WorkoutCat> parseCats(final JSONArray jWorkoutCats) {

        ArrayList<WorkoutCat> workoutCats = new ArrayList<>();
        if (jWorkoutCats != null) {
            // Each element is handled in its own try block, so one malformed entry is logged and
            // skipped while the rest still load. For example, with three entries where the second
            // lacks "id", the result holds the first and third.
            for (int i = 0; i <= jWorkoutCats.length() - 1; i++) {
                try {
                    WorkoutCat cat = parseCat(jWorkoutCats.getJSONObject(i));

                    // parseCat returns null for ids below 1, and those are left out rather than
                    // added.
                    if (cat != null) {
                        workoutCats.add(cat);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return workoutCats;
    }

    /**
     * Every object element becomes an item; missing fields fall back to 0 or an empty string
     * through the opt getters.
     */
    private static WorkoutCatItem parseCatItem(final JSONObject jWorkoutCatItem) {
        WorkoutCatItem workoutCatItem = new WorkoutCatItem();

        workoutCatItem.realmSet$id(jWorkoutCatItem.optInt("id"));
        workoutCatItem.realmSet$lengthInSeconds(jWorkoutCatItem.optInt("length_seconds"));
        workoutCatItem.realmSet$title(jWorkoutCatItem.optString("title"));

        // The payment type string is converted to the enum and wrapped in its Realm holder before
        // being stored.
        workoutCatItem.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(jWorkoutCatItem.optString("payment_type"))));
        workoutCatItem.realmSet$media(new MediaList(Media.parseMedia(jWorkoutCatItem.optJSONObject("media"))));

        return workoutCatItem;
    }

    private static List<WorkoutCatItem> parseCatItems(final JSONArray jWorkoutCatItems) {

        List<WorkoutCatItem> workoutCatItems = new ArrayList<>();
        if (jWorkoutCatItems != null) {
            // A non-object element makes getJSONObject throw, and that element is logged and
            // skipped.
            for (int i = 0; i < jWorkoutCatItems.length(); i++) {
                try {
                    WorkoutCatItem cat = parseCatItem(jWorkoutCatItems.getJSONObject(i));
                    workoutCatItems.add(cat);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return workoutCatItems;
    }

    /**
     * "id" is read with getInt, so a missing or non-numeric id throws JSONException to the caller,
     * which skips the entry.
     */
    private static WorkoutCat parseCat(@NonNull final JSONObject jWorkoutCat) throws JSONException {
        WorkoutCat workoutCat = new WorkoutCat();

        workoutCat.realmSet$id(jWorkoutCat.getInt("id"));

        // Ids of 0 or less count as invalid: a silent assertion is raised and null is returned.
        if (workoutCat.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        workoutCat.realmSet$position(jWorkoutCat.optInt("position"));
        workoutCat.realmSet$catId(jWorkoutCat.optInt("cat_type_id"));
        workoutCat.realmSet$title(jWorkoutCat.optString("title"));
        workoutCat.realmSet$description(jWorkoutCat.optString("description"));

        // A new RealmList is attached before adding, so the category starts with an empty item
        // list even when "workouts" is absent.
        workoutCat.realmSet$workoutCatItems(new RealmList<WorkoutCatItem>());
        workoutCat.realmGet$workoutCatItems().addAll(parseCatItems(jWorkoutCat.optJSONArray("workouts")));

        workoutCat.realmSet$stats(parseStats(jWorkoutCat.optJSONObject("stats")));
        workoutCat.realmSet$media(new MediaList(Media.parseMedia(jWorkoutCat.optJSONObject("media"))));

        return workoutCat;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray jData = response.optJSONArray("data");
        // Reset before parsing, so a response without a "data" array leaves an empty list rather
        // than the previous result.
        workoutCats = new ArrayList<>();

        if (jData != null) {
            workoutCats = parseCats(jData);
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {{
            UserSessionManager session = UserSessionManager.getInstance(context);

            // Role ids are sent only when a user is signed in and has at least one role; they are
            // joined with commas, so roles 2 and 5 become "2,5".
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
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/workout/cat-workout-list";
    }

    public ArrayList<WorkoutCat> getWorkoutCats() {
        return workoutCats;
    }
}
