/*
 * Getter and setter pairs for UserMealProgramDayItem. It stores ids for the item, recipe, meal and
 * ingredient, display text, calories, an ingredient amount with its measure, a
 * RealmContentPaymentType link and a MediaList link.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;

/**
 * Accessors that UserMealProgramDayItem implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramDayItemRealmProxyInterface {
    /**
     * Unlike the other id fields in these interfaces, this id is a String, so it can be null and
     * is compared as text.
     */
    String realmGet$id();
    void realmSet$id(String id);
    int realmGet$position();
    void realmSet$position(int position);
    /**
     * A link to a separate RealmContentPaymentType object; it reads null when none is linked.
     */
    RealmContentPaymentType realmGet$paymentType();
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    String realmGet$type();
    void realmSet$type(String type);
    int realmGet$itemId();
    void realmSet$itemId(int itemId);
    int realmGet$recipeId();
    void realmSet$recipeId(int recipeId);
    int realmGet$mealId();
    void realmSet$mealId(int mealId);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$calories();
    void realmSet$calories(int calories);
    String realmGet$subtitle();
    void realmSet$subtitle(String subtitle);
    int realmGet$ingredientId();
    void realmSet$ingredientId(int ingredientId);
    /**
     * A double, so fractional amounts such as 0.5 can be stored, while calories here is an int.
     */
    double realmGet$ingredientsCount();
    void realmSet$ingredientsCount(double ingredientsCount);
    /**
     * The measure is stored both as an int id and as a title string, and the two are set
     * independently.
     */
    int realmGet$ingredientMeasureId();
    void realmSet$ingredientMeasureId(int ingredientMeasureId);
    String realmGet$ingredientMeasureTitle();
    void realmSet$ingredientMeasureTitle(String ingredientMeasureTitle);
    MediaList realmGet$media();
    void realmSet$media(MediaList media);
}
