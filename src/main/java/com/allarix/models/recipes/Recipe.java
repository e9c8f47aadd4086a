/*
 * Stores one recipe as a Realm object and turns it into the other Realm record types the app lists
 * (favorite, featured, recent, category item, meal options, recommended, video). Methods other
 * than the accessors read its own fields only through the realmGet$ methods, which a Realm proxy
 * can override to read stored values. Each list converter walks its input in order, calls the
 * matching per-item converter and returns a new ArrayList; a null input list gives an empty list.
 * As an IMealItem it supplies calories, an image URL and a title, with fallbacks when the macro or
 * image data is missing.
 */
package com.allarix.models.recipes;

import com.allarix.R;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Recipe extends RealmObject implements IMealItem, com_allarix_models_recipes_RecipeRealmProxyInterface {

    /**
     * Primary key: toFavoriteRecipe moves it into recipeId and builds a string key from it, while
     * every other converter copies it into the target's id unchanged.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed for queries on position; each converter copies it, so derived items keep the same
     * order.
     */
    @Index
    public int position;
    /**
     * A null value counts as not paid, because isPaid checks for null before reading the enum.
     */
    public RealmContentPaymentType paymentType;
    public String title;
    public String recipeDescription;
    public String mealType;
    public String mealTypeText;
    public int preparationLengthInMinutes;
    public int dietTypeId;
    /**
     * Fallback for getDefaultCalories, used when macro is null or reports 0 calories.
     */
    public int totalCaloriesPerServing;
    public String totalCaloriesPerServingText;
    public int version;
    public Date modifiedDate;
    public MediaList media;
    /**
     * getDifficultyImageResource() maps this value to an icon, so values outside 1 to 6 give no
     * icon.
     */
    public int caloriesLevel;
    public int totalServings;
    public String totalServingsText;

    public double rating;
    public long ratingCount;

    /**
     * Preferred calorie source for getDefaultCalories; only the favorite, featured and recommended
     * converters copy it.
     */
    public RecipeMacro macro;

    /**
     * For a Realm-managed proxy the object context must be injected before any accessor runs; a
     * plain new Recipe() is not a proxy and skips the call.
     */
    public Recipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Converts each recipe with toFavoriteRecipe in input order; a null list gives an empty list,
     * but a null element inside the list throws NullPointerException.
     */
    public static List<FavoriteRecipe> toFavoriteRecipes(List<Recipe> inItems) {
        List<FavoriteRecipe> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe item : inItems) {
                items.add(item.toFavoriteRecipe());
            }
        }

        return items;
    }

    /**
     * Same walk as toFavoriteRecipes, using toFeaturedRecipe for each item.
     */
    public static List<FeaturedRecipe> toFeaturedRecipes(List<Recipe> inItems) {
        List<FeaturedRecipe> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe item : inItems) {
                items.add(item.toFeaturedRecipe());
            }
        }

        return items;
    }

    /**
     * Copies the shared set of fourteen listing fields (id, position, payment type, meal type and
     * text, preparation time, diet, calories and text, version, title, description, calories
     * level, media); macro, rating, servings and modifiedDate are not carried over. The object
     * references are passed to the target's setters as they are, not cloned here.
     */
    private RecentRecipe toRecentRecipe() {
        RecentRecipe item = new RecentRecipe();

        item.realmSet$id(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$mealType(realmGet$mealType());
        item.realmSet$mealTypeText(realmGet$mealTypeText());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$dietTypeId(realmGet$dietTypeId());
        item.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$caloriesLevel(realmGet$caloriesLevel());
        item.realmSet$media(realmGet$media());

        return item;
    }

    /**
     * Copies the same fourteen fields as toRecentRecipe into a RecipeCategoryItem; it is reached
     * only through toRecipeCateogryItems.
     */
    private RecipeCategoryItem toRecipeCategoryItem() {
        RecipeCategoryItem item = new RecipeCategoryItem();

        item.realmSet$id(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$mealType(realmGet$mealType());
        item.realmSet$mealTypeText(realmGet$mealTypeText());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$dietTypeId(realmGet$dietTypeId());
        item.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$caloriesLevel(realmGet$caloriesLevel());
        item.realmSet$media(realmGet$media());

        return item;
    }

    /**
     * List form of toRecipeCategoryItem; null input yields an empty list.
     */
    public static List<RecipeCategoryItem> toRecipeCateogryItems(List<Recipe> inItems) {
        List<RecipeCategoryItem> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe intItem : inItems) {
                items.add(intItem.toRecipeCategoryItem());
            }
        }

        return items;
    }

    /**
     * Walks the list with toRecipeMealOptions; null input yields an empty list.
     */
    public static List<RecipeMealOptions> toRecipeMealOptons(List<Recipe> inItems) {
        List<RecipeMealOptions> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe intItem : inItems) {
                items.add(intItem.toRecipeMealOptions());
            }
        }

        return items;
    }

    /**
     * Uses toRecommendedRecipe for each item, so the results keep macro and rating data.
     */
    public static List<RecommendedRecipe> toRecommendRecipes(List<Recipe> inItems) {
        List<RecommendedRecipe> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe item : inItems) {
                items.add(item.toRecommendedRecipe());
            }
        }

        return items;
    }

    /**
     * Copies the same fourteen fields, reading through realmGet$ like the other converters but
     * assigning the VideoRecipe's public fields directly instead of calling its setters.
     */
    private VideoRecipe toVideoRecipe() {
        VideoRecipe item = new VideoRecipe();

        item.id = realmGet$id();
        item.position = realmGet$position();
        item.paymentType = realmGet$paymentType();
        item.mealType = realmGet$mealType();
        item.mealTypeText = realmGet$mealTypeText();
        item.preparationLengthInMinutes = realmGet$preparationLengthInMinutes();
        item.dietTypeId = realmGet$dietTypeId();
        item.totalCaloriesPerServing = realmGet$totalCaloriesPerServing();
        item.totalCaloriesPerServingText = realmGet$totalCaloriesPerServingText();
        item.version = realmGet$version();
        item.title = realmGet$title();
        item.recipeDescription = realmGet$recipeDescription();
        item.caloriesLevel = realmGet$caloriesLevel();
        item.media = realmGet$media();

        return item;
    }

    /**
     * Example: macro calories of 450 returns 450.0, while a null macro, or macro calories of 0,
     * falls back to totalCaloriesPerServing, so 380 returns 380.0. A macro value of 0 is therefore
     * never returned as such.
     */
    @Override
    public double getDefaultCalories() {
        if (realmGet$macro() != null && realmGet$macro().realmGet$calories() != 0) {
            return realmGet$macro().realmGet$calories();
        } else {
            return realmGet$totalCaloriesPerServing();
        }
    }

    /**
     * Passes caloriesLevel to the static mapper, so the result is 0 when that level is outside 1
     * to 6.
     */
    public int getDifficultyImageResource() {
        return getDifficultyImageResource(realmGet$caloriesLevel());
    }

    /**
     * Prefers the large recipe thumbnail and falls back to the plain thumbnail when that URL is
     * null or empty; the fallback may itself be null or empty. Each lookup passes media through
     * MediaList.getMediaListSafe instead of dereferencing it directly.
     */
    @Override
    public String getImageUrl() {
        String imgUrl = MediaList.getMediaListSafe(realmGet$media()).getRecipeLargeThumbNailUrl();
        if (StringUtils2.isNullOrEmpty(imgUrl)) {
            imgUrl = MediaList.getMediaListSafe(realmGet$media()).getThumbnailUrl();
        }
        return imgUrl;
    }

    @Override
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * False when paymentType is null or when its enum is anything other than
     * ContentPaymentType.Paid.
     */
    public boolean isPaid() {
        return (realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid);
    }

    /**
     * Levels 1 to 6 each map to one mipmap icon; any other value, including 0 or a negative one,
     * returns 0, which callers must treat as no image rather than as a resource id.
     */
    public static int getDifficultyImageResource(int level) {
        switch (level) {
            case 1:
                return R.mipmap.ic_diff_1;

            case 2:
                return R.mipmap.ic_diff_2;

            case 3:
                return R.mipmap.ic_diff_3;

            case 4:
                return R.mipmap.ic_diff_4;

            case 5:
                return R.mipmap.ic_diff_5;

            case 6:
                return R.mipmap.ic_diff_6;

            default:
                break;
        }

        return 0;
    }

    /**
     * The favorite keeps the numeric id in recipeId and gets the string key "recipe" plus that id,
     * so id 42 gives "recipe42" with type "recipe". The key is built last because it reads
     * recipeId back from the new item.
     */
    public FavoriteRecipe toFavoriteRecipe() {
        FavoriteRecipe item = new FavoriteRecipe();

        item.realmSet$recipeId(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$mealType(realmGet$mealType());
        item.realmSet$mealTypeText(realmGet$mealTypeText());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$dietTypeId(realmGet$dietTypeId());
        item.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$caloriesLevel(realmGet$caloriesLevel());
        item.realmSet$media(realmGet$media());
        item.realmSet$macro(realmGet$macro());

        // Unlike the other converters, this one also copies modifiedDate, and it copies macro as
        // well.
        item.realmSet$modifiedDate(realmGet$modifiedDate());
        item.realmSet$type("recipe");
        item.realmSet$id("recipe" + item.realmGet$recipeId());

        return item;
    }

    /**
     * Copies a narrower set of fields: servings count and text, rating, ratingCount and macro are
     * included, while mealType, dietTypeId, caloriesLevel and the numeric calories stay at the
     * target's defaults.
     */
    public FeaturedRecipe toFeaturedRecipe() {
        FeaturedRecipe item = new FeaturedRecipe();

        item.realmSet$id(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$totalServingsText(realmGet$totalServingsText());
        item.realmSet$totalServings(realmGet$totalServings());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$media(realmGet$media());
        item.realmSet$macro(realmGet$macro());
        item.realmSet$rating(realmGet$rating());
        item.realmSet$ratingCount(realmGet$ratingCount());

        return item;
    }

    /**
     * Copies the same fourteen fields as toRecentRecipe into a RecipeMealOptions.
     */
    public RecipeMealOptions toRecipeMealOptions() {
        RecipeMealOptions item = new RecipeMealOptions();

        item.realmSet$id(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$mealType(realmGet$mealType());
        item.realmSet$mealTypeText(realmGet$mealTypeText());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$dietTypeId(realmGet$dietTypeId());
        item.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$caloriesLevel(realmGet$caloriesLevel());
        item.realmSet$media(realmGet$media());

        return item;
    }

    /**
     * Copies the fourteen shared fields plus macro, rating and ratingCount.
     */
    public RecommendedRecipe toRecommendedRecipe() {
        RecommendedRecipe item = new RecommendedRecipe();

        item.realmSet$id(realmGet$id());
        item.realmSet$position(realmGet$position());
        item.realmSet$paymentType(realmGet$paymentType());
        item.realmSet$mealType(realmGet$mealType());
        item.realmSet$mealTypeText(realmGet$mealTypeText());
        item.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        item.realmSet$dietTypeId(realmGet$dietTypeId());
        item.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        item.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        item.realmSet$version(realmGet$version());
        item.realmSet$title(realmGet$title());
        item.realmSet$recipeDescription(realmGet$recipeDescription());
        item.realmSet$caloriesLevel(realmGet$caloriesLevel());
        item.realmSet$media(realmGet$media());
        item.realmSet$macro(realmGet$macro());
        item.realmSet$rating(realmGet$rating());
        item.realmSet$ratingCount(realmGet$ratingCount());

        return item;
    }

    /**
     * Overloads the private per-item converter to take a list; null input gives an empty list.
     */
    public static List<RecentRecipe> toRecentRecipe(List<Recipe> inItems) {
        List<RecentRecipe> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe item : inItems) {
                items.add(item.toRecentRecipe());
            }
        }

        return items;
    }

    /**
     * List form of the private toVideoRecipe; null input gives an empty list.
     */
    public static List<VideoRecipe> toVideoRecipe(List<Recipe> inItems) {
        List<VideoRecipe> items = new ArrayList<>();

        if (inItems != null) {
            for (Recipe item : inItems) {
                items.add(item.toVideoRecipe());
            }
        }

        return items;
    }

    /**
     * A managed Realm proxy overrides these accessors to read and write stored values, which is
     * why the code above calls them instead of touching the fields.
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
    public int realmGet$id() {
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
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$caloriesLevel(int value) {
        caloriesLevel = value;
    }

    @Override
    public void realmSet$dietTypeId(int value) {
        dietTypeId = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    @Override
    public void realmSet$mealType(String value) {
        mealType = value;
    }

    @Override
    public void realmSet$mealTypeText(String value) {
        mealTypeText = value;
    }

    @Override
    public void realmSet$media(MediaList value) {
        media = value;
    }

    @Override
    public void realmSet$modifiedDate(Date date) {
        this.modifiedDate = date;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        paymentType = value;
    }

    @Override
    public void realmSet$position(int value) {
        position = value;
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        preparationLengthInMinutes = value;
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
    public void realmSet$recipeDescription(String value) {
        recipeDescription = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$totalCaloriesPerServing(int value) {
        totalCaloriesPerServing = value;
    }

    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        totalCaloriesPerServingText = value;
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
    public void realmSet$version(int value) {
        version = value;
    }
}
