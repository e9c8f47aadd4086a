/*
 * Fetches the full detail of one custom recipe with a GET that puts the id in the path and can
 * pass modified_date as its only parameter. The parsed CustomRecipeDetail is kept for getDetail.
 */
package com.allarix.net.api.custom_recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomRecipeDetail;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CustomRecipeDetailApi extends PagedApiCall {
    private CustomRecipeDetail detail;

    private int recipeId;
    private String modifiedDate;

    public CustomRecipeDetailApi(final Context context) {
        super(context);
    }

    public CustomRecipeDetailApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-recipe/detail/" + recipeId;
    }

    @Override
    protected boolean isValid() {
        // Rejects the default id of 0 and any negative id.
        return recipeId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");
        detail = data != null ? CustomRecipeDetail.parseCustomRecipe(data) : null;

        return true;
    }

    @Override
    protected RequestParams getParams() {
        // modified_date is sent only when a value was set, and otherwise the request has no
        // parameters at all. The string is passed through unchanged, with no format check.
        return modifiedDate != null ? new RequestParams() {{
            putString("modified_date", modifiedDate);
        }} : null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public CustomRecipeDetail getDetail() {
        return detail;
    }

    public CustomRecipeDetailApi setRecipeId(int recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public CustomRecipeDetailApi setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }
}
