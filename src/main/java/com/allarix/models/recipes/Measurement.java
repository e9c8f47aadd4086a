/*
 * Parses a measurement from JSON and stores it in Realm, with singular and plural title formats
 * and a value range given by a minimum, a maximum and a step.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Measurement object
 */
public class Measurement extends RealmObject {

  /**
   * Filled from the JSON key "measurementId", not "id".
   */
  @PrimaryKey
  public int id;
  public String titleFormat;
  public String titleFormatPlural;
  public double minValue;
  public double maxValue;
  public double stepValue;

  public Measurement() {
  }

  /**
   * Returns null for null input. Missing min, max or step values become NaN through optDouble, so
   * any arithmetic on them also yields NaN. A missing measurementId gives id 0, and missing title
   * formats become empty strings.
   */
  public static Measurement parse(JSONObject jo) {
    if (jo == null) {
      return null;
    }

    Measurement m = new Measurement();
    m.setId(jo.optInt("measurementId"));
    m.setTitleFormat(jo.optString("titleFormat"));
    m.setTitleFormatPlural(jo.optString("titleFormatPlural"));
    m.setMinValue(jo.optDouble("minValue"));
    m.setMaxValue(jo.optDouble("maxValue"));
    m.setStepValue(jo.optDouble("stepValue"));

    return m;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  public double getMinValue() {
    return minValue;
  }

  public void setMinValue(double minValue) {
    this.minValue = minValue;
  }

  public double getMaxValue() {
    return maxValue;
  }

  public void setMaxValue(double maxValue) {
    this.maxValue = maxValue;
  }

  public double getStepValue() {
    return stepValue;
  }

  public void setStepValue(double stepValue) {
    this.stepValue = stepValue;
  }

  public int realmGet$id() {
    return id;
  }

  public double realmGet$maxValue() {
    return maxValue;
  }

  public double realmGet$minValue() {
    return minValue;
  }

  public double realmGet$stepValue() {
    return stepValue;
  }

  public String realmGet$titleFormat() {
    return titleFormat;
  }
}
