/*
 * Stores one recipe ingredient as a Realm object holding an id, an amount, a measurement id and a
 * selection flag. parseIngredientItems walks a JSON array and passes each element to
 * parseIngredientItem. It keeps only ingredients that parse with an id of at least 1; elements
 * that throw are logged to Crashlytics and skipped. The plain setters forward to the realmSet$
 * accessors, which a managed Realm proxy overrides to reach the database.
 */
package com.allarix.models.recipes;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_IngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ingredient extends RealmObject implements com_allarix_models_recipes_IngredientRealmProxyInterface {
    public int id;
    public double amount;
    public int measurementId;
    /**
     * Not read from JSON, so parsing leaves it false.
     */
    public boolean isSelected;

    public Ingredient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null object or an id below 1. getInt throws JSONException when "id" is
     * missing or cannot be read as an int, unlike the opt calls below.
     */
    public static Ingredient parseIngredientItem(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) return null;

        Ingredient item = new Ingredient();
        item.realmSet$id(jsonObject.getInt("id"));

        // (!) the id is mandatory
        if (item.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }
        // Amount falls back to NaN when "amount" is missing; measurementId falls back to 0.
        item.realmSet$amount(jsonObject.optDouble("amount"));
        item.realmSet$measurementId(jsonObject.optInt("measurement_id"));
        return item;
    }

    /**
     * Never returns null: a null array gives an empty list.
     */
    @NonNull
    public static ArrayList<Ingredient> parseIngredientItems(JSONArray jsonArray) {

        ArrayList<Ingredient> resultItems = new ArrayList<>();

        if (jsonArray == null)
            return resultItems;

        // Runs from 0 to length-1, so an empty array does no iterations.
        for (int i = 0; i <= jsonArray.length() - 1; i++) {
            try {
                Ingredient item = parseIngredientItem(jsonArray.getJSONObject(i));

                // Elements rejected for a low id are dropped without logging.
                if (item == null) continue;

                resultItems.add(item);
            } catch (Exception e) {
                // An element that throws, for example one without "id" or one that is not an
                // object, is logged and skipped so the rest of the array still parses.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + Ingredient.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        return resultItems;
    }

    /**
     * These setters go through realmSet$ so that writes reach the database on a managed object.
     */
    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setMeasurementId(int measurementId) {
        realmSet$measurementId(measurementId);
    }

    /**
     * Realm proxy accessors: plain field access here, overridden to use the database on a managed
     * object.
     */
    @Override
    public double realmGet$amount() {
        return amount;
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
    public int realmGet$measurementId() {
        return measurementId;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$measurementId(int measurementId) {
        this.measurementId = measurementId;
    }
}
