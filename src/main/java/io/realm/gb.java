/*
 * Declares realmGet$/realmSet$ pairs for a large record: int and String ids, a title and
 * description, calorie, serving and meal-type values with text forms, a Date, a RecipeMacro, two
 * MediaList fields, rating data, a version, a payment type and diet settings.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;

import java.util.Date;

public interface gb {
    /**
     * recipeId is an int and id a String, and both sit side by side.
     */
    int realmGet$recipeId();

    String realmGet$id();

    String realmGet$title();

    int realmGet$totalCaloriesPerServing();

    /**
     * totalCaloriesPerServing and its Text form are separate fields, so the int and the string can
     * disagree unless whoever sets them keeps them in step.
     */
    String realmGet$totalCaloriesPerServingText();

    Date realmGet$modifiedDate();

    String realmGet$mealType();

    int realmGet$preparationLengthInMinutes();

    int realmGet$totalServings();

    String realmGet$recipeDescription();

    /**
     * The same holds for totalServings and totalServingsText, and for mealType and mealTypeText.
     */
    String realmGet$totalServingsText();

    RecipeMacro realmGet$macro();

    String realmGet$mealTypeText();

    int realmGet$position();

    MediaList realmGet$media();

    String realmGet$type();

    int realmGet$userId();

    /**
     * media and userMedia are two distinct MediaList fields.
     */
    MediaList realmGet$userMedia();

    /**
     * rating is a double and ratingCount a long.
     */
    double realmGet$rating();

    long realmGet$ratingCount();

    int realmGet$version();

    RealmContentPaymentType realmGet$paymentType();

    int realmGet$dietTypeId();

    int realmGet$caloriesLevel();

    void realmSet$recipeId(int value);

    void realmSet$id(String value);

    void realmSet$title(String value);

    void realmSet$totalCaloriesPerServing(int value);

    void realmSet$totalCaloriesPerServingText(String value);

    void realmSet$modifiedDate(Date value);

    void realmSet$mealType(String value);

    void realmSet$preparationLengthInMinutes(int value);

    void realmSet$totalServings(int value);

    void realmSet$recipeDescription(String value);

    void realmSet$totalServingsText(String value);

    void realmSet$macro(RecipeMacro value);

    void realmSet$mealTypeText(String value);

    void realmSet$position(int value);

    void realmSet$media(MediaList value);

    void realmSet$type(String value);

    void realmSet$userId(int value);

    void realmSet$userMedia(MediaList value);

    void realmSet$rating(double value);

    void realmSet$ratingCount(long value);

    void realmSet$version(int value);

    void realmSet$paymentType(RealmContentPaymentType value);

    void realmSet$dietTypeId(int value);

    void realmSet$caloriesLevel(int value);
}
