/*
 * Requests a filtered page of ingredients with a cacheable GET call and parses the response's data
 * array into IngredientItems. setFilter must be called before the base call builds its parameters,
 * because buildParams reads every filter field without a null check. The parsed list is read back
 * through getIngredientItems.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientsFilter;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IngredientListRequest extends LocalizedApiCall {
    private List<IngredientItems> ingredientItems;
    private IngredientsFilter filter;


    public IngredientListRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject resData) {
        boolean success = false;
        JSONArray jsonIngresponse = resData.optJSONArray("data");

        // Recreated on each parse, so a response without data leaves an empty list rather than the
        // previous results.
        ingredientItems = new ArrayList<>();
        if (jsonIngresponse != null && jsonIngresponse.length() > 0) {
            for (int i = 0; i < jsonIngresponse.length(); i++) {
                // optJSONObject gives null for a non-object entry, and that null is passed to
                // parseIngItems unchanged; whatever it returns is added as is.
                IngredientItems ingItem = IngredientItems.parseIngItems(jsonIngresponse.optJSONObject(i));
                ingredientItems.add(ingItem);
            }
        }
        // Success is set whether or not the data array was present or empty.
        success = true;

        return success;
    }

    @Override
    protected RequestParams buildParams() {
        // Inside this initializer block plain this is the RequestParams being built, so the filter
        // is reached through IngredientListRequest.this.
        return new RequestParams() {{
            putInt("cats", IngredientListRequest.this.filter.cat);
            putInt("ending_before", IngredientListRequest.this.filter.endingBefore);
            putString("keywords", IngredientListRequest.this.filter.keywords);
            putInt("starting_after", IngredientListRequest.this.filter.startingAfter);
            putInt("limit", IngredientListRequest.this.filter.limit);
            // list_ingredients is sent only when non-zero, while the other five parameters are
            // always sent, so a zero value leaves it off the request entirely.
            if (IngredientListRequest.this.filter.islistIngredients != 0)
                putInt("list_ingredients", IngredientListRequest.this.filter.islistIngredients);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/ingredient/list-v2";
    }

    public List<IngredientItems> getIngredientItems() {
        return ingredientItems;
    }

    public IngredientListRequest setFilter(IngredientsFilter filter) {
        this.filter = filter;
        return this;
    }
}
