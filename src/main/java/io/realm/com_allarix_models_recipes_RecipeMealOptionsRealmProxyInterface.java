/*
 * Declares a getter/setter pair for each of sixteen fields. They cover id, version and position;
 * title, description, and meal type with its display text; servings and calories as numbers with
 * matching display strings; a MediaList; a diet type id; and a payment type. Nothing here holds
 * data or behaviour, so the implementing class supplies all storage.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

public interface com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface {
    int realmGet$id();
    String realmGet$title();
    /**
     * Preparation length is a whole number of minutes in an int, so fractions of a minute cannot
     * be expressed.
     */
    int realmGet$preparationLengthInMinutes();
    String realmGet$recipeDescription();
    int realmGet$totalServings();
    /**
     * Servings and calories-per-serving each have an int field and a separate String field with
     * its own setter, so the number and its text are written independently.
     */
    String realmGet$totalServingsText();
    int realmGet$caloriesLevel();
    int realmGet$totalCaloriesPerServing();
    String realmGet$totalCaloriesPerServingText();
    MediaList realmGet$media();
    int realmGet$version();
    int realmGet$position();
    String realmGet$mealType();
    String realmGet$mealTypeText();
    int realmGet$dietTypeId();
    /**
     * paymentType is declared as a RealmContentPaymentType object reference, not as a plain string
     * or int code.
     */
    RealmContentPaymentType realmGet$paymentType();
    void realmSet$id(int id);
    void realmSet$title(String title);
    void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes);
    void realmSet$recipeDescription(String recipeDescription);
    void realmSet$totalServings(int totalServings);
    void realmSet$totalServingsText(String totalServingsText);
    void realmSet$caloriesLevel(int caloriesLevel);
    void realmSet$totalCaloriesPerServing(int totalCaloriesPerServing);
    void realmSet$totalCaloriesPerServingText(String totalCaloriesPerServingText);
    void realmSet$media(MediaList media);
    void realmSet$version(int version);
    void realmSet$position(int position);
    void realmSet$mealType(String mealType);
    void realmSet$mealTypeText(String mealTypeText);
    void realmSet$dietTypeId(int dietTypeId);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
}
