/*
 * Turns one JSON object into a Unit that Realm can store, filling each field with an org.json opt*
 * lookup under its own key. Missing keys never throw: numbers become 0 (doubles become NaN),
 * booleans false. The "nutrients" array is handed element by element to
 * IngredientNutrient.parseIngrdeientNutriet, and results keep array order.
 */
package com.allarix.models.recipes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class Unit extends RealmObject {

    @PrimaryKey
    @SerializedName(value="id")
    public int id;

    @SerializedName(value="measurementId")
    public int measurementId;

    @SerializedName(value="titleFormat")
    public String titleFormat;

    @SerializedName(value="defaultAmount")
    public int defaultAmount;

    @SerializedName(value="position")
    public int position;

    @SerializedName(value="default")
    public boolean isDefault;

    @SerializedName(value="calories")
    public double calories;

    @SerializedName(value="minValue")
    public double minValue;

    @SerializedName(value="maxValue")
    public double maxValue;

    @SerializedName(value="stepValue")
    public double stepValue;

    @SerializedName(value="tickValue")
    public double tickValue;

    @SerializedName(value="nutrients")
    public RealmList<IngredientNutrient> nutrients;

    /**
     * Starts the list empty so a Unit made with new never has a null nutrients list.
     */
    public Unit() {
        this.nutrients = new RealmList<>();
    }

    /**
     * Fills the fields one by one; the Gson names above match these JSON keys.
     */
    public static Unit parseUnits(JSONObject unitJson) {

        Unit unitObj = new Unit();
        unitObj.id = unitJson.optInt("id");
        unitObj.measurementId = unitJson.optInt("measurementId");
        unitObj.titleFormat = unitJson.optString("titleFormat");
        unitObj.defaultAmount = unitJson.optInt("defaultAmount");
        unitObj.position = unitJson.optInt("position");
        unitObj.isDefault = unitJson.optBoolean("default");
        // optDouble gives NaN, not 0, when a key is absent, so absent calories or slider values
        // show up as NaN.
        unitObj.calories = unitJson.optDouble("calories");
        unitObj.minValue = unitJson.optDouble("minValue");
        unitObj.maxValue = unitJson.optDouble("maxValue");
        unitObj.stepValue = unitJson.optDouble("stepValue");
        unitObj.tickValue = unitJson.optDouble("tickValue");

        // Starts the list empty, so a missing or non-array "nutrients" value leaves an empty list,
        // not null.
        unitObj.nutrients = new RealmList<>();
        JSONArray nutrientsArray = unitJson.optJSONArray("nutrients");
        if (nutrientsArray != null && nutrientsArray.length() > 0) {
            for (int i=0; i<nutrientsArray.length(); i++) {
                // optJSONObject(i) yields null for an element that is not an object, and that null
                // is passed on to the parser as is.
                IngredientNutrient nutrientObj = IngredientNutrient.parseIngrdeientNutriet(nutrientsArray.optJSONObject(i));
                unitObj.nutrients.add(nutrientObj);
            }
        }

        return unitObj;
    }

}
