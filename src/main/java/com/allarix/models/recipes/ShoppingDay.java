/*
 * Represents one day of a shopping list as a Realm object: a day string and its ingredient
 * entries. parseShoppingDays turns a JSON array of day objects into unmanaged instances and hands
 * each day's "ingredients" array to ShoppingDayIngredients.parseShoppingIngredients.
 * ShoppingList.getShoppingListData collects the result, and ShoppingList.getDay later finds a day
 * by exact match on its day string.
 */
package com.allarix.models.recipes;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_ShoppingDayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public class ShoppingDay extends RealmObject implements com_allarix_models_recipes_ShoppingDayRealmProxyInterface {

    public String day;

    public RealmList<ShoppingDayIngredients> ingredients;

    public ShoppingDay() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Never returns null: a null array gives an empty list, and any element that throws, such as
     * one that is not a JSON object, is logged to the console and to Crashlytics and skipped, so
     * the result can be shorter than the input.
     */
    @NonNull
    public static ArrayList<ShoppingDay> parseShoppingDays(JSONArray jArray) {

        ArrayList<ShoppingDay> shoppingDays = new ArrayList<>();

        if (jArray != null) {

            for (int i = 0; i <= jArray.length() - 1; i++) {

                try {

                    ShoppingDay shoppingDay = new ShoppingDay();

                    // optString gives "" when "day" is missing, so day is never null on a parsed
                    // instance.
                    shoppingDay.realmSet$day(jArray.getJSONObject(i).optString("day"));

                    // The list is set before addAll because a new unmanaged instance starts with a
                    // null ingredients field.
                    shoppingDay.realmSet$ingredients(new RealmList<ShoppingDayIngredients>());

                    shoppingDay.realmGet$ingredients().addAll(ShoppingDayIngredients
                            .parseShoppingIngredients(jArray.getJSONObject(i)
                                    .optJSONArray("ingredients")));

                    shoppingDays.add(shoppingDay);

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + ShoppingDay.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }


        return shoppingDays;
    }

    @Override
    public String realmGet$day() {
        return day;
    }

    @Override
    public RealmList<ShoppingDayIngredients> realmGet$ingredients() {
        return ingredients;
    }

    @Override
    public void realmSet$day(String day) {
        this.day = day;
    }

    @Override
    public void realmSet$ingredients(RealmList<ShoppingDayIngredients> ingredients) {
        this.ingredients = ingredients;
    }
}
