/*
 * Sends a PUT aimed at one recipe inside a meal plan, with an action type and a meal type id in
 * the body. One of the two path setters must run first. setMealPlanRecipe addresses the recipe by
 * its id alone, and setMealPlanRecipeWithSuffix appends a dash and a suffix. isValid looks only at
 * the stored ids, and the reply is accepted without being read.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class MealPlanRecipeRequest extends LocalizedApiCall {

    String path;
    String mealPlanId;
    String recipeSuffix;
    int recipeId;
    String actionType;
    int mealTypeId;

    public MealPlanRecipeRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public MealPlanRecipeRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        // Any reply counts as success, and nothing is parsed from it.
        return true;
    }

    @Override
    protected String getPath() {
        return path;
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                // Both keys are always sent. actionType is null and mealTypeId is 0 when their
                // setters were skipped.
                putString("action_type", actionType);
                putInt("meal_type_id", mealTypeId);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isValid() {
        // Either condition is enough. A plan id of "p" with recipe id 0 passes, and so does an
        // empty plan id with recipe 5.
        return (!StringUtils2.isEmpty(mealPlanId) || recipeId > 0);
    }

    /**
     * The recipe id comes first and the plan id second. For example, (5, "p1") gives
     * "/user/meal-plan/p1/recipes/5".
     */
    public MealPlanRecipeRequest setMealPlanRecipe(int recipeId, String diaryId) {
        mealPlanId = diaryId;
        this.recipeId = recipeId;
        path = "/user/meal-plan/" + mealPlanId + "/recipes/" + this.recipeId;
        return this;
    }

    public MealPlanRecipeRequest setMealPlanRecipeWithSuffix(int recipeId, String diaryId, String recipeSuffix) {
        mealPlanId = diaryId;
        this.recipeId = recipeId;
        this.recipeSuffix = recipeSuffix;
        // For example, (5, "p1", "x") gives "/user/meal-plan/p1/recipes/5-x".
        path = "/user/meal-plan/" + mealPlanId + "/recipes/" + this.recipeId + "-" + this.recipeSuffix;
        return this;
    }

    public MealPlanRecipeRequest setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }


    public MealPlanRecipeRequest setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
        return this;
    }
}
