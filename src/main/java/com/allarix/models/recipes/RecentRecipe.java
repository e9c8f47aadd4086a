/*
 * Realm model for one recipe, holding its text, media, meal and diet data, nutrition, preparation
 * steps, ingredients, tips, stats, gallery items and payment type. Public fields back
 * realmGet$/realmSet$ accessors that override the generated proxy interface, so an unmanaged
 * instance reads and writes the fields directly. A managed proxy subclass can take over those
 * accessors instead. The constructor sets up that proxy's context, and isPaid is the only value
 * computed from stored data. Lookups rely on the id primary key and the indexed position.
 */
package com.allarix.models.recipes;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecentRecipeRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RecentRecipe extends RealmObject implements com_allarix_models_recipes_RecentRecipeRealmProxyInterface {
    /**
     * The instanceof test is true only for a Realm-generated proxy, which gets its object context
     * injected here. A plain new RecentRecipe() skips the injection and keeps default field
     * values: zero, null, and no lists.
     */
    public RecentRecipe(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$paymentType rather than the field so a managed proxy returns stored
     * data. With no payment type set the result is false, and it is true only when the linked
     * type's enum is exactly Paid; for example, a null paymentType gives false.
     */
    public boolean isPaid(){
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Primary key: at most one RecentRecipe per id can be stored.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String recipeDescription;
    public MediaList media;
    /**
     * mealType and mealTypeText, like totalCaloriesPerServing/Text and totalServings/Text below,
     * are independent fields. Nothing in this class builds the text from the number or keeps the
     * two in step.
     */
    public String mealType;
    public String mealTypeText;
    public int dietTypeId;
    public RealmList<Integer> catIds;
    public int totalCaloriesPerServing;
    public String totalCaloriesPerServingText;
    public RealmList<RecipeNutrient> nutrients;
    public int preparationLengthInMinutes;
    /**
     * preparation and tips hold the same element type but are two distinct list fields with their
     * own accessors.
     */
    public RealmList<RecipePreparationItem> preparation;
    public int totalServings;
    public String totalServingsText;
    public RealmList<RecipeIngredient> ingredients;
    public RealmList<RecipePreparationItem> tips;
    public RecipeStats stats;
    public RealmList<GalleryItem> galleryItems;
    /**
     * This is a linked RealmContentPaymentType object, not an enum, which is why isPaid must
     * null-check it before calling getEnum.
     */
    public RealmContentPaymentType paymentType;
    public int caloriesLevel;
    public int version;

    /**
     * Indexed because lists are ordered by position.
     */
    @Index
    public int position;


    @Override
    public int realmGet$caloriesLevel() {
        return caloriesLevel;
    }

    /**
     * The accessor returns the raw RealmList type, so its callers lose the element type even
     * though the field is declared as RealmList<Integer>. The other list accessors follow the same
     * pattern.
     */
    @Override
    public RealmList realmGet$catIds() {
        return catIds;
    }

    @Override
    public int realmGet$dietTypeId() {
        return dietTypeId;
    }

    @Override
    public RealmList realmGet$galleryItems() {
        return galleryItems;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$ingredients() {
        return ingredients;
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
    public RealmList realmGet$nutrients() {
        return nutrients;
    }

    /**
     * isPaid calls this getter twice, once for the null check and once to read the enum.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public RealmList realmGet$preparation() {
        return preparation;
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    @Override
    public String realmGet$recipeDescription() {
        return recipeDescription;
    }

    @Override
    public RecipeStats realmGet$stats() {
        return stats;
    }

    @Override
    public RealmList realmGet$tips() {
        return tips;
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
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    /**
     * In this class the given reference is stored as is, so later changes to the caller's list
     * show through this object.
     */
    @Override
    public void realmSet$catIds(RealmList catIds) {
        this.catIds = catIds;
    }

    @Override
    public void realmSet$dietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    @Override
    public void realmSet$galleryItems(RealmList galleryItems) {
        this.galleryItems = galleryItems;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$ingredients(RealmList ingredients) {
        this.ingredients = ingredients;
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
    public void realmSet$nutrients(RealmList nutrients) {
        this.nutrients = nutrients;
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
    public void realmSet$preparation(RealmList preparation) {
        this.preparation = preparation;
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes) {
        this.preparationLengthInMinutes = preparationLengthInMinutes;
    }

    @Override
    public void realmSet$recipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
    }

    @Override
    public void realmSet$stats(RecipeStats stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$tips(RealmList tips) {
        this.tips = tips;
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

    /**
     * version is stored as given; nothing in this class compares or increments it.
     */
    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
