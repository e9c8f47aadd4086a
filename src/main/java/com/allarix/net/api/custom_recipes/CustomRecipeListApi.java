/*
 * Pages through custom recipes with a GET carrying limit, starting_after and keywords plus
 * optional friend filters, then reads back a total count and a recipes array. Each array entry is
 * parsed on its own, so entries that fail are skipped and the rest of the page is kept. Results
 * are read through getRecipes and getTotal after the call.
 */
package com.allarix.net.api.custom_recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomRecipeListApi extends PagedApiCall {
    private List<CustomRecipe> recipes;
    /**
     * The total count reported by the server, which is separate from the size of the returned
     * page.
     */
    private int total;
    private String keywords;
    private int limit;
    private int startingAfter;
    private boolean friendRecipesOnly;
    /**
     * Sent only when positive, so 0 means no friend filter.
     */
    private int friendId;

    public CustomRecipeListApi(final Context context) {
        super(context);
    }

    public CustomRecipeListApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-recipe/list";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");

        if (data != null) {
            // A missing total resets the count to 0 rather than keeping an earlier value.
            total = data.optInt("total", 0);
            // Recipes sit under data.recipes here, not directly under data as in the custom item
            // list.
            JSONArray recipesJson = data.optJSONArray("recipes");

            if (recipesJson != null) {
                CustomRecipe recipe;
                ArrayList<CustomRecipe> list = new ArrayList<>();

                // An empty array gives an empty list; with five entries where one throws during
                // parsing, four recipes are kept.
                for (int i = 0; i <= recipesJson.length() - 1; i++) {
                    try {
                        try {
                            recipe = CustomRecipe.parseCustomRecipe(recipesJson.getJSONObject(i));
                        } catch (Exception ex) {
                            recipe = null;

                            AppUtils.assertSilently(false);

                            ex.printStackTrace();
                        }

                        if (recipe != null) {
                            list.add(recipe);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                recipes = list;
            }
        }

        // Reports success even when data or recipes is missing, in which case recipes keeps its
        // previous value (null on a fresh call).
        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
            putString("keywords", keywords);

            // The friend flag is added only when true, so false is never sent.
            if (friendRecipesOnly) {
                putBoolean("friend_recipe", true);
            }

            if (friendId > 0) {
                putInt("friend_id", friendId);
            }
        }};
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {

        return ApiCallBase.HttpMethod.Get;
    }

    public List<CustomRecipe> getRecipes() {
        return recipes;
    }

    public int getTotal() {
        return total;
    }

    public CustomRecipeListApi setFriendId(int friendId) {
        this.friendId = friendId;
        return this;
    }

    public CustomRecipeListApi setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public CustomRecipeListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public CustomRecipeListApi setFriendRecipesOnly(boolean friendRecipesOnly) {
        this.friendRecipesOnly = friendRecipesOnly;
        return this;
    }

    public CustomRecipeListApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }
}
