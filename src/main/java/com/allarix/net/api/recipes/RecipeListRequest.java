/*
 * Fetches a page of recipes with a GET, optionally narrowed by a search filter and ordered by a
 * sort type. Callers set the filter, sort, limit and starting point, and buildParams turns them
 * into request parameters, adding the signed-in user's role ids when there are any. parseResponse
 * turns the reply's data array into Recipe objects, which getRecipes or getFavoriteRecipes read
 * afterwards. The static parseRecipe is also called by RecommendedRecipesRequest.
 */
package com.allarix.net.api.recipes;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.models.recipes.RecipesSortType;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeListRequest extends PagedApiCall {

    /**
     * Sent as is, so it goes out as 0 when setLimit was never called.
     */
    private int limit;
    /**
     * Passed as starting_after to page past earlier results. It defaults to 0.
     */
    private int startingAfter;
    private RecipesSearchFilter filter;
    /**
     * Starts as an empty list, not null, so both getters work before any reply has arrived.
     */
    private List<Recipe> recipes = new ArrayList<>();
    private RecipesSortType sortType;

    public RecipeListRequest(Context context, ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public RecipeListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return "/recipe/list-v2";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {

        // optJSONArray gives null when data is missing or is not an array. In that case the stored
        // list keeps its previous contents.
        JSONArray data = response.optJSONArray("data");

        // Recipes go into a fresh list that is swapped in only after the loop finishes, so the
        // field never holds a partly built page.
        List<Recipe> _recipes = new ArrayList<>();

        if (data != null) {
            // Same bound as i < data.length(): it visits each index once.
            for (int i = 0; i <= data.length() - 1; i++) {
                try {

                    Recipe recipe;

                    try {
                        // parse the result
                        recipe = parseRecipe(data.getJSONObject(i));

                        // set the favorite position if this is a favorites call
                        if (recipe != null && filter != null && filter.favoritesOnly) {
                            // For favorites-only queries, the server's position is overwritten
                            // with the item's index in the reply, so the favorites keep reply
                            // order. For example, the third item gets position 2.
                            recipe.realmSet$position(i);
                        }

                    } catch (Exception e) {
                        // A malformed item, such as one with a missing or non-numeric id, is
                        // flagged silently and skipped. The rest of the page still loads.
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                        recipe = null;
                    }

                    // parseRecipe returns null for ids below 1, so those items are dropped here as
                    // well.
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

    /**
     * Builds a new list each call, converting every stored recipe with toFavoriteRecipe. The list
     * is empty when nothing has been parsed.
     */
    public List<FavoriteRecipe> getFavoriteRecipes() {
        List<FavoriteRecipe> favoriteRecipes = new ArrayList<>();

        for (Recipe r : this.recipes) {
            favoriteRecipes.add(r.toFavoriteRecipe());
        }

        return favoriteRecipes;
    }

    /**
     * Only id is mandatory. getInt throws when id is absent or not numeric, and an id below 1
     * returns null after a silent assertion. Every other field uses an opt getter, so a missing
     * key falls back to that getter's default: 0 for ints, "" for strings, NaN for rating, and the
     * explicit 0 for rating_count.
     */
    public static Recipe parseRecipe(JSONObject data) throws JSONException {

        Recipe recipe = new Recipe();
        RecipeMacro macro;

        recipe.realmSet$id(data.getInt("id"));
        if (recipe.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        recipe.realmSet$position(data.optInt("position"));
        recipe.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(data.optString("payment_type"))));
        recipe.realmSet$mealType(data.optString("meal_type"));
        recipe.realmSet$mealTypeText(data.optString("meal_type_text"));
        recipe.realmSet$preparationLengthInMinutes(data.optInt("preparation_length_minutes"));
        recipe.realmSet$dietTypeId(data.optInt("dietTypeSid"));
        recipe.realmSet$totalCaloriesPerServing(data.optInt("total_calories_serving"));
        recipe.realmSet$totalServings(data.optInt("total_servings"));
        recipe.realmSet$totalServingsText(data.optString("total_servings_text"));
        recipe.realmSet$totalCaloriesPerServingText(data.optString("total_calories_serving_text"));
        recipe.realmSet$version(data.optInt("version"));
        recipe.realmSet$title(data.optString("title"));
        recipe.realmSet$recipeDescription(data.optString("description"));
        recipe.realmSet$caloriesLevel(data.optInt("calories_level"));

        recipe.realmSet$rating(data.optDouble("rating"));
        recipe.realmSet$ratingCount(data.optLong("rating_count", 0));
        recipe.realmSet$modifiedDate(DateUtils2.parseDate(data.optString("modified_date")));
        recipe.realmSet$media(new MediaList(Media.parseMedia(data.optJSONObject("media"))));

        JSONObject gallery = data.optJSONObject("gallery");

        // parse the macro
        macro = RecipeMacro.parseMacro(data.optJSONObject("macros"));
        // The macros come from the optional macros object, and the returned value is stored as is.
        recipe.realmSet$macro(macro);

        return recipe;
    }

    @Override
    protected RequestParams buildParams() {

        return new RequestParams() {
            {
                // The filter keys are added only when a filter is set. Sort, limit, starting_after
                // and role ids are handled outside this block.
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

                    // A single positive dietTypeId wins over the list. For example, dietTypeId 3
                    // sends 3 even when dietTypeIds holds [1, 2]. With 0 and [1, 2] it sends
                    // "1,2", and with 0 and an empty or null list no diet_type_id is sent.
                    if (filter.dietTypeId > 0) {
                        putInt("diet_type_id", filter.dietTypeId);
                    } else if (filter.dietTypeIds != null && !filter.dietTypeIds.isEmpty()) {
                        putString("diet_type_id", StringUtils2.join(filter.dietTypeIds, ","));
                    }

                    putString("calories", StringUtils2.join(filter.calories, ","));
                    putString("preparation_times", StringUtils2.join(filter.preparationTimes, ","));
                    // These two filter fields are passed through putInt, unlike the boolean flags
                    // above.
                    putInt("with_videos_only", filter.withVideosOnly);
                    putInt("newly_released_only", filter.newlyReleased);
                }

                // A null sort type is passed as null.
                putString("sort_type", sortType != null ? sortType.getAPIString() : null);
                putInt("limit", limit);
                putInt("starting_after", startingAfter);

                // include role information (if any)
                UserSessionManager userSessionManager = UserSessionManager.getInstance(RecipeListRequest.this.context);

                // The role ids are joined with commas, so [4, 9] becomes "4,9". Without a user, or
                // with no role ids, no roleid key is added.
                if (userSessionManager.getUser() != null && userSessionManager.getUser().realmGet$roleIds() != null &&
                        !userSessionManager.getUser().realmGet$roleIds().isEmpty()) {
                    putString("roleid", TextUtils.join(",", userSessionManager.getUser().realmGet$roleIds()));
                }
            }
        };
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public RecipeListRequest setFilter(RecipesSearchFilter filter) {
        this.filter = filter;
        return this;
    }

    public RecipeListRequest setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public RecipeListRequest setSortType(RecipesSortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public RecipeListRequest setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }
}
