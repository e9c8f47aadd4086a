/*
 * Searches recipes with an authenticated GET to "/recipe/list", combining criteria from an
 * optional RecipesSearchFilter with keywords, meal type, limit and offset set through chained
 * setters. buildParams reads the current user's meal plan from UserSessionManager, so a session
 * user with a meal plan must exist when parameters are built. parseResponse parses each "data"
 * element through RecipeListRequest.parseRecipe and keeps the non-null results, which getRecipes
 * returns.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecipeList extends LocalizedApiCall {
    String keywords;
    int mealTypeId;
    int limit;
    /**
     * When null, only keywords, limit, meal type, meal plan and offset are sent; none of the
     * filter's criteria appear in the request.
     */
    RecipesSearchFilter filter;

    int startingAfter;

    /**
     * Null until a response with a "data" array is parsed. An element that fails to parse is left
     * out, so the list can be shorter than the array.
     */
    private List<Recipe> recipes;

    public RecipeList(Context context) {
        super(context);
    }

    public RecipeList(Context context, ApiCallback listener) {
        super(context, listener);
    }

    public RecipeList setLimit(int limit) {
        this.limit = limit;

        return this;
    }

    public RecipeList setMealTypeId(int mealTypeId) {
        this.mealTypeId = mealTypeId;

        return this;
    }

    public RecipeList setKeywords(String keywords) {
        this.keywords = keywords;

        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONArray data = root.optJSONArray("data");
        ArrayList<Recipe> parsedRecipes = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    Recipe r = null;

                    try {
                        // getJSONObject throws for a non-object element. That exception, like one
                        // from parseRecipe, is caught here, so only that entry is lost.
                        r = RecipeListRequest.parseRecipe(data.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (r != null) {
                        parsedRecipes.add(r);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.recipes = parsedRecipes;
        }

        return true;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getEndpoint() {
        return "/recipe/list";
    }

    public RecipeList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                if (filter != null) {
                    putInt("cats", filter.cat);
                    putInt("calories_from", filter.caloriesFrom);
                    putInt("calories_to", filter.caloriesTo);
                    putInt("preparation_time_from", filter.preparationTimeFrom);
                    putInt("preparation_time_to", filter.preparationTimeTo);
                    putString("payment_type", filter.paymentType != null ? filter.paymentType.getAPIString() : null);
                    putBoolean("is_favorite", filter.favoritesOnly);

                    // Keywords set on this call go under "keywords" and take precedence over the
                    // filter's keywords.
                    putString("keywords", keywords != null ? keywords : filter.keywords);
                    putBoolean("is_featured", filter.featuredOnly);
                    // Multi-valued criteria are sent as a single comma-joined string rather than
                    // as repeated parameters.
                    putString("diet_type_id", StringUtils2.join(filter.dietTypeIds, ","));

                    putString("calories", StringUtils2.join(filter.calories, ","));
                    putString("preparation_times", StringUtils2.join(filter.preparationTimes, ","));
                } else {
                    putString("keywords", keywords);
                }

                putInt("limit", limit);
                // The value is fixed at 0; no setter changes it.
                putInt("recommended_only", 0);
                putInt("meal_type_id", mealTypeId);

                // The chain reads the session user and its meal plan at build time. Each link must
                // be non-null, and the meal plan's id is sent as meal_plan_id.
                putInt("meal_plan_id", UserSessionManager.getInstance(context).getUser().realmGet$mealPlan().realmGet$id());

                // startingAfter, limit and mealTypeId default to 0 and are sent even when their
                // setters were not called.
                putInt("starting_after", startingAfter);
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public RecipeList setFilter(RecipesSearchFilter filter) {
        this.filter = filter;
        return this;
    }

}
