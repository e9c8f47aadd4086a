/*
 * Fetches one workout program's full details with an HTTP GET on a path that embeds the program
 * id, and maps the "data" object onto a Realm-backed WorkoutProgramDetail.
 * parseWorkoutProgramDetail copies fields one by one and hands nested pieces to other parsers:
 * stats to parseStats, equipment and media to their model parsers, and the user block to
 * MealProgramDetailApi.parseUserData. The static parsers are public, so other code can run them on
 * JSON it already has. isValid requires a positive program id, and no request parameters are sent.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Equipment;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgramStats;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.net.api.meal_programs.MealProgramDetailApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutProgramDetailApi extends LocalizedApiCall {

    private int programId;
    private WorkoutProgramDetail detail;

    public WorkoutProgramDetailApi(Context ctx) {
        super(ctx);
    }

    public WorkoutProgramDetailApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    /**
     * Returns null when the "stats" object is missing; a missing counter inside it becomes 0
     * through optInt.
     */
    public static WorkoutProgramStats parseStats(final JSONObject obj) {

        if (obj != null) {
            WorkoutProgramStats stats = new WorkoutProgramStats();
            stats.realmSet$views(obj.optInt("views"));
            stats.realmSet$totalWorkouts(obj.optInt("total_workouts"));
            return stats;
        }

        return null;
    }

    /**
     * type only decides whether parsing happens at all: null or empty yields null without reading
     * the JSON, and the value is not stored on the model.
     */
    public static WorkoutEquipment parseEquipment(final String type, final @NonNull JSONObject jObj) throws JSONException {
        if (StringUtils2.isEmpty(type)) {
            return null;
        }

        WorkoutEquipment model = new WorkoutEquipment();
        // getInt throws JSONException when "id" is missing or not numeric, leaving the caller to
        // handle it; the other fields fall back to 0, NaN from optDouble, or an empty string.
        model.realmSet$id(jObj.getInt("id"));
        model.realmSet$position(jObj.optInt("position"));
        model.realmSet$amount(jObj.optDouble("amount"));
        model.realmSet$weight(jObj.optDouble("weight"));
        model.realmSet$title(jObj.optString("title"));
        model.realmSet$media(new MediaList(Media.parseMedia(jObj.optJSONObject("media"))));

        return model;
    }

    /**
     * Returns null for an id below 1, and throws JSONException when "id" is missing or not
     * numeric.
     */
    public static WorkoutProgramDetail parseWorkoutProgramDetail(final @NonNull JSONObject jObj) throws JSONException {
        final WorkoutProgramDetail o = new WorkoutProgramDetail();
        o.realmSet$id(jObj.getInt("id"));
        // An id of 0 or below is flagged through AppUtils.assertSilently, and no detail is built
        // from the rest of the object.
        if (o.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        o.realmSet$position(jObj.optInt("position"));
        // The API string is converted to a ContentPaymentType and wrapped in a
        // RealmContentPaymentType before it is stored on the model.
        o.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(jObj.optString("payment_type"))));
        o.realmSet$lengthInDays(jObj.optInt("length_days"));
        o.realmSet$version(jObj.optInt("version"));
        o.realmSet$title(jObj.optString("title"));
        o.realmSet$subtitle(jObj.optString("subtitle"));
        // This key is camelCase, unlike the snake_case keys around it, and has to match the
        // server's spelling exactly.
        o.realmSet$containsHeadline(jObj.optString("containsHeadline"));
        o.realmSet$programDescription(jObj.optString("description"));
        o.realmSet$experienceLevelId(jObj.optInt("experience_level_id"));
        o.realmSet$progress(jObj.optInt("progress"));
        o.realmSet$overallDay(jObj.optInt("overall_day"));
        o.realmSet$nextDay(jObj.optInt("next_day"));
        o.realmSet$trialEnabled(jObj.optBoolean("trial_enabled"));
        o.realmSet$trialNewProgramEnabled(jObj.optBoolean("trial_new_program_enabled"));
        o.realmSet$trialNewProgramDays(jObj.optInt("trial_new_program_days"));
        o.realmSet$stats(WorkoutProgramDetailApi.parseStats(jObj.optJSONObject("stats")));
        // A new list is set first so that realmGet$equipment returns it for addAll to fill.
        o.realmSet$equipment(new RealmList<Equipment>());
        o.realmGet$equipment().addAll(Equipment.parseEquipment(jObj.optJSONArray("equipment")));
        o.realmSet$media(new MediaList(Media.parseMedia(jObj.optJSONObject("media"))));
        // The per-user block is parsed by the meal program detail parser.
        o.realmSet$userData(MealProgramDetailApi.parseUserData(jObj.optJSONObject("user")));

        return o;
    }

    public WorkoutProgramDetailApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        JSONObject jObj = responseObject.optJSONObject("data");

        if (jObj != null) {
            WorkoutProgramDetail d;
            // A JSONException is logged and leaves detail unchanged, so a failed parse reports
            // failure unless an earlier call on this instance already set detail.
            try {
                d = parseWorkoutProgramDetail(jObj);
                detail = d;
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }

        return detail != null;
    }

    @Override
    protected String getPath() {
        // For program 42 the path is /workout-program/detail/42.
        return "/workout-program/detail/" + programId;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean isValid() {
        return programId > 0;
    }

    @Override
    protected RequestParams getParams() {
        // All input travels in the path, so the request carries no parameters.
        return null;
    }

    public WorkoutProgramDetail getDetail() {
        return detail;
    }

}
