/*
 * Getter and setter pairs for UserMealProgramDay: an int day number, calories and protein, fat and
 * carb amounts as doubles, an info string and a typed list of day items.
 */
package io.realm;

import com.allarix.models.user.UserMealProgramDayItem;
import io.realm.RealmList;

/**
 * Accessors that UserMealProgramDay implements for its stored fields.
 */
public interface com_allarix_models_user_UserMealProgramDayRealmProxyInterface {
    int realmGet$day();
    void realmSet$day(int day);
    /**
     * Day-level calories are a double, while each UserMealProgramDayItem stores its calories as an
     * int.
     */
    double realmGet$calories();
    void realmSet$calories(double calories);
    double realmGet$proteinAmount();
    void realmSet$proteinAmount(double proteinAmount);
    double realmGet$fatAmount();
    void realmSet$fatAmount(double fatAmount);
    double realmGet$carbAmount();
    void realmSet$carbAmount(double carbAmount);
    String realmGet$info();
    void realmSet$info(String info);
    /**
     * Typed to UserMealProgramDayItem; on a managed object, changing this list needs a write
     * transaction.
     */
    RealmList<UserMealProgramDayItem> realmGet$items();
    void realmSet$items(RealmList<UserMealProgramDayItem> items);
}
