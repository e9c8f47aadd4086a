/*
 * Holds one shopping-list ingredient entry (id, amount, date and a selection flag) as a Realm
 * object and parses such entries from JSON. parseShoppingIngredients walks a JSON array and calls
 * parseIngredientItem for each element, keeping only entries with a positive id and logging and
 * skipping any element that throws. setAmount and setId route through the proxy setters, so they
 * work on managed and unmanaged instances alike.
 */
package com.allarix.models.recipes;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_ShoppingDayIngredientsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingDayIngredients extends RealmObject implements com_allarix_models_recipes_ShoppingDayIngredientsRealmProxyInterface {

    /**
     * No primary key is declared, so several stored entries may share an id.
     */
    public int id;
    public double amount;
    public String date;
    public boolean isSelected;

    public ShoppingDayIngredients() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null rather than throwing when id is below 1, after reporting through
     * AppUtils.assertSilently; a missing or non-integer id makes getInt throw JSONException
     * instead. Only id and amount are read, so date and isSelected keep their defaults.
     */
    public static ShoppingDayIngredients parseIngredientItem(@NonNull JSONObject jObject) throws JSONException {
        ShoppingDayIngredients item = new ShoppingDayIngredients();

        item.realmSet$id(jObject.getInt("id"));

        if (item.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        // optDouble gives NaN when "amount" is missing or not numeric, so a parsed amount can be
        // NaN.
        item.realmSet$amount(jObject.optDouble("amount"));

        return item;
    }

    /**
     * Never returns null. For an array of three objects where the second has id 0 and the third
     * lacks "id", the second is dropped as null, the third throws and is logged, and the result
     * holds only the first.
     */
    @NonNull
    public static ArrayList<ShoppingDayIngredients> parseShoppingIngredients(JSONArray jArray) {

        ArrayList<ShoppingDayIngredients> shoppingDaysIngredients = new ArrayList<>();

        if (jArray != null) {

            for (int i = 0; i <= jArray.length() - 1; i++) {

                try {

                    ShoppingDayIngredients shoppingDayIngredients = ShoppingDayIngredients.parseIngredientItem(jArray.getJSONObject(i));

                    if (shoppingDayIngredients != null) {
                        shoppingDaysIngredients.add(shoppingDayIngredients);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + ShoppingDayIngredients.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }


        return shoppingDaysIngredients;
    }

    /**
     * The parameter is boxed, so passing null throws NullPointerException when it is unboxed for
     * realmSet$amount.
     */
    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
