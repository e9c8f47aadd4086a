/*
 * Fetches one custom ingredient by the numeric id stored by setId, which V appends to
 * '/custom-ingredient/detail/'. D0 parses the reply's 'data' object into the item returned by
 * getItem.
 */
package com.allarix.net.api.custom_ingredient;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.net.api.PagedApiCall;

import org.json.JSONObject;

public class CustomIngredientDetailApi extends PagedApiCall {

    private int id;
    private CustomIngredientItems item;

    public CustomIngredientDetailApi(Context ctx) {

        super(ctx);
    }

    public CustomIngredientDetailApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    @Override
    protected boolean D0(@NonNull JSONObject json) {
        JSONObject data = json.optJSONObject("data");

        // Resetting item first means a reply without 'data' leaves getItem returning null instead
        // of an earlier item, even though the method still returns true.
        item = null;
        if (data != null) {
            item = CustomIngredientItems.parseIngItems(data);
        }
        return true;
    }

    @Override
    protected String V() {
        return "/custom-ingredient/detail/" + id;
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Get;
    }

    @Override
    protected boolean v1() {
        // Rejects the default id of 0 and any negative id, so setId must be given a positive
        // value.
        return id > 0;
    }

    public CustomIngredientItems getItem() {
        return item;
    }

    public CustomIngredientDetailApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return null;
    }
}
