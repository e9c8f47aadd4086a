/*
 * Holds one named nutrient value parsed from JSON, stored in Realm under its id with an indexed
 * position.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Ingredient Nutrient
 */

public class IngredientNutrient extends RealmObject {

  @PrimaryKey
  public int id;
  public String title;
  public double value;

  /**
   * Indexed to speed up Realm queries on position.
   */
  @Index
  public int position;

  /**
   * A missing "value" becomes NaN, because optDouble returns NaN by default. A missing id or
   * position becomes 0, and a missing title becomes an empty string.
   */
  public static IngredientNutrient parseIngrdeientNutriet(JSONObject jsonObject) {
    IngredientNutrient nutrient = new IngredientNutrient();
    nutrient.setId(jsonObject.optInt("id"));
    nutrient.setTitle(jsonObject.optString("title"));
    nutrient.setValue(jsonObject.optDouble("value"));
    nutrient.setPosition(jsonObject.optInt("position"));

    return nutrient;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
