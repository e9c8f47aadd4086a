/*
 * Holds the full form of a custom recipe as a Realm-persisted object built from server JSON. It
 * adds preparation steps, tips, ingredients and a servings text to the listing fields.
 * parseCustomRecipe fills scalars through realmSet$ accessors and builds each of the three lists
 * as a fresh RealmList filled by a RecipeDetailRequest parser. The IMealItem methods and
 * toFavoriteRecipe read back through realmGet$ accessors, with the same calorie and image
 * fallbacks as CustomRecipe. toFavoriteRecipe yields the same "custom_recipe" id for a given
 * recipe as CustomRecipe.toFavoriteRecipe, so the listing and detail forms of one recipe map to
 * one favorite id.
 */
package com.allarix.models.custom_recipes;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.net.api.recipes.RecipeDetailRequest;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_custom_recipes_CustomRecipeDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

import org.json.JSONObject;

public class CustomRecipeDetail extends RealmObject implements IMealItem, com_allarix_models_custom_recipes_CustomRecipeDetailRealmProxyInterface {

    /**
     * Realm primary key from "id", so one stored detail exists per recipe id; a missing key parses
     * as 0.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed for queries on ordering; taken from "position" and copied into favorites.
     */
    @Index
    public int position;

    /**
     * Code outside this class reaches it only through realmGet$/realmSet$caloriesLevel, since the
     * field is private.
     */
    private int caloriesLevel;
    public int totalCaloriesServing;

    public String title;
    public String description;

    /**
     * Ordered preparation steps. parseCustomRecipe always sets a new list here before filling it,
     * while a default-constructed instance leaves it null.
     */
    public RealmList<RecipePreparationItem> preparation;
    /**
     * Tips share the step item type and the same parser as preparation, and are read from the
     * "tips" array.
     */
    public RealmList<RecipePreparationItem> tips;
    /**
     * Filled by RecipeDetailRequest.parseIngredients from the "ingredients" array. It stays null
     * on an instance that was not built by parseCustomRecipe.
     */
    public RealmList<RecipeIngredient> ingredients;

    public RecipeMacro macro;

    public int preparationLengthInMinutes;
    /**
     * Free-text servings label from "total_servings_text", kept beside the numeric totalServings.
     * It is not carried into favorites.
     */
    public String totalServingsText;
    public int totalServings;

    public MediaList media;

    public String nutritionSufix;

    public Date modifiedAt;

    public boolean isPublic;

    public int userId;
    public MediaList userMedia;

    /**
     * Read with optDouble, so an absent "rating" key stores NaN.
     */
    public double rating;
    public long ratingCount;

    /**
     * Only a Realm proxy subclass gets its object context injected. A plain instance skips the
     * step and stays unmanaged.
     */
    public CustomRecipeDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps a server detail object to a new unmanaged instance, or returns null for a null obj.
     * Missing scalar keys take org.json opt defaults (0, "" or false). Each list is created empty
     * and then filled in place through its getter.
     */
    public static CustomRecipeDetail parseCustomRecipe(JSONObject obj) {

        CustomRecipeDetail out = new CustomRecipeDetail();

        if (obj != null) {
            out.realmSet$id(obj.optInt("id"));
            out.realmSet$position(obj.optInt("position"));
            out.realmSet$isPublic(obj.optBoolean("is_public"));

            // The raw string, "" when "modified_at" is absent, is handed to DateUtils2 unchanged.
            out.realmSet$modifiedAt(DateUtils2.parseDate(obj.optString("modified_at")));

            out.realmSet$totalCaloriesServing(obj.optInt("total_calories_serving"));
            out.realmSet$caloriesLevel(obj.optInt("calories_level"));

            out.realmSet$title(obj.optString("title"));
            out.realmSet$description(obj.optString("description"));

            out.realmSet$macro(RecipeMacro.parseMacro(obj.optJSONObject("macros")));

            out.realmSet$nutritionSufix(obj.optString("nutrient_suffix"));

            out.realmSet$preparationLengthInMinutes(obj.optInt("preparation_length_minutes"));
            out.realmSet$totalServingsText(obj.optString("total_servings_text"));
            out.realmSet$totalServings(obj.optInt("total_servings"));

            // The list must be set before the addAll below, which reaches it through the getter.
            // On a fresh instance, swapping the two steps would call addAll on a null field.
            out.realmSet$preparation(new RealmList<RecipePreparationItem>());
            // optJSONArray yields null when "preparation" is missing or is not an array, and that
            // null is passed to parsePreparationItems unchanged.
            out.realmGet$preparation().addAll(RecipeDetailRequest.parsePreparationItems(obj.optJSONArray("preparation")));

            out.realmSet$tips(new RealmList<RecipePreparationItem>());
            out.realmGet$tips().addAll(RecipeDetailRequest.parsePreparationItems(obj.optJSONArray("tips")));

            out.realmSet$ingredients(new RealmList<RecipeIngredient>());
            // Ingredients follow the same set-then-fill order as preparation and tips, using the
            // ingredient parser instead.
            out.realmGet$ingredients().addAll(RecipeDetailRequest.parseIngredients(obj.optJSONArray("ingredients")));

            // A new MediaList wraps the Media.parseMedia result, even when the "media" object is
            // missing.
            out.realmSet$media(new MediaList(Media.parseMedia(obj.optJSONObject("media"))));

            out.realmSet$rating(obj.optDouble("rating"));

            // The count is read from the key "rating_count", like CustomRecipe.
            // A missing key yields 0.
            out.realmSet$ratingCount(obj.optLong("rating_count", 0));

            final JSONObject user = obj.optJSONObject("user");
            // The "user" block is optional. Without it userId stays 0 and userMedia stays null.
            if (user != null) {
                out.realmSet$userId(user.optInt("user_id"));
                out.realmSet$userMedia(new MediaList(Media.parseMedia(user.optJSONObject("user_media"))));
            }

        } else {
            // A null input discards the built instance, so callers must check for null.
            out = null;
        }

        return out;
    }

