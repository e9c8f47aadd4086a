/*
 * Retrieves the list of meal types with an unauthenticated GET to a public constant endpoint,
 * always sending user_only set to "1". parseResponse hands the "data" array to parseMealTypes,
 * which builds one MealType per JSON object from its id, position and title. parseMealTypes is
 * public and takes any JSONArray, so it can also be used on meal type arrays obtained elsewhere.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.recipes.MealType;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealTypes extends LocalizedApiCall {
    public static final String ENDPOINT = "/generic/meal-types";

    /**
     * Left null when no response has been parsed or the response has no "data" array.
     */
    private List<MealType> mealTypes;

    public MealTypes(Context context) {
        super(context);
    }

    public MealTypes(Context context, ApiCallback listener) {
        super(context, listener);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONArray data = root.optJSONArray("data");

        if (data != null) {
            this.mealTypes = this.parseMealTypes(data);
        }

        return true;
    }

    @Override
    protected boolean requiresAuth() {
        return false;
    }

    @Override
    protected String getEndpoint() {
        return MealTypes.ENDPOINT;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
           putString("user_only", "1");
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public List<MealType> getMealTypes() {
        return mealTypes;
    }

    protected MealType parseMealType(@NonNull JSONObject root) {
        MealType obj = new MealType();

        // optInt and optString fall back to 0 and an empty string, so a missing field yields a
        // MealType with those defaults instead of failing.
        obj.realmSet$id(root.optInt("id"));
        obj.realmSet$position(root.optInt("position"));
        obj.realmSet$title(root.optString("title"));

        return obj;
    }

    public List<MealType> parseMealTypes(JSONArray data) {
        List<MealType> lst = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    MealType mealType = this.parseMealType(data.getJSONObject(i));

                    if (mealType != null) {
                        lst.add(mealType);
                    }
                } catch (Exception pe) {
                    pe.printStackTrace();
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    crashlytics.log("E/" + MealTypes.class.getSimpleName() + ": " + Arrays.toString(pe.getStackTrace()));
                }
            }
        }

        return lst;
    }
}
