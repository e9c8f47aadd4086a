/*
 * Stores one recipe entry of a category as a Realm database object, with scalar details, ordered
 * child lists and nested stats and media. Each field has a matching realmGet$/realmSet$ pair that
 * only reads or writes the public field. On an unmanaged instance those fields hold the data,
 * while a managed proxy subclass supplies its own accessor bodies. isPaid and toRecipe read only
 * through the getters, so they work alike on managed and unmanaged instances. toRecipe turns the
 * entry into a separate Recipe object that carries a subset of its fields.
 */
package com.allarix.models.recipes;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeCategoryItemRealmProxyInterface;

/**
 * The generated proxy interface declares the realmGet$/realmSet$ pairs implemented below, so a new
 * persisted field needs its accessor pair here as well.
 */
public class RecipeCategoryItem extends RealmObject implements com_allarix_models_recipes_RecipeCategoryItemRealmProxyInterface {

    /**
     * Realm primary key, so each stored entry has a distinct id.
     */
    @PrimaryKey
    public int id;

    /**
     * The index speeds queries that filter or sort on position; it does not make position values
     * unique.
     */
    @Index
    public int position;

    /**
     * May be null, and isPaid treats a null payment type as not paid.
     */
    public RealmContentPaymentType paymentType;

    public String mealType;

    public String mealTypeText;

    public int preparationLengthInMinutes;

    public int totalServings;

    public String totalServingsText;

    public int dietTypeId;

    public int totalCaloriesPerServing;

    public String totalCaloriesPerServingText;

    public int version;

    /**
     * Plain list of category ids rather than linked objects.
     */
    public RealmList<Integer> catIds;

    public String title;

    public String recipeDescription;

    public int caloriesLevel;

    @Override
    public RealmList realmGet$ingredients() {
        return ingredients;
    }

    public RealmList<RecipeIngredient> ingredients;

    public RealmList<RecipePreparationItem> preparation;

    public RealmList<RecipePreparationItem> tips;

    public RealmList<RecipeNutrient> nutrients;

    public RealmList<GalleryItem> galleryItems;

    public RecipeStats stats;

    public MediaList media;

    /**
     * The check is true only when Realm creates its generated subclass; a plain new
     * RecipeCategoryItem() is unmanaged and skips the injection.
     */
    public RecipeCategoryItem() {
        // Managed proxies need their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public RealmList realmGet$nutrients() {
        return nutrients;
    }


    @Override
    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    @Override
    public int realmGet$dietTypeId() {
        return dietTypeId;
    }

    @Override
    public int realmGet$caloriesLevel() {
        return caloriesLevel;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * A null paymentType yields false instead of throwing, because && stops before getEnum() is
     * called; any enum value other than ContentPaymentType.Paid also yields false.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Builds a fresh Recipe from id, position, payment type, meal and diet fields, calories,
     * version, title, description, calories level and media. ingredients, preparation, tips,
     * nutrients, galleryItems, stats, catIds, totalServings and totalServingsText are not set on
     * it, so callers that need those must read them from this entry.
     */
    public Recipe toRecipe() {
        Recipe r = new Recipe();

        // Values come through realmGet$ rather than the fields so that a managed proxy supplies
        // its stored data; the Recipe is created with new and so starts out unmanaged.
        r.realmSet$id(realmGet$id());
        r.realmSet$position(realmGet$position());
        r.realmSet$paymentType(realmGet$paymentType());

        r.realmSet$mealType(realmGet$mealType());
        r.realmSet$mealTypeText(realmGet$mealTypeText());
        r.realmSet$preparationLengthInMinutes(realmGet$preparationLengthInMinutes());
        r.realmSet$dietTypeId(realmGet$dietTypeId());
        r.realmSet$totalCaloriesPerServing(realmGet$totalCaloriesPerServing());
        r.realmSet$totalCaloriesPerServingText(realmGet$totalCaloriesPerServingText());
        r.realmSet$version(realmGet$version());
        r.realmSet$title(realmGet$title());
        r.realmSet$recipeDescription(realmGet$recipeDescription());
        r.realmSet$caloriesLevel(realmGet$caloriesLevel());
        r.realmSet$media(realmGet$media());

        return r;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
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
    public int realmGet$version() {
        return version;
    }

    /**
     * Setters assign the field with no checks, so zero or negative counts and null strings, lists
     * or objects are stored as given.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$nutrients(RealmList nutrients) {
        this.nutrients = nutrients;
    }


    @Override
    public String realmGet$recipeDescription() {
        return recipeDescription;
    }

    @Override
    public String realmGet$mealType() {
        return mealType;
    }

    @Override
    public void realmSet$mealType(String mealType) {
        this.mealType = mealType;
    }

    @Override
    public String realmGet$mealTypeText() {
        return mealTypeText;
    }

    @Override
    public void realmSet$mealTypeText(String mealTypeText) {
        this.mealTypeText = mealTypeText;
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes) {
        this.preparationLengthInMinutes = preparationLengthInMinutes;
    }

    @Override
    public void realmSet$dietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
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
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$recipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
    }

    @Override
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    @Override
    public void realmSet$ingredients(RealmList ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public RecipeStats realmGet$stats() {
        return stats;
    }

    @Override
    public void realmSet$stats(RecipeStats stats) {
        this.stats = stats;
    }

    @Override
    public RealmList realmGet$catIds() {
        return catIds;
    }

    @Override
    public void realmSet$catIds(RealmList catIds) {
        this.catIds = catIds;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }


    @Override
    public RealmList realmGet$preparation() {
        return preparation;
    }

    @Override
    public void realmSet$preparation(RealmList preparation) {
        this.preparation = preparation;
    }

    @Override
    public RealmList realmGet$tips() {
        return tips;
    }

    @Override
    public void realmSet$tips(RealmList tips) {
        this.tips = tips;
    }

    /**
     * totalServings and totalServingsText are both persisted here, yet toRecipe sets neither on
     * the Recipe it builds.
     */
    @Override
    public int realmGet$totalServings() {
        return totalServings;
    }

    @Override
    public void realmSet$totalServings(int totalServings) {
        this.totalServings = totalServings;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$totalServingsText() {
        return totalServingsText;
    }

    @Override
    public void realmSet$totalServingsText(String totalServingsText) {
        this.totalServingsText = totalServingsText;
    }

    /**
     * Like the other list accessors, this one uses the raw RealmList type from the interface
     * signature, so elements read through it are typed as Object unless the caller casts them to
     * GalleryItem.
     */
    @Override
    public RealmList realmGet$galleryItems() {
        return galleryItems;
    }

    @Override
    public void realmSet$galleryItems(RealmList galleryItems) {
        this.galleryItems = galleryItems;
    }
}
