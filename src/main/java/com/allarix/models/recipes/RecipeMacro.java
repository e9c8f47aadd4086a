/*
 * Holds calories, protein, fat and carbs as a Realm object, with all four starting at 0.0.
 * parseMacro builds one from JSON, reading each value by its name or, when the name is absent, by
 * a numeric fallback key. The four-argument constructor sets the values directly.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_RecipeMacroRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class RecipeMacro extends RealmObject implements Serializable, com_allarix_models_recipes_RecipeMacroRealmProxyInterface {
    public double calories;
    public double protein;
    public double fat;
    public double carbs;

    public RecipeMacro() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$calories(0.0);
        realmSet$protein(0.0);
        realmSet$fat(0.0);
        realmSet$carbs(0.0);
    }

    /**
     * A null jObj returns an all-zero macro. For protein, fat and carbs the named key is used when
     * present, and otherwise the keys "1", "2" and "3". Calories has no fallback key. For example,
     * {"calories":"x","2":9} gives calories 0.0, protein 0.0, fat 9.0 and carbs 0.0.
     */
    public static RecipeMacro parseMacro(JSONObject jObj) {
        RecipeMacro m = new RecipeMacro();
        if (jObj != null) {
            m.realmSet$calories(jObj.optDouble("calories"));
            if (jObj.has("protein")) {
                m.realmSet$protein(jObj.optDouble("protein"));
            } else {
                m.realmSet$protein(jObj.optDouble("1"));
            }
            if (jObj.has("fat")) {
                m.realmSet$fat(jObj.optDouble("fat"));
            } else {
                m.realmSet$fat(jObj.optDouble("2"));
            }
            if (jObj.has("carbs")) {
                m.realmSet$carbs(jObj.optDouble("carbs"));
            } else {
                m.realmSet$carbs(jObj.optDouble("3"));
            }

            // Missing or invalid values come back as NaN; store them as zero
            if (Double.isNaN(m.realmGet$calories())) {
                m.realmSet$calories(0.0);
            }
            if (Double.isNaN(m.realmGet$protein())) {
                m.realmSet$protein(0.0);
            }
            if (Double.isNaN(m.realmGet$fat())) {
                m.realmSet$fat(0.0);
            }
            if (Double.isNaN(m.realmGet$carbs())) {
                m.realmSet$carbs(0.0);
            }
        }
        return m;
    }

    /**
     * Zeroes all four values and then overwrites them with the arguments. Unlike parseMacro, a NaN
     * argument is stored as given.
     */
    public RecipeMacro(double newCalories, double newProtein, double newFat, double newCarbs) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$calories(0.0);
        realmSet$protein(0.0);
        realmSet$fat(0.0);
        realmSet$carbs(0.0);

        realmSet$calories(newCalories);
        realmSet$protein(newProtein);
        realmSet$fat(newFat);
        realmSet$carbs(newCarbs);
    }

    @Override
    public double realmGet$calories() {
        return calories;
    }

    @Override
    public double realmGet$carbs() {
        return carbs;
    }

    @Override
    public double realmGet$fat() {
        return fat;
    }

    @Override
    public double realmGet$protein() {
        return protein;
    }

    @Override
    public void realmSet$calories(double calories) {
        this.calories = calories;
    }

    @Override
    public void realmSet$carbs(double carbs) {
        this.carbs = carbs;
    }

    @Override
    public void realmSet$fat(double fat) {
        this.fat = fat;
    }

    @Override
    public void realmSet$protein(double protein) {
        this.protein = protein;
    }
}
