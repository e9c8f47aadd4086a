/*
 * Fetches the authenticated user's favorite ingredient details with a GET to a fixed endpoint,
 * sending keywords, a limit and a starting-after offset set through chained setters. parseResponse
 * turns the response's "data" array into IngredientItems objects, and getIngredients returns that
 * list afterwards; it is null until a response has been parsed.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.IngredientItems;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteIngredients extends LocalizedApiCall {
    private String keywords;
    private int limit;
    private int startingAfter;

    /**
     * Replaced by a fresh list on every parse, so it is empty rather than null once a response
     * without a "data" array has been handled.
     */
    private List<IngredientItems> ingredients;

    public FavoriteIngredients(Context context) {
        super(context);
    }

    public List<IngredientItems> getIngredients() {
        return ingredients;
    }

    @Override
    protected String getEndpoint() {
        return "/user/favorite-ingredient-details";
    }

    public FavoriteIngredients setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public FavoriteIngredients setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONArray data = root.optJSONArray("data");

        this.ingredients = new ArrayList<>();

        if (data != null && data.length() > 0) {
            int cnt = data.length();
            for (int i = 0; i < cnt; i++) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to parseIngItems as is; whatever parseIngItems returns is added, with no
                // null check.
                JSONObject j = data.optJSONObject(i);
                IngredientItems item = IngredientItems.parseIngItems(j);

                this.ingredients.add(item);
            }
        }

        return true;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    public FavoriteIngredients setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putString("keywords", keywords);
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

}
