/*
 * Describes one serving size of an ingredient: a measurement id, singular and plural title
 * formats, a default amount, a default flag and a RecipeMacro holding its nutrients. parseIngSize
 * builds one from JSON and returns null for null input. The copy constructor makes a duplicate
 * with its own RecipeMacro.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Ingredients Size
 */

public class IngredientsSize extends RealmObject implements Serializable {
    public int id;
    /**
     * Read from the same JSON key "measurementId" that Measurement.parse uses for its id.
     */
    public int measurementId;
    public String titleFormat;
    public String titleFormatPlural;
    public int defaultAmount;
    public RecipeMacro macro;
    /**
     * Set from the JSON key "default"; IngredientItems.getDefaultCalories picks the first size
     * with this flag.
     */
    public boolean isDefault;


    /**
     * Returns null only for a null argument. Missing keys give 0, false or an empty string, and a
     * missing "macros" object passes null to RecipeMacro.parseMacro.
     */
    public static IngredientsSize parseIngSize(JSONObject jsonObject) {

        if (jsonObject == null) {
            return null;
        }

        IngredientsSize size = new IngredientsSize();
        size.setId(jsonObject.optInt("id"));
        size.setMeasurementId(jsonObject.optInt("measurementId"));
        size.setTitleFormat(jsonObject.optString("titleFormat"));
        size.setTitleFormatPlural(jsonObject.optString("titleFormatPlural"));
        size.setDefaultAmount(jsonObject.optInt("defaultAmount"));
        size.setIsDefault(jsonObject.optBoolean("default"));
        size.setMacro(RecipeMacro.parseMacro(jsonObject.optJSONObject("macros")));
        return size;
    }

    public IngredientsSize() {
    }

    /**
     * Copies only calories, protein, fat and carbs into a new RecipeMacro instead of sharing the
     * source's macro, so changing the copy's macro leaves the original unchanged. The source must
     * have a non-null macro.
     */
    public IngredientsSize(IngredientsSize size) {
        setId(size.getId());
        setMeasurementId(size.getMeasurementId());
        setTitleFormat(size.getTitleFormat());
        setTitleFormatPlural(size.getTitleFormatPlural());
        setDefaultAmount(size.getDefaultAmount());
        setIsDefault(size.isDefault());
        setMacro(new RecipeMacro());

        getMacro().realmSet$calories(size.getMacro().realmGet$calories());
        getMacro().realmSet$protein(size.getMacro().realmGet$protein());
        getMacro().realmSet$fat(size.getMacro().realmGet$fat());
        getMacro().realmSet$carbs(size.getMacro().realmGet$carbs());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(int measurementId) {
        this.measurementId = measurementId;
    }

    public String getTitleFormat() {
        return titleFormat;
    }

    public void setTitleFormat(String titleFormat) {
        this.titleFormat = titleFormat;
    }

    public String getTitleFormatPlural() {
        return titleFormatPlural;
    }

    public void setTitleFormatPlural(String titleFormatPlural) {
        this.titleFormatPlural = titleFormatPlural;
    }

    public int getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(int defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public RecipeMacro getMacro() {
        return macro;
    }

    public void setMacro(RecipeMacro macro) {
        this.macro = macro;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int realmGet$defaultAmount() {
        return defaultAmount;
    }

    public int realmGet$id() {
        return id;
    }

    public boolean realmGet$isDefault() {
        return isDefault;
    }

    public RecipeMacro realmGet$macro() {
        return macro;
    }

    public int realmGet$measurementId() {
        return measurementId;
    }

    public String realmGet$titleFormat() {
        return titleFormat;
    }

    public void realmSet$macro(RecipeMacro macro) {
        this.macro = macro;
    }
}
