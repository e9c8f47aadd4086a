/*
 * Fetches diet types with a GET and converts the response's "data" array into Diet objects exposed
 * by getDiets. parseResponse stores the result of parseDiets, which builds each entry with
 * parseDiet and logs and skips elements that fail. getDiets returns null until a response with a
 * "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Diet;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DietTypesApi extends LocalizedApiCall {

    public static final String dietTypesPath = "/generic/diet-types";

    public DietTypesApi(Context context) {
        super(context);
    }

    public DietTypesApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return dietTypesPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            // Assigns the field declared further down; a response without a "data" array leaves it
            // unchanged.
            this.diets = parseDiets(dataArray);
        }
        return true;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    private List<Diet> diets;

    public List<Diet> getDiets() {
        return diets;
    }

    /**
     * Protected so a subclass can change the mapping. It reads only optional keys, so it does not
     * throw when they are missing.
     */
    protected Diet parseDiet(@NonNull JSONObject jsonDiet) {
        Diet diet = new Diet();

        diet.realmSet$id(jsonDiet.optInt("id"));
        diet.realmSet$position(jsonDiet.optInt("position"));
        diet.realmSet$title(jsonDiet.optString("title"));

        return diet;
    }

    public List<Diet> parseDiets(JSONArray jsonArray) {
        List<Diet> diets = new ArrayList<>();

        if (jsonArray != null) {
            // An empty array gives the bound -1, so the loop body never runs.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                // A non-object element throws in getJSONObject. The trace is printed and sent to
                // the Crashlytics log, and the loop continues with the next index.
                try {
                    JSONObject jsonDiet = jsonArray.getJSONObject(i);
                    Diet diet = parseDiet(jsonDiet);

                    if (diet != null) {
                        diets.add(diet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(
                            "E/" + DietTypesApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return diets;
    }
}
