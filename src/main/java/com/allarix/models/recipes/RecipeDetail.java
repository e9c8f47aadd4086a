/*
 * Holds one recipe as a Realm-persisted object and converts it into the lighter recipe types that
 * other lists use. Each private or public to... mapper builds a new target object and copies a
 * chosen subset of this recipe's fields into it, and each static to... helper runs one mapper over
 * a list, keeping order and returning an empty list for null input. Derived values come from
 * stored fields: default calories prefer the macro's calorie count over the per-serving total, the
 * image URL prefers the large recipe thumbnail, and the difficulty icon is picked from the
 * calories level. Fields are read and written through two parallel accessor sets, plain getters
 * and realmGet$/realmSet$ pairs, which touch the same fields.
 */
package com.allarix.models.recipes;

import com.allarix.R;
import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecipeDetail extends RealmObject implements IMealItem {
    /**
     * Realm primary key, so each stored RecipeDetail needs a distinct id; mappers copy it into the
     * target's id, except toFavoriteRecipe, which puts it in recipeId and builds a string id from
     * it.
     */
    @PrimaryKey
    public int id;
    /**
     * Indexed for faster Realm lookups by position; every mapper copies it unchanged.
     */
    @Index
    public int position;
    /**
     * May be null; isPaid treats a null payment type as not paid, and mappers pass the same value
     * through as is.
     */
    public RealmContentPaymentType paymentType;
    public String mealType;
    public String mealTypeText;
    public int preparationLengthInMinutes;
    public int dietTypeId;
    /**
     * Numeric per-serving calories, used by getDefaultCalories only when macro is null or reports
     * zero calories; the Text field below is a separate display string that nothing here derives
     * from this number.
     */
    public int totalCaloriesPerServing;
    public String totalCaloriesPerServingText;
    public int totalServings;
    public String totalServingsText;
    public int version;
    public String title;
    public String recipeDescription;

    public Date modifiedDate;

    /**
     * Besides being copied by most mappers, this value drives the difficulty icon:
     * getDifficultyImageResource() feeds it to the static lookup, so only levels 1 to 6 produce an
     * icon.
     */
    public int caloriesLevel;

    /**
     * No mapper in this class copies preparation, so every converted recipe carries tips but not
     * preparation steps.
     */
    public RealmList<RecipePreparationItem> preparation;
    public RealmList<RecipePreparationItem> tips;
    public RealmList<RecipeNutrient> nutrients;
    public RealmList<RecipeIngredient> ingredients;

    /**
     * rating and ratingCount are copied only by toRecommendedRecipe and toFeaturedRecipe.
     */
    public double rating;
    public long ratingCount;

    public RecipeStats stats;
    public MediaList media;

    public RealmList<Integer> catIds;

    /**
     * May be null; getDefaultCalories checks for null before reading its calories, and three
     * mappers copy it as is.
     */
    public RecipeMacro macro;

    public RealmList<GalleryItem> galleryItems;

    /**
     * Realm needs a public no-argument constructor to build instances when reading; fields stay at
     * Java defaults (0, false, null) until set.
     */
    public RecipeDetail() {
    }

    /**
     * Produces one category item per input recipe, in input order, so duplicates in the input
     * yield duplicates in the output; a null list gives an empty ArrayList, while each element
     * must be non-null because its mapper is called directly.
     */
    public static List<RecipeCategoryItem> toRecipeCateogryItems(
            List<RecipeDetail> recipeDetails) {
        List<RecipeCategoryItem> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toRecipeCategoryItem());
            }
        }

        return ret;
    }

    /**
     * Same pattern as the other list helpers, using toFavoriteRecipe, so each result gets a
     * "recipe"-prefixed string id.
     */
    public static List<FavoriteRecipe> toFavoriteRecipes(
            List<RecipeDetail> recipeDetails) {
        List<FavoriteRecipe> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toFavoriteRecipe());
            }
        }

        return ret;
    }

    /**
     * Same pattern, using toRecipeMealOptions, which copies only the basic descriptive fields and
     * media.
     */
    public static List<RecipeMealOptions> toRecipeMealOptons(
            List<RecipeDetail> recipeDetails) {
        List<RecipeMealOptions> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toRecipeMealOptions());
            }
        }

        return ret;
    }

    /**
     * Same pattern, using toRecommendedRecipe, which adds macro and rating data to the basic
     * fields.
     */
    public static List<RecommendedRecipe> toRecommendRecipes(
            List<RecipeDetail> recipeDetails) {
        List<RecommendedRecipe> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toRecommendedRecipe());
            }
        }

        return ret;
    }

    /**
     * Same pattern, using the private per-item toRecentRecipe, which shares its field set with the
     * video and category mappers.
     */
    public static List<RecentRecipe> toRecentRecipe(
            List<RecipeDetail> recipeDetails) {
        List<RecentRecipe> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toRecentRecipe());
            }
        }

        return ret;
    }

    /**
     * Same pattern, using toFeaturedRecipe, whose field set differs from the others by including
     * servings and leaving out meal type and diet type.
     */
    public static List<FeaturedRecipe> toFeaturedRecipes(List<RecipeDetail> recipeDetails) {
        List<FeaturedRecipe> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toFeaturedRecipe());
            }
        }

        return ret;
    }

    /**
     * Same pattern, using toVideoRecipe, which fills the target by direct field assignment rather
     * than setters.
     */
    public static List<VideoRecipe> toVideoRecipe(List<RecipeDetail> recipeDetails) {
        List<VideoRecipe> ret = new ArrayList<>();

        if (recipeDetails != null) {
            for (RecipeDetail recipeDetail : recipeDetails) {
                ret.add(recipeDetail.toVideoRecipe());
            }
        }

        return ret;
    }

    /**
     * Maps difficulty levels 1 to 6 to the matching mipmap icon, e.g. 3 gives R.mipmap.ic_diff_3;
     * any other value, such as 0, 7 or a negative number, returns 0, so callers must check for 0
     * before using the result as a resource id.
     */
    public static int getDifficultyImageResource(int difficulty) {
        switch (difficulty) {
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
                return 0;
        }
    }

    /**
     * Copies identity, payment, meal and diet type, calories (number and text), version, title,
     * description, calories level, tips, nutrients, ingredients, stats, media, category ids and
     * gallery items; preparation, servings, macro, rating, rating count and modified date are left
     * at the target's defaults.
     */
    private RecentRecipe toRecentRecipe() {
        RecentRecipe ret = new RecentRecipe();
        ret.realmSet$id(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$mealType(this.getMealType());
        ret.realmSet$mealTypeText(this.getMealTypeText());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$dietTypeId(this.getDietTypeId());
        ret.realmSet$totalCaloriesPerServing(this.getTotalCaloriesPerServing());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$caloriesLevel(this.getCaloriesLevel());

        ret.realmSet$tips(this.getTips());
        ret.realmSet$nutrients(this.getNutrients());
        ret.realmSet$ingredients(this.getIngredients());

        ret.realmSet$stats(this.getStats());
        ret.realmSet$media(this.getMedia());
        ret.realmSet$catIds(this.getCatIds());
        ret.realmSet$galleryItems(this.getGalleryItems());

        return ret;
    }

    /**
     * Copies the same field set as toRecentRecipe, but through public fields, so ret.tips,
     * ret.media and the other reference fields point to the very same objects as this recipe's
     * fields; a change made through one is seen through the other.
     */
    private VideoRecipe toVideoRecipe() {
        VideoRecipe ret = new VideoRecipe();
        ret.id = this.getId();
        ret.position = this.getPosition();
        ret.paymentType = this.getPaymentType();
        ret.mealType = this.getMealType();
        ret.mealTypeText = this.getMealTypeText();
        ret.preparationLengthInMinutes = this.getPreparationLengthInMinutes();
        ret.dietTypeId = this.getDietTypeId();
        ret.totalCaloriesPerServing = this.getTotalCaloriesPerServing();
        ret.totalCaloriesPerServingText = this.getTotalCaloriesPerServingText();

        ret.version = this.getVersion();
        ret.title = this.getTitle();
        ret.recipeDescription = this.getRecipeDescription();

        ret.caloriesLevel = this.getCaloriesLevel();

        ret.tips = this.getTips();
        ret.nutrients = this.getNutrients();
        ret.ingredients = this.getIngredients();

        ret.stats = this.getStats();
        ret.media = this.getMedia();
        ret.catIds = this.getCatIds();
        ret.galleryItems = this.getGalleryItems();

        return ret;
    }

    /**
     * Copies exactly the same field set as toRecentRecipe, through the target's realmSet$
     * accessors.
     */
    private RecipeCategoryItem toRecipeCategoryItem() {
        RecipeCategoryItem ret = new RecipeCategoryItem();
        ret.realmSet$id(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$mealType(this.getMealType());
        ret.realmSet$mealTypeText(this.getMealTypeText());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$dietTypeId(this.getDietTypeId());
        ret.realmSet$totalCaloriesPerServing(this.getTotalCaloriesPerServing());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$caloriesLevel(this.getCaloriesLevel());

        ret.realmSet$tips(this.getTips());
        ret.realmSet$nutrients(this.getNutrients());
        ret.realmSet$ingredients(this.getIngredients());

        ret.realmSet$stats(this.getStats());
        ret.realmSet$media(this.getMedia());
        ret.realmSet$catIds(this.getCatIds());
        ret.realmSet$galleryItems(this.getGalleryItems());

        return ret;
    }

    /**
     * Carries the summary fields, media, macro and modified date, but not tips, nutrients,
     * ingredients, stats, category ids or gallery items.
     */
    public FavoriteRecipe toFavoriteRecipe() {
        FavoriteRecipe ret = new FavoriteRecipe();
        // The recipe's int id goes into recipeId, which the last step reads back to build the
        // string id.
        ret.realmSet$recipeId(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$mealType(this.getMealType());
        ret.realmSet$mealTypeText(this.getMealTypeText());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$dietTypeId(this.getDietTypeId());
        ret.realmSet$totalCaloriesPerServing(this.getTotalCaloriesPerServing());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$caloriesLevel(this.getCaloriesLevel());

        ret.realmSet$media(this.getMedia());
        ret.realmSet$macro(this.getMacro());

        ret.realmSet$modifiedDate(this.getModifiedDate());
        // Marks the favorite as a recipe; the id below reuses the same prefix.
        ret.realmSet$type("recipe");
        // Must run after recipeId is set, since it reads it back: a recipe with id 42 gets the
        // favorite id "recipe42".
        ret.realmSet$id("recipe" + ret.realmGet$recipeId());

        return ret;
    }

    /**
     * Carries only the basic descriptive fields plus media: no macro, rating, lists, stats or
     * servings.
     */
    public RecipeMealOptions toRecipeMealOptions() {
        RecipeMealOptions ret = new RecipeMealOptions();
        ret.realmSet$id(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$mealType(this.getMealType());
        ret.realmSet$mealTypeText(this.getMealTypeText());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$dietTypeId(this.getDietTypeId());
        ret.realmSet$totalCaloriesPerServing(this.getTotalCaloriesPerServing());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$caloriesLevel(this.getCaloriesLevel());

        ret.realmSet$media(this.getMedia());

        return ret;
    }

    /**
     * Like toRecipeMealOptions, plus macro, rating and rating count.
     */
    public RecommendedRecipe toRecommendedRecipe() {
        RecommendedRecipe ret = new RecommendedRecipe();
        ret.realmSet$id(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$mealType(this.getMealType());
        ret.realmSet$mealTypeText(this.getMealTypeText());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$dietTypeId(this.getDietTypeId());
        ret.realmSet$totalCaloriesPerServing(this.getTotalCaloriesPerServing());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$caloriesLevel(this.getCaloriesLevel());

        ret.realmSet$media(this.getMedia());

        ret.realmSet$macro(this.getMacro());

        ret.realmSet$rating(this.getRating());
        ret.realmSet$ratingCount(this.getRatingCount());

        return ret;
    }

    /**
     * Copies calories only as display text, and adds servings (number and text), macro, rating and
     * rating count; meal type, diet type, numeric calories and calories level are not copied.
     */
    public FeaturedRecipe toFeaturedRecipe() {
        FeaturedRecipe ret = new FeaturedRecipe();
        ret.realmSet$id(this.getId());
        ret.realmSet$position(this.getPosition());
        ret.realmSet$paymentType(this.getPaymentType());
        ret.realmSet$preparationLengthInMinutes(this.getPreparationLengthInMinutes());
        ret.realmSet$totalCaloriesPerServingText(this.getTotalCaloriesPerServingText());
        ret.realmSet$totalServingsText(this.getTotalServingsText());
        ret.realmSet$totalServings(this.getTotalServings());

        ret.realmSet$version(this.getVersion());
        ret.realmSet$title(this.getTitle());
        ret.realmSet$recipeDescription(this.getRecipeDescription());

        ret.realmSet$media(this.getMedia());

        ret.realmSet$macro(this.getMacro());

        ret.realmSet$rating(this.getRating());
        ret.realmSet$ratingCount(this.getRatingCount());

        return ret;
    }

    //region Getters
    public int getId() {
        // The getters in this region only return the stored fields; the mappers above read through
        // them, not through the fields directly.
        return id;
    }

    public int getPosition() {
        return position;
    }

    public RealmContentPaymentType getPaymentType() {
        return paymentType;
    }

    public String getMealType() {
        return mealType;
    }

    public int getPreparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    public int getDietTypeId() {
        return dietTypeId;
    }

    public int getTotalCaloriesPerServing() {
        return totalCaloriesPerServing;
    }

    public String getTotalCaloriesPerServingText() {
        return totalCaloriesPerServingText;
    }

    public int getVersion() {
        return version;
    }

    public String getRecipeDescription() {
        return recipeDescription;
    }

    public int getCaloriesLevel() {
        return caloriesLevel;
    }

    public RealmList<RecipePreparationItem> getTips() {
        return tips;
    }

    public RealmList<RecipeNutrient> getNutrients() {
        return nutrients;
    }

    public RealmList<RecipeIngredient> getIngredients() {
        return ingredients;
    }

    public RecipeStats getStats() {
        return stats;
    }

    public MediaList getMedia() {
        return media;
    }

    public RealmList<Integer> getCatIds() {
        return catIds;
    }

    public RecipeMacro getMacro() {
        return macro;
    }

    public String getMealTypeText() {
        return mealTypeText;
    }

    @Override
    public double getDefaultCalories() {
        // Uses the macro's calories when macro exists and its value is non-zero, otherwise falls
        // back to totalCaloriesPerServing widened to double; e.g. macro calories 0 with a
        // per-serving total of 350 gives 350.0, and a null macro gives the same fallback.
        return this.getMacro() != null && this.getMacro().realmGet$calories() != 0 ?
                this.getMacro().realmGet$calories() : this.getTotalCaloriesPerServing();
    }

    public boolean isPaid() {
        // True only when a payment type is present and its enum is ContentPaymentType.Paid; null
        // or any other enum value gives false.
        return paymentType != null && paymentType.getEnum() == ContentPaymentType.Paid;
    }

    public int getDifficultyImageResource() {
        // Uses caloriesLevel as the difficulty value, so a calories level of 6 picks ic_diff_6 and
        // a level outside 1 to 6 returns 0.
        return getDifficultyImageResource(this.getCaloriesLevel());
    }

    public RealmList<GalleryItem> getGalleryItems() {
        return galleryItems;
    }

    //endregion

    @Override
    public String getImageUrl() {
        // Looks up the large recipe thumbnail URL first; media goes through
        // MediaList.getMediaListSafe each time instead of being dereferenced directly.
        final String fullSizeImage = MediaList.getMediaListSafe(media)
                .getRecipeLargeThumbNailUrl();

        // If the large thumbnail URL is null or empty, a second getMediaListSafe call supplies the
        // ordinary thumbnail URL; otherwise the large URL is returned.
        return StringUtils2.isNullOrEmpty(fullSizeImage) ?
                MediaList.getMediaListSafe(media).getThumbnailUrl() : fullSizeImage;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getTotalServingsText() {
        return totalServingsText;
    }

    public int getTotalServings() {
        return totalServings;
    }

    public double getRating() {
        return rating;
    }

    public long getRatingCount() {
        return ratingCount;
    }

    /**
     * The realmGet$/realmSet$ pairs from here on read and write the same fields as the plain
     * getters; the mappers call this naming style on the target types when filling them.
     */
    public RealmList<Integer> realmGet$catIds() {
        return catIds;
    }

    public RealmList<GalleryItem> realmGet$galleryItems() {
        return galleryItems;
    }

    public int realmGet$id() {
        return id;
    }

    public RealmList<RecipeIngredient> realmGet$ingredients() {
        return ingredients;
    }

    public RecipeMacro realmGet$macro() {
        return macro;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public Date realmGet$modifiedDate() {
        return modifiedDate;
    }

    public RealmList<RecipeNutrient> realmGet$nutrients() {
        return nutrients;
    }

    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    public RealmList<RecipePreparationItem> realmGet$preparation() {
        return preparation;
    }

    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    public double realmGet$rating() {
        return rating;
    }

    public long realmGet$ratingCount() {
        return ratingCount;
    }

    public String realmGet$recipeDescription() {
        return recipeDescription;
    }

    public RealmList<RecipePreparationItem> realmGet$tips() {
        return tips;
    }

    public String realmGet$title() {
        return title;
    }

    public int realmGet$totalServings() {
        return totalServings;
    }

    public String realmGet$totalServingsText() {
        return totalServingsText;
    }

    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    public void realmSet$catIds(RealmList<Integer> catIds) {
        this.catIds = catIds;
    }

    public void realmSet$dietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    public void realmSet$galleryItems(RealmList<GalleryItem> galleryItems) {
        this.galleryItems = galleryItems;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$ingredients(RealmList<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }

    public void realmSet$mealType(String mealType) {
        this.mealType = mealType;
    }

    public void realmSet$mealTypeText(String mealTypeText) {
        this.mealTypeText = mealTypeText;
    }

    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    public void realmSet$modifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void realmSet$nutrients(RealmList<RecipeNutrient> nutrients) {
        this.nutrients = nutrients;
    }

    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    /**
     * Preparation can be written here, though no mapper or getter above reads it, so a value set
     * here reaches no converted type.
     */
    public void realmSet$preparation(RealmList<RecipePreparationItem> preparation) {
        this.preparation = preparation;
    }

    public void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes) {
        this.preparationLengthInMinutes = preparationLengthInMinutes;
    }

    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    public void realmSet$ratingCount(long ratingCount) {
        this.ratingCount = ratingCount;
    }

    public void realmSet$recipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
    }

    public void realmSet$stats(RecipeStats stats) {
        this.stats = stats;
    }

    public void realmSet$tips(RealmList<RecipePreparationItem> tips) {
        this.tips = tips;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing) {
        this.totalCaloriesPerServing = totalCaloriesPerServing;
    }

    public void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText) {
        this.totalCaloriesPerServingText = totalCaloriesPerServingText;
    }

    public void realmSet$totalServings(int totalServings) {
        this.totalServings = totalServings;
    }

    public void realmSet$totalServingsText(String totalServingsText) {
        this.totalServingsText = totalServingsText;
    }

    public void realmSet$version(int version) {
        this.version = version;
    }
}
