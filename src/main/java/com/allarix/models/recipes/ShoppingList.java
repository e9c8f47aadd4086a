/*
 * Represents a shopping list for a date range as a Realm object, holding ingredient categories,
 * ingredients and per-day ShoppingDay entries. getShoppingListData builds an unmanaged instance
 * from one JSON object by passing each array to its element type's parser, and getDay then looks
 * up one of the parsed days by its day string.
 */
package com.allarix.models.recipes;

import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_ShoppingListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

public class ShoppingList extends RealmObject implements com_allarix_models_recipes_ShoppingListRealmProxyInterface {

    public String date_from;
    public String date_to;

    public RealmList<UserMealProgramIngredientCat> incredientCats;

    public RealmList<UserMealProgramIngredient> incredients;

    public RealmList<ShoppingDay> days;

    public ShoppingList() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * jObject must not be null, since every field is read from it directly. Missing date keys
     * become empty strings through optString, and a missing array reaches its parser as null,
     * which ShoppingDay.parseShoppingDays turns into an empty day list.
     */
    public static ShoppingList getShoppingListData(JSONObject jObject) {
        ShoppingList item = new ShoppingList();

        item.realmSet$date_from(jObject.optString("dateFrom"));

        item.realmSet$date_to(jObject.optString("dateTo"));


        // Each list is created before addAll because the list fields of a new unmanaged instance
        // start out null.
        item.realmSet$incredients(new RealmList<UserMealProgramIngredient>());

        item.realmGet$incredients()
                .addAll(UserMealProgramIngredient
                        .parseUserMealProgramIngItems(jObject.optJSONArray("ingredients")));


        // Categories come from the "ingredient_categories" key and ingredients from "ingredients",
        // while the fields are named incredientCats and incredients.
        item.realmSet$incredientCats(new RealmList<UserMealProgramIngredientCat>());

        item.realmGet$incredientCats()
                .addAll(UserMealProgramIngredientCat
                        .parseUserMealProgramIngCatsItems(jObject.optJSONArray("ingredient_categories")));



        item.realmSet$days(new RealmList<ShoppingDay>());;
        item.realmGet$days().addAll(ShoppingDay.parseShoppingDays(jObject.optJSONArray("days")));


        return item;
    }


    /**
     * Linear scan returning the first day whose string equals day exactly, or null when none
     * matches. It needs days to be set, as getShoppingListData does, and calls equals on each
     * stored day string; days built by parseShoppingDays come from optString and are never null.
     */
    public ShoppingDay getDay(String day){

        for(ShoppingDay shoppingDay:realmGet$days()){

            if(shoppingDay.realmGet$day().equals(day)){

                return shoppingDay;
            }
        }

        return null;
    }

    @Override
    public String realmGet$date_from() {
        return date_from;
    }

    @Override
    public String realmGet$date_to() {
        return date_to;
    }

    @Override
    public RealmList<ShoppingDay> realmGet$days() {
        return days;
    }

    @Override
    public RealmList<UserMealProgramIngredientCat> realmGet$incredientCats() {
        return incredientCats;
    }

    @Override
    public RealmList<UserMealProgramIngredient> realmGet$incredients() {
        return incredients;
    }

    @Override
    public void realmSet$date_from(String date_from) {
        this.date_from = date_from;
    }

    @Override
    public void realmSet$date_to(String date_to) {
        this.date_to = date_to;
    }

    @Override
    public void realmSet$days(RealmList<ShoppingDay> days) {
        this.days = days;
    }

    @Override
    public void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> incredientCats) {
        this.incredientCats = incredientCats;
    }

    @Override
    public void realmSet$incredients(RealmList<UserMealProgramIngredient> incredients) {
        this.incredients = incredients;
    }
}
