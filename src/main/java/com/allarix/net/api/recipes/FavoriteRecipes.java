/*
 * Requests the user's favorite recipes from a paged GET endpoint, with keywords, a sort type, a
 * limit and a starting-after offset set through chained setters. parseResponse converts the "data"
 * array into FavoriteRecipe objects, each stamped with its array index as its position. getRecipes
 * and getCustomRecipes then split that list by each item's type, converting to Recipe or
 * CustomRecipe. Both read the parsed list, so a response with a "data" array must have been parsed
 * first.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteRecipes extends PagedApiCall {
    private RecipesSortType sortType;
    private String keywords;
    private int limit;
    private int startingAfter;
    /**
     * Stays null when no response has been parsed or the response lacks a "data" array; otherwise
     * it holds only the entries that parsed to a non-null FavoriteRecipe.
     */
    private List<FavoriteRecipe> favorites;

    public FavoriteRecipes(Context context) {
        super(context);
    }

    public FavoriteRecipes(Context context, ApiCallback listener) {
        super(context, listener);
    }

    public List<CustomRecipe> getCustomRecipes() {
        List<CustomRecipe> lst = new ArrayList<>();

        for (FavoriteRecipe r : this.favorites) {
            // Only the exact type "custom_recipe" is kept here and only "recipe" in getRecipes, so
            // an item with any other type appears in neither list.
            if ("custom_recipe".equals(r.realmGet$type())) {
                lst.add(r.toCustomRecipe());
            }
        }

        return lst;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONArray data = root.optJSONArray("data");
        ArrayList<FavoriteRecipe> parsedFavRecipes = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    FavoriteRecipe fr = null;

                    try {
                        fr = FavoriteRecipe.parseFavouriteRecipe(data.getJSONObject(i));

                        if (fr != null) {
                            // Position is the index in the response array, not in the result list:
                            // if entry 1 fails to parse, entries 0 and 2 keep positions 0 and 2.
                            fr.realmSet$position(i);
                        }
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (fr != null) {
                        parsedFavRecipes.add(fr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.favorites = parsedFavRecipes;
        }

        return true;
    }

    public List<FavoriteRecipe> getFavorites() {
        return favorites;
    }

    public List<Recipe> getRecipes() {
        List<Recipe> lst = new ArrayList<>();

        for (FavoriteRecipe r : this.favorites) {
            if ("recipe".equals(r.realmGet$type())) {
                lst.add(r.toRecipe());
            }
        }

        return lst;
    }

    @Override
    protected String getEndpoint() {
        return "/user/favorite-recipe-details";
    }

    public FavoriteRecipes setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public FavoriteRecipes setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public FavoriteRecipes setSortType(RecipesSortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public FavoriteRecipes setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putString("keywords", keywords);
                // An unset sort type sends a null value for sort_type.
                putString("sort_type", sortType != null ? sortType.getAPIString() : null);
                putInt("limit", limit);
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }
}
