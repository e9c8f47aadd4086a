/*
 * Loads one ingredient's details with a GET whose path carries the ingredient id, optionally
 * asking for its ingredient list. isValid rejects ids of zero or below. parseResponse reports
 * success only when the "data" object parses to a non-null IngredientItems, which getIngredient
 * then returns.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.IngredientItems;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class IngredientDetail extends LocalizedApiCall {
    private int ingredientId;
    private IngredientItems ingredient;
    private boolean listIngredients = false;

    public IngredientDetail(Context context) {
        super(context);
    }

    public IngredientDetail(Context context, ApiCallback listener) {
        super(context, listener);
    }

    public IngredientDetail setListIngredients(boolean listIngredients) {
        this.listIngredients = listIngredients;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        if (root.optJSONObject("data") != null)
            this.ingredient = IngredientItems.parseIngItems(root.optJSONObject("data"));

        // False when "data" is absent or not an object, or when parseIngItems returns null.
        return this.ingredient != null;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                if (listIngredients) {
                    // The flag is sent as 1 only when set; when it is false, no list_ingredients
                    // parameter is sent at all.
                    putInt("list_ingredients", 1);
                }
            }
        };
    }

    @Override
    protected String getEndpoint() {
        // For example, setIngredientId(42) gives "/ingredient/detail-v2/42".
        return "/ingredient/detail-v2/" + this.ingredientId;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isValid() {
        return this.ingredientId > 0;
    }

    public IngredientItems getIngredient() {
        return ingredient;
    }

    public IngredientDetail setIngredientId(int ingredientId) {
        this.ingredientId = ingredientId;
        return this;
    }
}
