/*
 * Holds one custom recipe as a Realm-persisted object, built from a server JSON object by
 * parseCustomRecipe and shown in meal lists through the IMealItem methods. Parsing fills every
 * field through the realmSet$ accessors, and the IMealItem and conversion methods read back
 * through realmGet$. getDefaultCalories and getImageUrl each choose between two sources, with a
 * fallback to the second. toFavoriteRecipe copies the listing fields into a FavoriteRecipe whose
 * string id is built from a type prefix and this recipe's numeric id.
 */
package com.allarix.models.custom_recipes;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.FavoriteRecipe;
import com.allarix.models.recipes.IMealItem;
import com.allarix.models.recipes.RecipeMacro;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_custom_recipes_CustomRecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.util.Date;

import org.json.JSONObject;

public class CustomRecipe extends RealmObject implements IMealItem, com_allarix_models_custom_recipes_CustomRecipeRealmProxyInterface {

    /**
     * Realm primary key, so stored recipes are unique by this value. parseCustomRecipe takes it
     * from "id" (0 when missing), and toFavoriteRecipe uses it as the numeric part of the favorite
     * id.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed so queries can filter or sort on it. It comes from "position" and is carried into
     * favorites unchanged.
     */
    @Index
    public int position;

    public Date modifiedAt;

    /**
     * Per-serving calories from the server. getDefaultCalories uses this only when the macro has
     * no non-zero calorie figure.
     */
    public int totalCaloriesServing;
    public int caloriesLevel;
    public int preparationLengthInMinutes;
    public String title;
    public String description;
    public int totalServings;

    public RecipeMacro macro;

    public boolean isPublic;

    public MediaList media;

    /**
     * Read with optDouble, so a missing "rating" key stores NaN rather than 0.
     */
    public double rating;
    public long ratingCount;

    public String nutritionSufix;

    /**
     * Set only when the JSON has a "user" object. Otherwise userId keeps the int default 0 and
     * userMedia stays null.
     */
    public int userId;
    public MediaList userMedia;

    /**
     * Only a Realm proxy subclass gets its object context injected here. A plain new instance
     * skips the step and stays unmanaged.
     */
    public CustomRecipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps a server JSON object to a new unmanaged recipe, or returns null when obj is null.
     * Missing keys take the org.json opt defaults rather than failing at the lookup: 0 for ints,
     * "" for strings and false for is_public.
     */
    public static CustomRecipe parseCustomRecipe(JSONObject obj) {

        CustomRecipe out = new CustomRecipe();

        if (obj != null) {
            out.realmSet$id(obj.optInt("id"));
            out.realmSet$position(obj.optInt("position"));
            // The date string goes to DateUtils2 as it is, including "" when "modified_at" is
            // absent.
            out.realmSet$modifiedAt(DateUtils2.parseDate(obj.optString("modified_at")));

            out.realmSet$totalCaloriesServing(obj.optInt("total_calories_serving"));
            out.realmSet$caloriesLevel(obj.optInt("calories_level"));
            out.realmSet$preparationLengthInMinutes(obj.optInt("preparation_length_minutes"));

            out.realmSet$title(obj.optString("title"));
            out.realmSet$totalServings(obj.optInt("total_servings"));
            out.realmSet$description(obj.optString("description"));

            out.realmSet$macro(RecipeMacro.parseMacro(obj.optJSONObject("macros")));

            out.realmSet$nutritionSufix(obj.optString("nutrient_suffix"));

            out.realmSet$isPublic(obj.optBoolean("is_public"));

            // A new MediaList wraps whatever Media.parseMedia returns, even when "media" is absent
            // and optJSONObject passes it null.
            out.realmSet$media(new MediaList(Media.parseMedia(obj.optJSONObject("media"))));

            out.realmSet$rating(obj.optDouble("rating"));
            out.realmSet$ratingCount(obj.optLong("rating_count", 0));

            final JSONObject user = obj.optJSONObject("user");

            // The "user" block is optional, and both user fields are read from inside it rather
            // than from the top level.
            if (user != null) {
                out.realmSet$userId(user.optInt("user_id"));
                out.realmSet$userMedia(new MediaList(Media.parseMedia(user.optJSONObject("user_media"))));
            }

        } else {
            // A null input discards the instance built above and yields null, so callers must
            // null-check the result.
            out = null;
        }

        return out;
    }

    /**
     * Prefers the macro calorie figure. It falls back to totalCaloriesServing when the macro is
     * null or its calories are exactly 0.0. Example: macro calories 350.5 returns 350.5, while
     * macro calories 0.0 with totalCaloriesServing 400 returns 400.0.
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
     * Returns the large recipe thumbnail URL. When StringUtils2 reports that URL empty, it returns
     * the plain thumbnail URL from the same media list instead. Both reads pass media through
     * MediaList.getMediaListSafe.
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
     * Builds a new FavoriteRecipe from the listing fields; isPublic, rating, ratingCount and
     * nutritionSufix are not carried over. The type is "custom_recipe", and the string id joins
     * that prefix to the numeric id, so recipe 42 becomes "custom_recipe42".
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
        out.realmSet$userMedia(realmGet$userMedia());
        out.realmSet$type("custom_recipe");
        // recipeId is read back from out, so this line has to stay after the recipeId assignment
        // above.
        out.realmSet$id("custom_recipe" + out.realmGet$recipeId());

        return out;
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm proxy interface. The methods above go
     * through them rather than the fields, so a proxy subclass that overrides them sees every read
     * and write.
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
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userMedia(MediaList userMedia) {
        this.userMedia = userMedia;
    }
}
