/*
 * Sends an authenticated DELETE that removes one ingredient entry from a meal diary item. Call
 * setIngredientPath before the request runs, because the path exists only once that setter has
 * built it.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;

public class DeleteMealDiaryIngredientRequest extends LocalizedApiCall {

    /**
     * Holds null until setIngredientPath runs. For example, itemId "abc" and measureId 5 give
     * "/user/meal-diary/abc/ingredients/5".
     */
    String path;

    public DeleteMealDiaryIngredientRequest(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return path;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }

    public DeleteMealDiaryIngredientRequest setIngredientPath(String itemId, int measureId) {
        path = "/user/meal-diary/" + itemId + "/ingredients/" + measureId;

        return this;
    }
}
