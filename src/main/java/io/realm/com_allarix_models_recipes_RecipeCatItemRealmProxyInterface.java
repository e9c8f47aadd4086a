/*
 * Declares get and set pairs for six stored fields of a recipe category item: id, title, total
 * calories, media, payment type and a Date of last change.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import java.util.Date;

/**
 * Accessors that RecipeCatItem implements for its stored fields.
 */
public interface com_allarix_models_recipes_RecipeCatItemRealmProxyInterface {
    int realmGet$id();
    MediaList realmGet$media();
    Date realmGet$modifiedDate();
    RealmContentPaymentType realmGet$paymentType();
    String realmGet$title();
    /**
     * Only a numeric totalCalories exists here, with no display-text twin as in the recipe
     * interfaces.
     */
    int realmGet$totalCalories();
    void realmSet$id(int value);
    void realmSet$media(MediaList value);
    void realmSet$modifiedDate(Date date);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$title(String value);
    void realmSet$totalCalories(int value);
}
