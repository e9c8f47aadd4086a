/*
 * Sends a PUT carrying action_type and meal_type_id to a path built from a meal plan id and a
 * custom recipe id. One of the two setRecipeIds methods must be called before the request, since
 * that is the only place the endpoint is built. isValid also needs a non-empty meal plan id and a
 * recipe id above zero. The response body is ignored and always counts as success.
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

/*
  API call to update the action type and meal type of a custom recipe in the user's meal plan.
  Requires:
  1. custom recipe id
  2. meal plan id
 */
public class MealPlanCustomRecipeUpdate extends LocalizedApiCall {
    String mealPlanId;
    /**
     * Null until setRecipeIds or setRecipeIdsWithSlug runs; later changes to mealPlanId or
     * customRecipeId alone do not update it.
     */
    String endpoint;
    int mealTypeId;
    String actionType;
    int customRecipeId;
    String recipeSlug;

    public MealPlanCustomRecipeUpdate(Context context) {
        super(context);
    }

    public MealPlanCustomRecipeUpdate(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public MealPlanCustomRecipeUpdate setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putString("action_type", actionType);
                // mealTypeId defaults to 0 and is sent even when setMealTypeId was never called.
                putInt("meal_type_id", mealTypeId);
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        return endpoint;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        return true;
    }

    @Override
    protected boolean isValid() {
        return !StringUtils2.isNullOrEmpty(mealPlanId) && customRecipeId > 0;
    }

    public MealPlanCustomRecipeUpdate setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public MealPlanCustomRecipeUpdate setRecipeIds(int customRecipeId, String mealPlanId) {
        this.mealPlanId = mealPlanId;
        this.customRecipeId = customRecipeId;
        // For example, setRecipeIds(7, "12") gives "/user/meal-plan/12/custom-recipes/7".
        this.endpoint = "/user/meal-plan/" + mealPlanId + "/custom-recipes/" + this.customRecipeId;

        return this;
    }

    public MealPlanCustomRecipeUpdate setRecipeIdsWithSlug(int customRecipeId, String mealPlanId, String recipeSlug) {
        this.mealPlanId = mealPlanId;
        this.customRecipeId = customRecipeId;
        this.recipeSlug = recipeSlug;
        // The slug is appended to the id with a hyphen, so (7, "12", "pasta") gives
        // "/user/meal-plan/12/custom-recipes/7-pasta"; a null slug becomes the text "null".
        this.endpoint = "/user/meal-plan/" + mealPlanId + "/custom-recipes/" + customRecipeId + "-" + recipeSlug;

        return this;
    }
}
