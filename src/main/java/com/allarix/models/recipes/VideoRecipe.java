/*
 * Stores a recipe in Realm. isPaid checks its payment type, and toRecipe builds a Recipe from part
 * of its fields. The realmGet$ methods return fields directly and give callers the same values as
 * the matching fields.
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

/**
 * Contains RealmObject versions of data properties in Recipe
 */
public class VideoRecipe extends RealmObject {


    //region attributes
    //main
    @PrimaryKey
    public int id;

    /**
     * Indexed, so queries that filter or sort by position are faster.
     */
    @Index
    public int position;

    /**
     * Payment type is stored through its Realm wrapper; it may be null, and isPaid handles that.
     */
    public RealmContentPaymentType paymentType;

    public String mealType;
    public String mealTypeText;
    public int preparationLengthInMinutes;
    public int dietTypeId;
    public int totalCaloriesPerServing;
    public String totalCaloriesPerServingText;
    public int totalServings;
    public String totalServingsText;
    public int version;
    public int caloriesLevel;
    public RealmList<Integer> catIds;

    public String title;
    public String recipeDescription;
    public RecipeStats stats;
    public RealmList<RecipeIngredient> ingredients;
    public RealmList<RecipePreparationItem> preparation;
    public RealmList<RecipePreparationItem> tips;
    public RealmList<RecipeNutrient> nutrients;

    public RealmList<GalleryItem> galleryItems;
    public MediaList media;
    //endregion



    public boolean isPaid(){
        // A null payment type counts as not paid, so the getEnum call never runs on null.
        return paymentType != null && paymentType.getEnum()== ContentPaymentType.Paid;
    }
    /**
     * Copies only the main scalar fields plus paymentType and media; totalServings,
     * totalServingsText, catIds, stats, ingredients, preparation, tips, nutrients and galleryItems
     * stay unset on the result. paymentType and media are plain reference assignments, so the
     * Recipe holds the same objects.
     */
    public Recipe toRecipe(){
        Recipe recipe = new Recipe();

        recipe.id = id;
        recipe.position = position;
        recipe.paymentType = paymentType;

        recipe.mealType = mealType;
        recipe.mealTypeText = mealTypeText;
        recipe.preparationLengthInMinutes = preparationLengthInMinutes;
        recipe.dietTypeId = dietTypeId;
        recipe.totalCaloriesPerServing = totalCaloriesPerServing;
        recipe.totalCaloriesPerServingText = totalCaloriesPerServingText;
        recipe.version = version;

        recipe.title = title;
        recipe.recipeDescription = recipeDescription;


        recipe.caloriesLevel = caloriesLevel;
        recipe.media = media;


        return recipe;
    }

    /**
     * These accessors return the fields as they are, with no conversion.
     */
    public int realmGet$id() {
        return id;
    }

    public MediaList realmGet$media() {
        return media;
    }

    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    public String realmGet$recipeDescription() {
        return recipeDescription;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$totalCaloriesPerServingText() {
        return totalCaloriesPerServingText;
    }
}
