/*
 * Loads the user's meal program ingredients with an authenticated GET to
 * /user/meal-program-ingredients. parseIngredients turns the data object into one
 * UserMealProgramIngredients holding three Realm lists: ingredient categories from cats,
 * ingredients from ingredients, and program days from days, which are parsed through
 * UserProgram.parseDays as a Meal program. The result lives in a static field, so every instance
 * and any direct caller of the static parser share the last parsed value, and getIngredients reads
 * that shared field.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.models.user.UserMealProgramIngredients;
import com.allarix.models.user.UserProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealProgramIngredientsApi extends LocalizedApiCall {

    /**
     * Static, so any instance's response or any direct call to parseIngredients overwrites it;
     * parseResponse sets it to null when a response lacks data.
     */
    public static UserMealProgramIngredients ingredients;

    public MealProgramIngredientsApi(Context context) {
        super(context);
    }

    public MealProgramIngredientsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @Override
    protected String getEndpoint() {
        return "/user/meal-program-ingredients";
    }

    public static UserMealProgramIngredients parseIngredients(@NonNull JSONObject response) {
        JSONObject data = response.optJSONObject("data");

        if (data != null) {
            UserMealProgramIngredients ingredients = new UserMealProgramIngredients();
            // Each Realm list is set on the model before it is filled through the matching getter,
            // so each addAll appends to a new, empty list.
            ingredients.realmSet$incredientCats(new RealmList<>());
            ingredients.realmGet$incredientCats().addAll(UserMealProgramIngredientCat.parseUserMealProgramIngCatsItems(data.optJSONArray("cats")));
            ingredients.realmSet$incredients(new RealmList<>());
            ingredients.realmGet$incredients().addAll(UserMealProgramIngredient.parseUserMealProgramIngItems(data.optJSONArray("ingredients")));

            JSONArray jsonDays = data.optJSONArray("days");
            ingredients.realmSet$days(new RealmList<>());
            ingredients.realmGet$days().addAll(UserProgram.parseDays(ProgramType.Meal, jsonDays));

            MealProgramIngredientsApi.ingredients = ingredients;

            return ingredients;
        }

        // Returns null when there is no data object; this method leaves the static field unchanged
        // in that case, but parseResponse then assigns the null to it.
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        ingredients = parseIngredients(response);

        return true;
    }

    public UserMealProgramIngredients getIngredients() {
        return ingredients;
    }
}
