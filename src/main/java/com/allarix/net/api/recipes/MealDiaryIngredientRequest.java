/*
 * Sends an authenticated POST aimed at one ingredient of a meal diary item. The body carries an
 * action type, a meal type id, an amount and an item id. setMealDiaryIngredient must run first,
 * because it alone builds the path. The other setters only fill body fields, and every setter
 * returns this for chaining.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

public class MealDiaryIngredientRequest extends LocalizedApiCall {

    String path;
    double amount;
    String actionType;
    int mealTypeId;
    int servings;
    int ingredientId;
    String mealDiaryId;
    String itemId;

    public MealDiaryIngredientRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean isAuthRequired() {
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
                // The two string fields hold null if their setters were never called. mealTypeId
                // and amount then stay at 0 and 0.0.
                putString("action_type", actionType);
                putInt("meal_type_id", mealTypeId);
                putDouble("amount", amount);
                putString("item_id", itemId);
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public MealDiaryIngredientRequest setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public MealDiaryIngredientRequest setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;
        return this;
    }

    public MealDiaryIngredientRequest setMealDiaryIngredient(String diaryId, int id) {
        mealDiaryId = diaryId;
        ingredientId = id;
        // For example, diaryId "d1" and id 4 give "/user/meal-diary/d1/ingredients/4".
        path = "/user/meal-diary/" + diaryId + "/ingredients/" + id;
        return this;
    }

    public MealDiaryIngredientRequest setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public MealDiaryIngredientRequest setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }
}
