/*
 * Describes a recipe offered as a meal option: title, description, meal type, calorie level,
 * servings, preparation time, diet type, media and payment type. It is stored in Realm and keyed
 * by id. isPaid is the only method with logic; the rest are field accessors that let a Realm proxy
 * route reads and writes to stored data.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RecipeMealOptions extends RealmObject implements com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface {

    // As the Realm primary key, id must be unique among stored RecipeMealOptions. Saving a second
    // object with the same id fails or replaces the stored one, depending on the Realm insert call
    // used.
    @PrimaryKey
    public int id;
    // Stored and copied as given; nothing in this class compares or updates it.
    public int version;
    public String title;
    public String recipeDescription;
    public String mealType;
    // The *Text fields hold display strings next to their numeric counterparts. This class does
    // nothing to keep each pair consistent.
    public String mealTypeText;
    public int caloriesLevel;
    public String totalCaloriesPerServingText;
    public int totalCaloriesPerServing;
    public int preparationLengthInMinutes;
    public int totalServings;
    public String totalServingsText;
    public int dietTypeId;

    // @Index speeds up Realm queries that filter on position.
    @Index public int position;

    // May be null; the class itself never reads it.
    public MediaList media;

    // May be null, and isPaid treats null as not paid.
    public RealmContentPaymentType paymentType;

    public RecipeMealOptions() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // True only when a payment type is set and its getEnum value is ContentPaymentType.Paid. A
    // null payment type or any other enum value gives false.
    public boolean isPaid() {
        return realmGet$paymentType() != null
                && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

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
    public void realmSet$caloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    @Override
    public void realmSet$dietTypeId(int dietTypeId) {
        this.dietTypeId = dietTypeId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public void realmSet$recipeDescription(String recipeDescription) {
        this.recipeDescription = recipeDescription;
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
    public void realmSet$version(int version) {
        this.version = version;
    }
}
