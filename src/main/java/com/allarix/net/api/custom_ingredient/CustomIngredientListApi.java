/*
 * Fetches a page of custom ingredients. The keywords, limit and startingAfter values stored by the
 * chained setters are passed from S under 'keywords', 'limit' and 'starting_after'. D0 turns each
 * element of the reply's 'data' array into CustomIngredientItems and exposes the collected list
 * through getItems.
 */
package com.allarix.net.api.custom_ingredient;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomIngredientListApi extends PagedApiCall {

    private List<CustomIngredientItems> items;
    private int startingAfter;
    private int limit;
    private String keywords;

    public CustomIngredientListApi(Context ctx) {

        super(ctx);
    }

    public CustomIngredientListApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    /**
     * Drops any element that throws or parses to null and keeps the rest. For example, with three
     * elements where the second is not an object, getJSONObject throws, the inner catch sets item
     * to null, and the list ends up with two items. If 'data' is absent or not an array, items
     * keeps its previous value, which is null before any reply.
     */
    @Override
    protected boolean D0(@NonNull JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        List<CustomIngredientItems> items_ = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    CustomIngredientItems item;
                    try {
                        item = CustomIngredientItems.parseIngItems(data.getJSONObject(i));
                    } catch (Exception e) {
                        item = null;

                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (item != null) {
                        items_.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An empty 'data' array leaves the loop without running, so items becomes an empty
            // list and not null.
            this.items = items_;
        }

        return true;
    }

    @Override
    protected String V() {
        return "/custom-ingredient/list";
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Get;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        // limit and startingAfter are ints that default to 0, so they are passed as 0 whenever
        // their setters were not called.
        return new com.nimasystems.lightcast.network.i_2() {{
            h("limit", limit);
            h("starting_after", startingAfter);
            r("keywords", keywords);
        }};
    }

    public List<CustomIngredientItems> getItems() {
        return items;
    }

    public CustomIngredientListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CustomIngredientListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public CustomIngredientListApi setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }
}
