/*
 * Stores a featured recipe as a Realm object with an int primary key and a subset of the recipe
 * fields; it has no parsing or conversion code. isPaid reads the stored payment type. Every other
 * member is a realmGet$/realmSet$ pair that does plain field access here and is overridden by a
 * managed Realm proxy to reach the database.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_recipes_FeaturedRecipeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FeaturedRecipe extends RealmObject implements com_allarix_models_recipes_FeaturedRecipeRealmProxyInterface {
    /**
     * Int primary key, unlike the string key of FavoriteRecipe, so each numeric recipe id maps to
     * one row.
     */
    @PrimaryKey
    public int id;
    /**
     * Realm index on the display position.
     */
    @Index
    public int position;
    /**
     * May be null on an object built by hand; isPaid handles that case.
     */
    public RealmContentPaymentType paymentType;
    public int preparationLengthInMinutes;
    public int totalServings;
    public String totalServingsText;
    public String totalCaloriesPerServingText;
    public int version;
    public String title;
    public String recipeDescription;
    public double rating;
    /**
     * Number of ratings behind rating, held as a long.
     */
    public long ratingCount;
    /**
     * Recipe media list; may be null until set.
     */
    public MediaList media;
    /**
     * Macros of the recipe; may be null until set.
     */
    public RecipeMacro macro;

    /**
     * Injects the Realm object context when this instance is a managed proxy, before any accessor
     * is used.
     */
    public FeaturedRecipe() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null paymentType counts as not paid; only ContentPaymentType.Paid returns true.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Realm proxy getters: direct field reads here, replaced by database reads on a managed
     * object.
     */
    @Override
    public int realmGet$id() {
        return id;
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

    /**
     * Realm proxy setters: direct field writes here, replaced by database writes on a managed
     * object. On a managed object, id is the primary key.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public void realmSet$title(String title) {
        this.title = title;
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
    public void realmSet$version(int version) {
        this.version = version;
    }
}