    /**
     * Uses the macro calorie figure unless the macro is null or its calories are exactly 0.0.
     * Example: macro calories 610.0 returns 610.0, while a null macro with totalCaloriesServing
     * 520 returns 520.0.
     */
    @Override
    public double getDefaultCalories() {
        if (realmGet$macro() != null && realmGet$macro().realmGet$calories() != 0.0) {
            return realmGet$macro().realmGet$calories();

        } else {
            return realmGet$totalCaloriesServing();
        }
    }

    /**
     * Picks the large recipe thumbnail URL, or the plain thumbnail URL from the same media list
     * when StringUtils2 finds the large one empty.
     */
    @Override
    public String getImageUrl() {
        final String recipeLargeThumbNailUrl = MediaList.getMediaListSafe(realmGet$media()).getRecipeLargeThumbNailUrl();
        return StringUtils2.isEmpty(recipeLargeThumbNailUrl) ?
                MediaList.getMediaListSafe(realmGet$media()).getThumbnailUrl() : recipeLargeThumbNailUrl;
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Copies the listing fields into a new FavoriteRecipe. The detail-only lists,
     * totalServingsText, isPublic, rating, ratingCount and nutritionSufix stay behind. The stored
     * type ends as "custom_recipe", and the id for recipe 42 is "custom_recipe42", the same as
     * CustomRecipe.toFavoriteRecipe builds.
     */
    public FavoriteRecipe toFavoriteRecipe() {
        final FavoriteRecipe out = new FavoriteRecipe();

        out.realmSet$recipeId(realmGet$id());
        out.realmSet$position(realmGet$position());
        out.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesServing());
        out.realmSet$title(realmGet$title());
        out.realmSet$recipeDescription(realmGet$description());
        out.realmSet$caloriesLevel(realmGet$caloriesLevel());
        out.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        out.realmSet$totalServings(realmGet$totalServings());
        out.realmSet$media(realmGet$media());
        out.realmSet$macro(realmGet$macro());
        out.realmSet$modifiedDate(realmGet$modifiedAt());
        out.realmSet$userId(realmGet$userId());
        out.realmSet$type("recipe");
        out.realmSet$userMedia(realmGet$userMedia());
        out.realmSet$type("custom_recipe");
        // recipeId is read back from out, so this must run after the recipeId assignment at the
        // top.
        out.realmSet$id("custom_recipe" + out.realmGet$recipeId());

        return out;
    }

    /**
     * The accessors below implement the Realm proxy interface. parseCustomRecipe and the
     * conversion methods use them instead of the fields, so a proxy subclass overriding them sees
     * every access.
     */
    @Override
    public int realmGet$caloriesLevel() {
        return caloriesLevel;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public boolean realmGet$isPublic() {
        return isPublic;
    }

    @Override
    public RecipeMacro realmGet$macro() {
        return macro;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public String realmGet$nutritionSufix() {
        return nutritionSufix;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        return preparation;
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
    public RealmList<RecipePreparationItem> realmGet$tips() {
        return tips;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalCaloriesServing() {
        return totalCaloriesServing;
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
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public MediaList realmGet$userMedia() {
        return userMedia;
    }

    @Override
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$ingredients(RealmList<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public void realmSet$isPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public void realmSet$nutritionSufix(String nutritionSufix) {
        this.nutritionSufix = nutritionSufix;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$preparation(RealmList<RecipePreparationItem> preparation) {
        this.preparation = preparation;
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
    public void realmSet$tips(RealmList<RecipePreparationItem> tips) {
        this.tips = tips;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalCaloriesServing(int totalCaloriesServing) {
        this.totalCaloriesServing = totalCaloriesServing;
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
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }
}
