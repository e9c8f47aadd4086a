/*
 * Represents one day of a meal program with its nutrition totals, info text and ordered list of
 * meal items, built from a JSON object by parseUserMealProgramDay. The parser reads the scalar
 * fields, then hands each element of the "items" array to
 * UserMealProgramDayItem.parseUserMealProgramDayItem and appends the results in array order.
 */
package com.allarix.models.user;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserMealProgramDayRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserMealProgramDay extends RealmObject implements com_allarix_models_user_UserMealProgramDayRealmProxyInterface {

    /**
     * Day number within the program, read from "program_day"; this class has no primary key.
     */
    public int day;
    public double calories;
    public double proteinAmount;
    public double fatAmount;
    public double carbAmount;
    public String info;
    /**
     * Ordered child items; parsing always replaces this with a fresh list, so it is non-null
     * afterwards even without an "items" key.
     */
    public RealmList<UserMealProgramDayItem> items;

    public UserMealProgramDay() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null argument. Calories and the three nutrient amounts are read as
     * doubles here, while each day item stores its calories as an int.
     */
    public static UserMealProgramDay parseUserMealProgramDay(JSONObject json) {
        UserMealProgramDay item = null;

        if (json != null) {
            item = new UserMealProgramDay();
            item.realmSet$day(json.optInt("program_day"));
            item.realmSet$calories(json.optDouble("calories"));
            item.realmSet$proteinAmount(json.optDouble("protein_amount"));
            item.realmSet$fatAmount(json.optDouble("fat_amount"));
            item.realmSet$carbAmount(json.optDouble("carbs_amount"));
            item.realmSet$info(json.optString("dayinfo"));

            item.realmSet$items(new RealmList<>());

            JSONArray itemsArray = json.optJSONArray("items");

            // A missing or non-array "items" value leaves the list empty rather than failing.
            if (itemsArray != null) {
                for (int i = 0; i < itemsArray.length(); i++) {
                    // Items are appended in array order; nothing here sorts them by position.
                    item.realmGet$items().add(
                            UserMealProgramDayItem.parseUserMealProgramDayItem(
                                    itemsArray.optJSONObject(i)));
                }
            }
        }
        return item;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(int day) {
        this.day = day;
    }

    @Override
    public double realmGet$calories() {
        return calories;
    }

    @Override
    public void realmSet$calories(double calories) {
        this.calories = calories;
    }

    @Override
    public double realmGet$proteinAmount() {
        return proteinAmount;
    }

    @Override
    public void realmSet$proteinAmount(double proteinAmount) {
        this.proteinAmount = proteinAmount;
    }

    @Override
    public double realmGet$fatAmount() {
        return fatAmount;
    }

    @Override
    public void realmSet$fatAmount(double fatAmount) {
        this.fatAmount = fatAmount;
    }

    @Override
    public double realmGet$carbAmount() {
        return carbAmount;
    }

    @Override
    public void realmSet$carbAmount(double carbAmount) {
        this.carbAmount = carbAmount;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public RealmList<UserMealProgramDayItem> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<UserMealProgramDayItem> items) {
        this.items = items;
    }
}
