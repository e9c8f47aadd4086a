/*
 * One day of the diary, made of a day string, an info text, a RecipeMacro link and a list of
 * RecipeDiary entries, stored in Realm through accessor pairs that a managed proxy overrides.
 */
package com.allarix.models.user;

import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.RecipeMacro;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserDiaryDayRealmProxyInterface;

public class UserDiaryDay extends RealmObject implements com_allarix_models_user_UserDiaryDayRealmProxyInterface {

    public String day;

    public String info;

    /**
     * A single linked RecipeMacro; nothing here sums it from the recipes list, so the two can
     * disagree unless the code that fills them keeps them in step.
     */
    public RecipeMacro macros;

    /**
     * Null on an unmanaged instance until a list is set.
     */
    public RealmList<RecipeDiary> recipes;

    public UserDiaryDay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public RecipeMacro realmGet$macros() {
        return macros;
    }

    @Override
    public RealmList realmGet$recipes() {
        return recipes;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$macros(RecipeMacro macros) {
        this.macros = macros;
    }

    /**
     * Raw RealmList parameter, so the RecipeDiary element type is not checked at compile time.
     */
    @Override
    public void realmSet$recipes(RealmList recipes) {
        this.recipes = recipes;
    }
}
