/*
 * Fetches, with an authenticated GET, the recipes recommended for one date and meal type within
 * the user's meal plan. Callers set the meal type, the date, an optional filter and the limit.
 * buildParams sends these together with the meal plan id of the signed-in user and a fixed
 * recommended_only value. parseResponse builds each recipe through RecipeListRequest.parseRecipe,
 * and getRecipes returns the list afterwards.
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

public class RecommendedRecipesRequest extends LocalizedApiCall {

    int mealTypeId;
    int limit;
    /**
     * Stays null until a reply with a data array has been parsed, so callers of getRecipes must
     * handle null.
     */
    private List<Recipe> recipes;
    /**
     * Set by both constructors and read in buildParams to reach the user session.
     */
    Context context;
    String recommendedDate;
    RecipesSearchFilter filter;

    public RecommendedRecipesRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
        this.context = context;
    }

    public RecommendedRecipesRequest(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        // A reply without a data array leaves recipes unchanged, which means null on a first call.
        JSONArray data = response.optJSONArray("data");

        List<Recipe> _recipes = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {

                    Recipe recipe;

                    // A failing item is flagged silently and skipped. Unlike RecipeListRequest,
                    // positions stay as parseRecipe set them, even when the filter is
                    // favorites-only.
                    try {
                        // parse the result
                        recipe = RecipeListRequest.parseRecipe(data.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        recipe = null;
                    }

                    // A null from parseRecipe, returned for ids below 1, is dropped here.
                    if (recipe != null) {
                        _recipes.add(recipe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.recipes = _recipes;
        }

        return true;
    }

    @Override
    protected String getPath() {
        return "/recipe/list";
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                // This filter block differs from RecipeListRequest's. Diet types always go out
                // joined from dietTypeIds, with no single dietTypeId, and the videos-only and
                // newly-released keys are not sent.
                if (filter != null) {
                    // filter
                    putInt("cats", filter.cat);
                    putInt("calories_from", filter.caloriesFrom);
                    putInt("calories_to", filter.caloriesTo);
                    putInt("preparation_time_from", filter.preparationTimeFrom);
                    putInt("preparation_time_to", filter.preparationTimeTo);
                    putString("payment_type", filter.paymentType != null ? filter.paymentType.getAPIString() : null);
                    putBoolean("is_favorite", filter.favoritesOnly);
                    putString("keywords", filter.keywords);
                    putBoolean("is_featured", filter.featuredOnly);
                    putString("diet_type_id", StringUtils2.join(filter.dietTypeIds, ","));
                    putString("calories", StringUtils2.join(filter.calories, ","));
                    putString("preparation_times", StringUtils2.join(filter.preparationTimes, ","));
                }

                putInt("limit", limit);
                putString("recommended_date", recommendedDate);
                putInt("meal_type_id", mealTypeId);
                // The meal plan id is read from the signed-in user on every build, so a user with
                // a meal plan must exist by the time the parameters are built.
                putInt("meal_plan_id", UserSessionManager.getInstance(context).getUser().realmGet$mealPlan().realmGet$id());
                // Sent as the string "1" on every call.
                putString("recommended_only", "1");
            }
        };
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public RecommendedRecipesRequest setMealTypeId(int id) {
        this.mealTypeId = id;
        return this;
    }

    public RecommendedRecipesRequest setRecommendedDate(String recommendedDate) {
        this.recommendedDate = recommendedDate;
        return this;
    }

    public RecommendedRecipesRequest setFilter(RecipesSearchFilter filter) {
        this.filter = filter;
        return this;
    }

    public RecommendedRecipesRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
