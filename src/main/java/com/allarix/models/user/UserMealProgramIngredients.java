/*
 * Groups the ingredient categories, the ingredients and the program days of a meal program into
 * one Realm object. It has no parser, so callers fill the three lists through the setters. getDay
 * finds a day by week and day number with a linear scan of days.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserMealProgramIngredientsRealmProxyInterface;

public class UserMealProgramIngredients extends RealmObject implements com_allarix_models_user_UserMealProgramIngredientsRealmProxyInterface {

    /**
     * The field names are kept exactly as spelled, because Realm derives its stored field names
     * and the accessor interface from them.
     */
    public RealmList<UserMealProgramIngredientCat> incredientCats;
    public RealmList<UserMealProgramIngredient> incredients;
    public RealmList<UserProgramDay> days;

    public UserMealProgramIngredients() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<UserMealProgramIngredientCat> realmGet$incredientCats() {
        return incredientCats;
    }

    @Override
    public void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> incredientCats) {
        this.incredientCats = incredientCats;
    }

    @Override
    public RealmList<UserMealProgramIngredient> realmGet$incredients() {
        return incredients;
    }

    @Override
    public void realmSet$incredients(RealmList<UserMealProgramIngredient> incredients) {
        this.incredients = incredients;
    }

    @Override
    public RealmList<UserProgramDay> realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(RealmList<UserProgramDay> days) {
        this.days = days;
    }

    /**
     * Returns the first entry whose week and day both match, so getDay(2, 3) needs week 2 and day
     * 3; it returns null when nothing matches, so callers must check.
     */
    public UserProgramDay getDay(int week, int day) {
        // A null list, as on a fresh instance before realmSet$days, returns null rather than
        // throwing.
        if (realmGet$days() != null) {
            for (UserProgramDay upd: realmGet$days()) {
                if (upd.realmGet$week() == week && upd.realmGet$day() == day) {
                    return upd;
                }
            }
        }

        return null;
    }
}
