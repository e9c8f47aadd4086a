/*
 * Stores one dated set of nutrition values as a serializable Realm object: calories, fat, protein,
 * carbs and a separate value. parseMacro builds it from a JSON object.
 */
package com.allarix.models.user;

import com.allarix.utils.AppUtils;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class Macro extends RealmObject implements Serializable {
    public Date date;
    public double calories;
    public double value;
    public double fat;
    public double protein;
    public double carbs;

    /**
     * A null JSON object gives a Macro with every number at 0 and a null date. When the object is
     * present but lacks a key, that number becomes NaN, because NaN is what optDouble returns by
     * default.
     */
    public static Macro parseMacro(JSONObject jsonObject){
        Macro macro = new Macro();
        if(jsonObject != null){
            macro.calories = jsonObject.optDouble("calories");
            macro.protein = jsonObject.optDouble("protein");
            macro.fat = jsonObject.optDouble("fat");
            macro.carbs = jsonObject.optDouble("carbs");
            macro.value = jsonObject.optDouble("value");
            macro.date = AppUtils.parseDate(jsonObject.optString("date"));
        }
        return macro;
    }

    public double realmGet$calories() {
        return calories;
    }

    public double realmGet$carbs() {
        return carbs;
    }

    public double realmGet$fat() {
        return fat;
    }

    public double realmGet$protein() {
        return protein;
    }
}
