/*
 * Fetches recommended workouts for a date range and experience level with a GET to
 * /workout/recommended, built on the localized base call. getRequestParams formats the dates with
 * AppUtils.dateFormat, the same formatter parseWorkout uses to read each entry's "day".
 * parseResponse always replaces workouts with a fresh list, passing the "data" array through
 * parseWorkouts and then parseWorkout for each element. expectsArrayData tells the base call that
 * "data" is a JSON array.
 */
package com.allarix.net.api.workouts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.RecommendedWorkout;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendedWorkoutsRequest extends LocalizedApiCall {

    /**
     * Never null after a parse, because parseResponse resets it to an empty list before filling
     * it.
     */
    ArrayList<RecommendedWorkout> workouts;

    /**
     * dateFrom and dateTo are passed straight to dateFormat.format when the parameters are built,
     * so both must be set first.
     */
    private Date dateFrom;
    private Date dateTo;
    private int experienceLevelId;

    public RecommendedWorkoutsRequest(Context context) {
        super(context);
    }

    public RecommendedWorkoutsRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Only "day" is mandatory. Every other field uses opt* defaults of 0 or an empty string.
     */
    private static RecommendedWorkout parseWorkout(JSONObject workout) {
        final RecommendedWorkout workoutEntry = new RecommendedWorkout();

        workoutEntry.realmSet$workoutId(workout.optInt("workout_id"));
        workoutEntry.realmSet$title(workout.optString("title"));
        workoutEntry.realmSet$lengthInSeconds(workout.optInt("length_seconds"));

        // entries without a parsable day are skipped
        try {
            // getString throws when "day" is absent and parse throws when the text does not match
            // dateFormat; either exception is caught and the entry becomes null. The day is stored
            // as epoch milliseconds.
            workoutEntry.realmSet$day(AppUtils.dateFormat.parse(workout.getString("day")).getTime());
        } catch (Exception e) {
            return null;
        }

        workoutEntry.realmSet$paymentType(new RealmContentPaymentType(
                ContentPaymentType.getFromAPIString(
                        workout.optString("payment_type"))));

        // The media object is read from the "medias" key here, not "media".
        final JSONObject mediaObj = workout.optJSONObject("medias");
        final List<Media> mediaList = Media.parseMedia(mediaObj);

        workoutEntry.realmSet$media(new MediaList(mediaList));

        return workoutEntry;
    }

    /**
     * A null array gives an empty list. An element that is not an object is printed and skipped,
     * and null results from parseWorkout are filtered out. For example, 3 entries with one lacking
     * a parsable day yield 2 workouts.
     */
    private static ArrayList<RecommendedWorkout> parseWorkouts(JSONArray workouts) {

        ArrayList<RecommendedWorkout> workoutList = new ArrayList<>();

        if (workouts != null) {
            for (int i = 0; i < workouts.length(); i++) {
                try {
                    final JSONObject workout = workouts.getJSONObject(i);
                    final RecommendedWorkout parsedWorkout = parseWorkout(workout);

                    if (parsedWorkout != null) {
                        workoutList.add(parsedWorkout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return workoutList;
    }

    public ArrayList<RecommendedWorkout> getWorkouts() {
        return workouts;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        final JSONArray data = jsonObject.optJSONArray("data");

        // Reset first, so a response without a "data" array leaves an empty list instead of a
        // stale one.
        workouts = new ArrayList<>();

        if (data != null) {
            workouts = parseWorkouts(data);
        }

        return true;
    }

    public RecommendedWorkoutsRequest setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public RecommendedWorkoutsRequest setDateTo(Date dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public RecommendedWorkoutsRequest setExperienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
        return this;
    }

    @Override
    protected RequestParams getRequestParams() {
        return new RequestParams() {{
            // experienceLevelId defaults to 0 and is sent even when not set.
            putInt("experience_level_id", experienceLevelId);
            putString("date_from", AppUtils.dateFormat.format(dateFrom));
            putString("date_to", AppUtils.dateFormat.format(dateTo));
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean expectsArrayData() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/workout/recommended";
    }

}
