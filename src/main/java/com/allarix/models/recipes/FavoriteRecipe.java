/*
 * Holds a user's favourite recipe as a Realm object and builds it from one server JSON object.
 * parseFavouriteRecipe fills each field through the realmSet$ accessors and rejects entries whose
 * recipe id is not positive. It then derives the string primary key from the item type and that
 * id. toRecipe and toCustomRecipe copy the stored values into a new Recipe or CustomRecipe, and
 * the IMealItem methods give shared meal code the image, calories and title. Fields are read and
 * written through realmGet$/realmSet$ pairs so that a managed Realm proxy can send those reads and
 * writes to the database.
 */
package com.allarix.models.recipes;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_recipes_FavoriteRecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class FavoriteRecipe extends RealmObject implements IMealItem, com_allarix_models_recipes_FavoriteRecipeRealmProxyInterface {

    // the db fields
    @PrimaryKey
    public String id;
    /**
     * Realm index on the list position, filled from the JSON "position" value (0 when absent).
     */
    @Index
    public int position;
    /**
     * Numeric server id; parseFavouriteRecipe returns null unless this is at least 1.
     */
    public int recipeId;
    public long ratingCount;
    public int userId;
    /**
     * After parsing this is never null, because the parser always wraps the parsed enum in a new
     * RealmContentPaymentType.
     */
    public RealmContentPaymentType paymentType;
    public String mealType;
    public String mealTypeText;
    public int preparationLengthInMinutes;
    public int dietTypeId;
    public int totalCaloriesPerServing;
    public int totalServings;
    public String totalServingsText;
    public String totalCaloriesPerServingText;
    public int version;
    public String title;
    public String recipeDescription;
    public int caloriesLevel;
    public double rating;
    /**
     * Media of the recipe itself; getImageUrl picks its URL from here.
     */
    public MediaList media;
    /**
     * Media from the nested "user" object; stays null when the JSON has no "user" object.
     */
    public MediaList userMedia;
    public RecipeMacro macro;
    /**
     * Parsed from "modified_date", or from "modified_at" when the first key is absent; null when
     * neither key exists.
     */
    public Date modifiedDate;
    /**
     * Raw "type" string; only the exact value "custom_recipe" changes how id is built.
     */
    public String type;

    /**
     * When Realm creates this object as a managed proxy, the object context is injected here so
     * the accessors can reach the database.
     */
    public FavoriteRecipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged FavoriteRecipe from one JSON object, or returns null when "id" is
     * missing or below 1. Absent ints become 0 and absent strings become empty, following the
     * optInt and optString defaults, so an absent field looks the same as a zero one.
     */
    public static FavoriteRecipe parseFavouriteRecipe(JSONObject object) {
        FavoriteRecipe recipe = new FavoriteRecipe();
        recipe.realmSet$recipeId(object.optInt("id"));

        // (!) the id is mandatory
        if (recipe.realmGet$recipeId() < 1) {
            // A missing "id" gives 0 from optInt, so it ends up here along with zero and negative
            // ids; nothing else is parsed for such an entry.
            AppUtils.assertSilently(false);
            return null;
        }

        recipe.realmSet$position(object.optInt("position"));

        // The payment type object is created even when "payment_type" is missing, so isPaid never
        // sees null on a parsed favourite.
        recipe.realmSet$paymentType(new RealmContentPaymentType(ContentPaymentType.getFromAPIString(object.optString("payment_type"))));
        recipe.realmSet$mealType(object.optString("meal_type"));
        recipe.realmSet$mealTypeText(object.optString("meal_type_text"));
        recipe.realmSet$preparationLengthInMinutes(object.optInt("preparation_length_minutes"));
        recipe.realmSet$dietTypeId(object.optInt("dietTypeSid"));
        recipe.realmSet$totalCaloriesPerServing(object.optInt("total_calories_serving"));
        recipe.realmSet$totalServings(object.optInt("total_servings"));
        recipe.realmSet$totalServingsText(object.optString("total_servings_text"));
        recipe.realmSet$totalCaloriesPerServingText(object.optString("total_calories_serving_text"));
        recipe.realmSet$version(object.optInt("version"));
        recipe.realmSet$title(object.optString("title"));
        recipe.realmSet$recipeDescription(object.optString("description"));
        recipe.realmSet$caloriesLevel(object.optInt("calories_level"));
        // optDouble without a fallback yields NaN when "rating" is missing, while ratingCount
        // below falls back to 0 explicitly.
        recipe.realmSet$rating(object.optDouble("rating"));
        recipe.realmSet$ratingCount(object.optLong("rating_count", 0));

        // "modified_date" wins when both keys are present; the has checks keep modifiedDate null
        // rather than parsing an empty string.
        if (object.has("modified_date")) {
            recipe.realmSet$modifiedDate(DateUtils2.parseDate(object.optString("modified_date")));
        } else if (object.has("modified_at")) {
            recipe.realmSet$modifiedDate(DateUtils2.parseDate(object.optString("modified_at")));
        }

        // A MediaList is always assigned here, built from whatever Media.parseMedia returns for
        // the "media" object or its absence.
        recipe.realmSet$media(new MediaList(Media.parseMedia(object.optJSONObject("media"))));
        // Type
        recipe.realmSet$type(object.optString("type"));

        // Macros
        recipe.realmSet$macro(RecipeMacro.parseMacro(object.optJSONObject("macros")));

        // User
        JSONObject userJson = object.optJSONObject("user");

        // userId and userMedia are only set when a "user" object exists; otherwise they keep 0 and
        // null.
        if (userJson != null) {
            recipe.realmSet$userId(userJson.optInt("user_id"));
            recipe.realmSet$userMedia(new MediaList(Media.parseMedia(userJson.optJSONObject("user_media"))));
        }

        // construct an id
        String typePrefix = "custom_recipe".equals(recipe.realmGet$type()) ? "custom_recipe" : "recipe";

        // The key is set last because it depends on both type and recipeId, which must already be
        // parsed.
        recipe.realmSet$id(typePrefix + recipe.realmGet$recipeId());


        return recipe;
    }

    /**
     * Treats a null payment type as free; only ContentPaymentType.Paid returns true.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Copies the shared fields into a new CustomRecipe, whose id is the numeric recipeId rather
     * than the string key. Payment type, meal type, diet type and modified date are not set on the
     * result.
     */
    public CustomRecipe toCustomRecipe() {

        CustomRecipe crecipe = new CustomRecipe();
        crecipe.realmSet$id(realmGet$recipeId());
        crecipe.realmSet$position(realmGet$position());
        crecipe.realmSet$totalCaloriesServing(realmGet$totalCaloriesPerServing());
        crecipe.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        crecipe.realmSet$totalServings(realmGet$totalServings());
        crecipe.realmSet$caloriesLevel(realmGet$caloriesLevel());
        crecipe.realmSet$title(realmGet$title());
        crecipe.realmSet$description(realmGet$recipeDescription());
        crecipe.realmSet$media(realmGet$media());
        crecipe.realmSet$macro(realmGet$macro());
        crecipe.realmSet$rating(realmGet$rating());
        crecipe.realmSet$ratingCount(realmGet$ratingCount());
        crecipe.realmSet$userMedia(realmGet$userMedia());
        crecipe.realmSet$userId(realmGet$userId());

        return crecipe;

    }
    /**
     * Copies catalog fields into a new Recipe keyed by the numeric recipeId; user id, user media,
     * type and modified date stay on the favourite only.
     */
    public Recipe toRecipe() {

        Recipe recipe = new Recipe();

        recipe.realmSet$id(realmGet$recipeId());
        recipe.realmSet$position(realmGet$position());
        recipe.realmSet$paymentType(realmGet$paymentType());
        recipe.realmSet$mealType(realmGet$mealType());
        recipe.realmSet$mealTypeText(realmGet$mealTypeText());
        recipe.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        recipe.realmSet$dietTypeId(realmGet$dietTypeId());
        recipe.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        recipe.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        recipe.realmSet$version(realmGet$version());
        recipe.realmSet$title(realmGet$title());
        recipe.realmSet$recipeDescription(realmGet$recipeDescription());
        recipe.realmSet$caloriesLevel(realmGet$caloriesLevel());
        recipe.realmSet$media(realmGet$media());
        recipe.realmSet$macro(realmGet$macro());
        recipe.realmSet$rating(realmGet$rating());
        recipe.realmSet$ratingCount(realmGet$ratingCount());

        return recipe;
    }

    @Override
    public String getImageUrl() {

        // Prefers the large recipe thumbnail from the recipe's own media.
        String imageUrl = MediaList.getMediaListSafe(realmGet$media()).getRecipeLargeThumbNailUrl();

        // Falls back to the plain thumbnail when the large one is null or empty; the result may
        // still be empty if neither exists.
        if (StringUtils2.isNullOrEmpty(imageUrl)) {
            imageUrl = MediaList.getMediaListSafe(realmGet$media()).getThumbnailUrl();
        }

        return imageUrl;
    }

    @Override
    public double getDefaultCalories() {
        // Calories come from the macros object parsed from "macros", not from
        // totalCaloriesPerServing.
        return realmGet$macro().realmGet$calories();
    }

    @Override
    public String getTitle() {
        return (realmGet$title());
    }


    /**
     * The realmGet$ and realmSet$ methods from here on implement Realm's proxy interface by direct
     * field access. A managed proxy overrides them, which is why the rest of this class calls them
     * instead of touching the fields.
     */
    @Override
    public int realmGet$caloriesLevel() {
        return caloriesLevel;
    }

    @Override
    public int realmGet$dietTypeId() {
        return dietTypeId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RecipeMacro realmGet$macro() {
        return macro;
    }

    @Override
    public String realmGet$mealType() {
        return mealType;
    }

    @Override
    public String realmGet$mealTypeText() {
        return mealTypeText;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedDate() {
        return modifiedDate;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public long realmGet$ratingCount() {
        return ratingCount;
    }

    @Override
    public String realmGet$recipeDescription() {
        return recipeDescription;
    }

    @Override
    public int realmGet$recipeId() {
        return recipeId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalCaloriesPerServing() {
        return totalCaloriesPerServing;
    }

    @Override
    public String realmGet$totalCaloriesPerServingText() {
        return totalCaloriesPerServingText;
    }

    @Override
    public int realmGet$totalServings() {
        return totalServings;
    }

    @Override
    public String realmGet$totalServingsText() {
        return totalServingsText;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public MediaList realmGet$userMedia() {
        return userMedia;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    /**
     * Setters: on an unmanaged object they write the field only; on a managed proxy the override
     * writes to the database.
     */
    @Override
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    @Override
    public void realmSet$dietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$mealType(String mealType) {
        this.mealType = mealType;
    }

    @Override
    public void realmSet$mealTypeText(String mealTypeText) {
        this.mealTypeText = mealTypeText;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes) {
        this.preparationLengthInMinutes = preparationLengthInMinutes;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$ratingCount(long ratingCount) {
        this.ratingCount = ratingCount;
    }

    @Override
    public void realmSet$recipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
    }

    @Override
    public void realmSet$recipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing) {
        this.totalCaloriesPerServing = totalCaloriesPerServing;
    }

    @Override
    public void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText) {
        this.totalCaloriesPerServingText = totalCaloriesPerServingText;
    }

    @Override
    public void realmSet$totalServings(int totalServings) {
        this.totalServings = totalServings;
    }

    @Override
    public void realmSet$totalServingsText(String totalServingsText) {
        this.totalServingsText = totalServingsText;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
