/*
 * Deletes one custom recipe through an authenticated DELETE to a fixed path, passing the recipe id
 * as the id parameter rather than in the path. Nothing is read from the reply.
 */
package com.allarix.net.api.custom_recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class RemoveCustomRecipeApi extends LocalizedApiCall {

    private int recipeId;

    public RemoveCustomRecipeApi(final Context context) {
        super(context);
    }

    public RemoveCustomRecipeApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-recipe/remove";
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // Rejects the default id of 0 and any negative id.
        return recipeId > 0;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        // we don't need to parse anything
        return true;
    }

    @Override
    protected RequestParams getParams() {
        // The id is the request's only parameter, and because the path carries no id, this
        // parameter alone identifies the recipe.
        return new RequestParams() {{
            putInt("id", recipeId);
        }};
    }

    public RemoveCustomRecipeApi setRecipeId(int recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Delete;
    }
}
