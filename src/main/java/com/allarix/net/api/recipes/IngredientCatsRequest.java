/*
 * Fetches ingredient categories with a GET request to a fixed, cacheable path and turns each entry
 * of the response's data array into a category object. The base call class runs the request and
 * calls parseResponse, and the list is read back through getCategories afterwards.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IngredientCatsRequest extends LocalizedApiCall {

    public static final String CATS_ENDPOINT = "/ingredients/cats";
    public List<IngredientsCategory> categories;

    public IngredientCatsRequest(Context context) {
        super(context);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject resData) {
        boolean success = false;
        // The list is recreated on every parse, so it is empty rather than null when data is
        // missing, and entries from an earlier response are not kept.
        categories = new ArrayList<>();
        JSONArray jsonCatsresponse = resData.optJSONArray("data");

        if (jsonCatsresponse != null && jsonCatsresponse.length() > 0) {

            for (int i = 0; i < jsonCatsresponse.length(); i++) {
                try {
                    IngredientsCategory cat = IngredientsCategory.parseRecipeIngCat(jsonCatsresponse.getJSONObject(i));
                    categories.add(cat);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Success does not depend on the data array, so an absent array or one where every entry
        // failed still returns true.
        return true;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public List<IngredientsCategory> getCategories() {
        return categories;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected String getPath() {
        return CATS_ENDPOINT;
    }
}
