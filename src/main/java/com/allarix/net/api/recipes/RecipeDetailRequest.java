/*
 * Fetches the full detail of one recipe by id and builds a RecipeDetail holding categories,
 * preparation steps, tips, ingredients, nutrients, stats, media, macros and gallery. parseResponse
 * hands the data object to parseRecipeDetail, which passes each nested array to a list parser.
 * Each list parser calls a per-item parser, logs entries that throw and continues with the rest.
 * setRecipeId must be called before the path is built, since the id is appended to it. An optional
 * modified date is sent as the only parameter, and the call succeeds only when a detail object was
 * produced.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RealmRecipeItemDisplayType;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeItemDisplayType;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;
import com.allarix.models.recipes.RecipeUserData;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateTimeUtils;
import com.nimasystems.lightcast.utils.MapUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeDetailRequest extends LocalizedApiCall {

    /**
     * Appended to the request path; isRecipeIdValid accepts only values above 0.
     */
    private int recipeId;
    /**
     * When null, buildParams sends no parameters at all.
     */
    private String modifiedDate;
    private RecipeDetail detail;

    public RecipeDetailRequest(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public RecipeDetailRequest(Context context) {
        super(context);
    }

    /**
     * Never returns null; a missing position or title defaults to 0 or the empty string.
     */
    public static GalleryItem parseGalleryItem(@NonNull JSONObject jsonObject) {
        GalleryItem obj = null;

        obj = new GalleryItem();

        obj.realmSet$position(jsonObject.optInt("position"));
        obj.realmSet$title(jsonObject.optString("title"));
        obj.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

        return obj;
    }

    @NonNull
    public static ArrayList<GalleryItem> parseGalleryItems(JSONArray jsonArray) {
        ArrayList<GalleryItem> items = new ArrayList<>();

        if (jsonArray != null) {
            // A non-object entry makes getJSONObject throw; it is logged and only that item is
            // lost.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {

                    GalleryItem obj = parseGalleryItem(jsonArray.getJSONObject(i));

                    if (obj != null) {
                        items.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return items;
    }

    public static RecipeIngredient parseIngredient(@NonNull JSONObject jsonObject) throws JSONException {
        RecipeIngredient obj = null;

        obj = new RecipeIngredient();
        // getInt throws for a missing id, which parseIngredients catches. Ids below 1 are flagged
        // and return null.
        obj.realmSet$ingredientId(jsonObject.getInt("id"));

        if (obj.realmGet$ingredientId() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        obj.realmSet$title(jsonObject.optString("title"));
        obj.realmSet$measureId(jsonObject.optInt("measure_id"));
        obj.realmSet$measureTitle(jsonObject.optString("measure_title"));
        obj.realmSet$position(jsonObject.optInt("position"));
        // A missing amount becomes NaN through optDouble, not 0.
        obj.realmSet$amount(jsonObject.optDouble("amount"));
        obj.realmSet$displayKind(new RealmRecipeItemDisplayType(RecipeItemDisplayType.getFromAPIString(
                jsonObject.optString("display_kind")
        )));
        // is_user_ingredient defaults to false when absent.
        obj.realmSet$isCustom(jsonObject.optBoolean("is_user_ingredient", false));

        JSONArray jsonArrServingSizes = jsonObject.optJSONArray("servingSizes");
        // The macro is taken from the serving size whose measurement id equals the ingredient's
        // measure_id. With measure_id 3 and sizes for 1 and 3, the second size's macro is used. If
        // several match, the last one wins; if none match, macro is never set.
        if (jsonArrServingSizes != null && jsonArrServingSizes.length() > 0) {
            for (int i = 0; i < jsonArrServingSizes.length(); i++) {
                JSONObject jsonObj = jsonArrServingSizes.optJSONObject(i);
                IngredientsSize ing_size = IngredientsSize.parseIngSize(jsonObj);
                int ing_measurement_id = ing_size.realmGet$measurementId();
                if (ing_measurement_id == obj.realmGet$measureId()) {
                    obj.realmSet$macro(ing_size.realmGet$macro());
                }
            }
        }
        return obj;
    }


    @NonNull
    public static ArrayList<RecipeIngredient> parseIngredients(JSONArray jsonArray) {
        ArrayList<RecipeIngredient> items = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {

                    // A null return for an id below 1 is skipped, and an exception drops only this
                    // entry.
                    RecipeIngredient obj = parseIngredient(jsonArray.getJSONObject(i));

                    if (obj != null) {
                        items.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return items;
    }

    public static RecipeNutrient parseNutrient(JSONObject jsonObject) throws JSONException {
        RecipeNutrient obj = null;

        obj = new RecipeNutrient();
        // getInt throws for a missing id, which parseNutrients catches; ids below 1 are flagged
        // and return null.
        obj.realmSet$id(jsonObject.getInt("id"));

        if (obj.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        obj.realmSet$title(jsonObject.optString("title"));
        // The value is kept both as the raw string and as value_numeric, read through optInt,
        // which gives 0 when absent.
        obj.realmSet$value(jsonObject.optString("value"));
        obj.realmSet$valueNumeric(jsonObject.optInt("value_numeric"));
        obj.realmSet$position(jsonObject.optInt("position"));

        return obj;
    }


    @NonNull
    public static ArrayList<RecipeNutrient> parseNutrients(JSONArray jsonArray) {
        ArrayList<RecipeNutrient> items = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {

                    RecipeNutrient obj = parseNutrient(jsonArray.getJSONObject(i));

                    if (obj != null) {
                        items.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return items;
    }

    @NonNull
    public static ArrayList<RecipePreparationItem> parsePreparationItems(JSONArray jsonArray) {
        ArrayList<RecipePreparationItem> items = new ArrayList<>();

        if (jsonArray != null) {
            // The same per-entry skip-and-continue rule as the other list parsers; this one serves
            // both preparation steps and tips.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {

                    RecipePreparationItem obj = parsePreparationItem(jsonArray.getJSONObject(i));

                    if (obj != null) {
                        items.add(obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return items;
    }

    /**
     * Never returns null and does not check the id, so an entry without id gets 0 instead of being
     * dropped.
     */
    public static RecipePreparationItem parsePreparationItem(@NonNull JSONObject jsonObject) {
        RecipePreparationItem obj = null;

        obj = new RecipePreparationItem();
        obj.realmSet$id(jsonObject.optInt("id"));
        obj.realmSet$text(jsonObject.optString("text"));
        obj.realmSet$position(jsonObject.optInt("position"));

        return obj;
    }

    /**
     * Throws when id is missing. Returns null when the id is below 1, which parseResponse then
     * reports as failure.
     */
    public static RecipeDetail parseRecipeDetail(JSONObject jsonTables) throws JSONException {
        RecipeDetail recipeDetail = new RecipeDetail();

        recipeDetail.realmSet$id(jsonTables.getInt("id"));

        if (recipeDetail.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        recipeDetail.realmSet$position(jsonTables.optInt("position"));
        recipeDetail.realmSet$paymentType(new RealmContentPaymentType(
                ContentPaymentType.getFromAPIString(jsonTables.optString("payment_type")))
        );

        recipeDetail.realmSet$mealType(jsonTables.optString("meal_type"));
        recipeDetail.realmSet$mealTypeText(jsonTables.optString("meal_type_text"));
        recipeDetail.realmSet$preparationLengthInMinutes(jsonTables.optInt("preparation_length_minutes"));
        recipeDetail.realmSet$dietTypeId(jsonTables.optInt("dietTypeSid"));
        recipeDetail.realmSet$totalCaloriesPerServing(jsonTables.optInt("total_calories_serving"));
        recipeDetail.realmSet$totalServings(jsonTables.optInt("total_servings"));
        recipeDetail.realmSet$totalServingsText(jsonTables.optString("total_servings_text"));
        recipeDetail.realmSet$totalCaloriesPerServingText(jsonTables.optString("total_calories_serving_text"));

        recipeDetail.realmSet$version(jsonTables.optInt("version"));
        recipeDetail.realmSet$title(jsonTables.optString("title"));
        recipeDetail.realmSet$recipeDescription(jsonTables.optString("description"));
        recipeDetail.realmSet$caloriesLevel(jsonTables.optInt("calories_level"));
        recipeDetail.realmSet$rating(jsonTables.optDouble("rating"));
        // A missing rating becomes NaN through optDouble, while rating_count falls back to 0
        // explicitly.
        recipeDetail.realmSet$ratingCount(jsonTables.optLong("rating_count", 0));

        recipeDetail.realmSet$modifiedDate(DateTimeUtils.parseDate(jsonTables.optString("modified_date")));

        // Each list field gets a fresh RealmList before addAll, so a missing key leaves that list
        // empty rather than null.
        recipeDetail.realmSet$catIds(new RealmList<Integer>());

        ArrayList<Integer> categories = parseCategoryIds(jsonTables.optJSONArray("categories"));
        recipeDetail.realmGet$catIds().addAll(categories);

        recipeDetail.realmSet$preparation(new RealmList<RecipePreparationItem>());
        ArrayList<RecipePreparationItem> preparation = parsePreparationItems(jsonTables.optJSONArray("preparation"));
        recipeDetail.realmGet$preparation().addAll(preparation);

        recipeDetail.realmSet$tips(new RealmList<RecipePreparationItem>());
        ArrayList<RecipePreparationItem> tips = parsePreparationItems(jsonTables.optJSONArray("tips"));
        recipeDetail.realmGet$tips().addAll(tips);

        recipeDetail.realmSet$ingredients(new RealmList<RecipeIngredient>());
        ArrayList<RecipeIngredient> ingredients = parseIngredients(jsonTables.optJSONArray("ingredients"));
        recipeDetail.realmGet$ingredients().addAll(ingredients);

        recipeDetail.realmSet$nutrients(new RealmList<RecipeNutrient>());
        ArrayList<RecipeNutrient> nutrients = parseNutrients(jsonTables.optJSONArray("nutrients"));
        recipeDetail.realmGet$nutrients().addAll(nutrients);

        // stats
        RecipeStats stats = parseStats(jsonTables.optJSONObject("stats"));
        recipeDetail.realmSet$stats(stats);

        // media
        recipeDetail.realmSet$media(new MediaList(Media.parseMedia(jsonTables.optJSONObject("media"))));

        // gallery
        JSONObject jsonObjGallery = jsonTables.optJSONObject("gallery");

        // macro
        recipeDetail.realmSet$macro(RecipeMacro.parseMacro(jsonTables.optJSONObject("macros")));

        // Without a gallery object, galleryItems is not assigned here at all.
        if (jsonObjGallery != null) {

            recipeDetail.realmSet$galleryItems(new RealmList<GalleryItem>());

            ArrayList<GalleryItem> galleryItems = parseGalleryItems(jsonObjGallery.optJSONArray("items"));
            recipeDetail.realmGet$galleryItems().addAll(galleryItems);
        }

        return recipeDetail;
    }

    protected static RecipeStats parseStats(JSONObject jsonObjStats) {
        RecipeStats stats = null;

        if (jsonObjStats != null) {
            stats = new RecipeStats();

            stats.realmSet$views(jsonObjStats.optInt("views"));
        }

        return stats;
    }


    /**
     * Returns null when the object is absent; otherwise only is_favorite is read, defaulting to
     * false.
     */
    protected static RecipeUserData parseUserData(JSONObject jsonObjUserData) {
        RecipeUserData userData = null;

        if (jsonObjUserData != null) {
            userData = new RecipeUserData();
            userData.realmSet$isFavorite(jsonObjUserData.optBoolean("is_favorite"));
        }

        return userData;
    }

    @NonNull
    public static ArrayList<Integer> parseCategoryIds(JSONArray jsonArray) {
        ArrayList<Integer> items = new ArrayList<>();

        if (jsonArray != null) {
            // each entry holds an id and a position, so the ids are ordered by position before returning them
            Map<Integer, Integer> idPositions = new HashMap<>();
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                try {
                    JSONObject item = jsonArray.getJSONObject(i);
                    // getInt throws for a missing or non-numeric id, so that entry is logged and
                    // skipped.
                    int categoryId = item.getInt("id");
                    int categoryPosition = item.optInt("position");
                    // A repeated id keeps the position of its last occurrence, because put
                    // overwrites the earlier one.
                    idPositions.put(categoryId, categoryPosition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Map<Integer, Integer> sortedByCatPositions = MapUtils.sortByValue(idPositions);

            // If sortByValue gives null, the returned list stays empty.
            if (sortedByCatPositions != null) {
                Iterator it = sortedByCatPositions.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, Integer> pair = (Map.Entry) it.next();
                    int categoryId = pair.getKey();
                    items.add(categoryId);
                }
            }
        }

        return items;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject resData) {
        boolean success = false;

        // Here data is a single object, not an array as in the list requests.
        JSONObject jsonResponse = resData.optJSONObject("data");

        if (jsonResponse != null) {
            try {
                detail = parseRecipeDetail(jsonResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // On a fresh request detail starts null, so success is true only when parseRecipeDetail
        // returned a recipe with an id of at least 1.
        if (detail != null) {
            success = true;
        }

        return success;
    }

    public RecipeDetailRequest setRecipeId(int recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public RecipeDetailRequest setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    @Override
    protected RequestParams buildParams() {

        // Without a modified date this returns null instead of an empty parameter set.
        if (modifiedDate != null) {
            return new RequestParams() {{
                putString("modified_date", RecipeDetailRequest.this.modifiedDate);
            }};
        }

        return null;
    }

    @Override
    protected String getPath() {
        // A recipeId of 42 gives /recipe/detail-v2/42; if setRecipeId was never called, the path
        // ends in 0.
        return "/recipe/detail-v2/" + this.recipeId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isRecipeIdValid() {
        // An unset id stays 0, so it fails this check.
        return recipeId > 0;
    }

    public RecipeDetail getDetail() {
        return detail;
    }
}
