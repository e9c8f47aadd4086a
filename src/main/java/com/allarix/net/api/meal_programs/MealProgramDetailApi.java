/*
 * Fetches one meal program by id with a GET to "/meal-program/detail/<id>" and builds a
 * MealProgram from the response's "data" object. The static parsers form a tree. parseMealProgram
 * fills the scalar fields, then hands off to parseSampleRecipes (which calls parseSampleRecipe for
 * each entry), parseStats, Media.parseMedia and parseUserData (which uses parseUserTags and
 * parseUserTag). MealProgramListApi reuses parseMealProgram for each list entry. The id must be
 * set before the call, since it is part of the path and validateParams requires it to be positive.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.meal_programs.MealProgramStats;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.SampleRecipe;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.user.UserProgramTag;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealProgramDetailApi extends LocalizedApiCall {

    private int programId;
    private MealProgram program;

    public MealProgramDetailApi(Context context) {
        super(context);
    }

    public MealProgramDetailApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected String getApiPath() {
        // With programId 42 the path is "/meal-program/detail/42"; an unset id would give ".../0",
        // which validateParams rejects.
        return "/meal-program/detail/" + programId;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected RequestParams getRequestParams() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject data = response.optJSONObject("data");
        if (data != null) {
            try {
                // A JSONException, such as a missing or non-integer "id", is printed and logged to
                // Crashlytics and leaves program null.
                this.program = MealProgramDetailApi.parseMealProgram(data);
            } catch (JSONException e) {
                e.printStackTrace();

                FirebaseCrashlytics.getInstance().log("E/" + MealProgramDetailApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        // Success means a program was built. It is false when "data" is missing, when parsing
        // threw, or when parseMealProgram returned null for an id below 1.
        return this.program != null;
    }

    @Override
    protected boolean validateParams() {
        return programId > 0;
    }

    public MealProgramDetailApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public MealProgram getProgram() {
        return program;
    }

    /**
     * Requires an integer "id", since getInt throws JSONException otherwise, and returns null for
     * ids below 1. Every other field is optional and falls back to 0 from optInt, false from
     * optBoolean or the empty string from optString.
     */
    public static MealProgram parseMealProgram(@NonNull JSONObject jsonObject) throws JSONException {
        MealProgram program = new MealProgram();

        program.realmSet$id(jsonObject.getInt("id"));

        if (program.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            // this MUST NOT happen. all records must have an ID.
            return null;
        }

        program.realmSet$position(jsonObject.optInt("position"));

        // The raw "payment_type" string is mapped through ContentPaymentType.getFromAPIString and
        // wrapped in a RealmContentPaymentType before being set.
        final ContentPaymentType paymentType = ContentPaymentType.getFromAPIString(jsonObject.optString("payment_type"));
        program.realmSet$paymentType(new RealmContentPaymentType(paymentType));

        program.realmSet$trialEnabled(jsonObject.optBoolean("trial_enabled"));
        program.realmSet$trialNewProgramEnabled(jsonObject.optBoolean("trial_new_program_enabled"));
        program.realmSet$trialNewProgramDays(jsonObject.optInt("trial_new_program_days"));

        program.realmSet$lengthInWeeks(jsonObject.optInt("length_weeks"));
        program.realmSet$caloriesPerDay(jsonObject.optInt("calories_per_day"));
        program.realmSet$version(jsonObject.optInt("version"));
        program.realmSet$title(jsonObject.optString("title"));
        program.realmSet$subtitle(jsonObject.optString("subtitle"));
        // This key is camelCase, unlike the snake_case keys around it, and must match the server's
        // spelling exactly.
        program.realmSet$containsHeadline(jsonObject.optString("containsHeadline"));
        program.realmSet$programDescription(jsonObject.optString("description"));

        // sample recipes
        program.realmSet$sampleRecipes(new RealmList<>());
        // The list is created fresh before filling, so sampleRecipes is never null here. It is
        // empty when "sample_recipes" is missing, because parseSampleRecipes always returns a
        // list.
        program.realmGet$sampleRecipes().addAll(parseSampleRecipes(jsonObject.optJSONArray("sample_recipes")));

        // parse stats
        program.realmSet$stats(parseStats(jsonObject.optJSONObject("stats")));

        // parse media
        program.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        // parse user data
        program.realmSet$userData(parseUserData(jsonObject.optJSONObject("user")));

        return program;
    }

    /**
     * Always returns a UserProgramData object. When "user" is absent the object is left empty and
     * no tags list is created, whereas a present "user" always gets a fresh tags list.
     */
    public static UserProgramData parseUserData(JSONObject jsonObject) {
        UserProgramData data = new UserProgramData();

        if (jsonObject != null) {
            data.realmSet$isNew(jsonObject.optBoolean("is_new"));
            data.realmSet$tags(new RealmList<>());
            data.realmGet$tags().addAll(parseUserTags(jsonObject.optJSONArray("tags")));
        }

        return data;
    }

    @NonNull
    public static ArrayList<UserProgramTag> parseUserTags(JSONArray jsonArray) {

        ArrayList<UserProgramTag> items = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                UserProgramTag tag;

                try {
                    tag = parseUserTag(jsonArray.getJSONObject(i));
                    if (tag != null) {
                        items.add(tag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    FirebaseCrashlytics.getInstance().log("E/" + MealProgramDetailApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return items;
    }

    /**
     * Reads only "title"; a missing title becomes the empty string.
     */
    public static UserProgramTag parseUserTag(@NonNull JSONObject jsonObject) {
        UserProgramTag data = new UserProgramTag();

        data.realmSet$title(jsonObject.optString("title"));

        return data;
    }

    /**
     * Returns null when "stats" is absent, so a program's stats may be null, unlike its userData
     * and sampleRecipes.
     */
    protected static MealProgramStats parseStats(JSONObject jsonObject) {
        MealProgramStats stats = null;

        if (jsonObject != null) {
            stats = new MealProgramStats();
            stats.realmSet$views(jsonObject.optInt("views"));
            stats.realmSet$totalRecipes(jsonObject.optInt("total_recipes"));
        }

        return stats;
    }

    @NonNull
    public static ArrayList<SampleRecipe> parseSampleRecipes(JSONArray jsonArray) {
        ArrayList<SampleRecipe> contents = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                SampleRecipe data;

                try {
                    try {
                        data = parseSampleRecipe(jsonArray.getJSONObject(i));
                    } catch (Exception e) {
                        // This should never happen!
                        AppUtils.assertSilently(false);

                        e.printStackTrace();
                        data = null;
                    }

                    if (data != null) {
                        contents.add(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return contents;
    }

    /**
     * Like parseMealProgram, this requires an integer "id" and throws JSONException without one,
     * which parseSampleRecipes turns into a skipped entry. Unlike parseMealProgram, it does not
     * reject ids below 1.
     */
    public static SampleRecipe parseSampleRecipe(@NonNull JSONObject jsonObject) throws JSONException {
        SampleRecipe data = new SampleRecipe();

        data.realmSet$id(jsonObject.getInt("id"));
        data.realmSet$mealType(jsonObject.optString("meal_type"));
        data.realmSet$mealTypeText(jsonObject.optString("meal_type_text"));
        data.realmSet$title(jsonObject.optString("title"));
        data.realmSet$subtitle(jsonObject.optString("subtitle"));

        // parse media
        data.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        return data;
    }
}
