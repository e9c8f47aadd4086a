/*
 * Realm-stored record of a user's nutrition targets: a calorie count, an amount and a percentage
 * for each of carbohydrates, fat and protein, and a link to a NutritionCalculatorData object. Each
 * realmGet$/realmSet$ pair reads or writes one public field. On a Realm-managed proxy those
 * accessors are overridden, so the stored value lives in the database rather than in the field.
 */
package com.allarix.models.user;

import com.allarix.models.generic.NutritionCalculatorData;

import io.realm.com_allarix_models_user_UserNutritionCalculatorDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class UserNutritionCalculatorData extends RealmObject implements com_allarix_models_user_UserNutritionCalculatorDataRealmProxyInterface {

    /**
     * Calories and the three percentages are whole numbers, while the three amounts are doubles;
     * all of them read 0 until set.
     */
    public int calories;
    public double carbsAmount;
    public int carbsPercent;
    public double fatAmount;
    public int fatPercent;
    /**
     * Link to another Realm object; it stays null until realmSet$nutritionCalculatorData is
     * called.
     */
    public NutritionCalculatorData nutritionCalculatorData;
    public double proteinAmount;
    public int proteinPercent;

    /**
     * Realm needs this public no-arg constructor. The instanceof test passes only for a proxy
     * subclass, so an instance made with plain new skips the context injection.
     */
    public UserNutritionCalculatorData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$calories() {
        return calories;
    }

    @Override
    public double realmGet$carbsAmount() {
        return carbsAmount;
    }

    @Override
    public int realmGet$carbsPercent() {
        return carbsPercent;
    }

    @Override
    public double realmGet$fatAmount() {
        return fatAmount;
    }

    @Override
    public int realmGet$fatPercent() {
        return fatPercent;
    }

    @Override
    public NutritionCalculatorData realmGet$nutritionCalculatorData() {
        return nutritionCalculatorData;
    }

    @Override
    public double realmGet$proteinAmount() {
        return proteinAmount;
    }

    @Override
    public int realmGet$proteinPercent() {
        return proteinPercent;
    }

    @Override
    public void realmSet$calories(int value) {
        calories = value;
    }

    @Override
    public void realmSet$carbsAmount(double value) {
        carbsAmount = value;
    }

    @Override
    public void realmSet$carbsPercent(int value) {
        carbsPercent = value;
    }

    @Override
    public void realmSet$fatAmount(double value) {
        fatAmount = value;
    }

    @Override
    public void realmSet$fatPercent(int value) {
        fatPercent = value;
    }

    @Override
    public void realmSet$nutritionCalculatorData(NutritionCalculatorData nutritionCalculatorData) {
        this.nutritionCalculatorData = nutritionCalculatorData;
    }

    @Override
    public void realmSet$proteinAmount(double value) {
        proteinAmount = value;
    }

    @Override
    public void realmSet$proteinPercent(int value) {
        proteinPercent = value;
    }
}
