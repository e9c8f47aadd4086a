/*
 * Represents an ingredient category parsed from JSON, with a position, a title, a
 * RecipeIngItemStat and a modification date, stored in Realm by id. parseRecipeIngCat fills the
 * fields in order and then opens and closes the default Realm for a lookup.
 */
package com.allarix.models.recipes;

import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ingredient Category model
 */

public class IngredientsCategory extends RealmObject {

  @PrimaryKey
  public int id;
  public int position;
  public String title;
  public RecipeIngItemStat stat;
  public Date modifidedAt;

  public IngredientsCategory() {
  }

  /**
   * Leaves position at 0 and leaves stat and modifidedAt null.
   */
  public IngredientsCategory(int id, String title) {
    setId(id);
    setTitle(title);
  }

  /**
   * parse recipe ingredients Category
   *
   * @param jsonObject    jsonObject
   */
  public static IngredientsCategory parseRecipeIngCat(JSONObject jsonObject) {
    IngredientsCategory category = new IngredientsCategory();
    try {

      category.setId(jsonObject.optInt("id"));
      category.setPosition(jsonObject.optInt("position"));
      category.setTitle(jsonObject.optString("title"));
      RecipeIngItemStat stat = RecipeIngItemStat.parseRecipeIngStat(jsonObject.getJSONObject("stats"));
      category.setStat(stat);
      // The date string is handed to DateUtils2.parseDate; an absent key passes an empty string.
      category.setModifidedAt(DateUtils2.parseDate(jsonObject.optString("modified_date")));

      // Looks up the stored category with the same id; the result is not used
      Realm realm = Realm.getDefaultInstance();
      IngredientsCategory categories = realm.where(IngredientsCategory.class).equalTo("id", category.getId()).findFirst();
      // Each getDefaultInstance call must be matched by a close, so the instance is released right
      // after the query.
      realm.close();

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return category;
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

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public RecipeIngItemStat getStat() {
    return stat;
  }

  public void setStat(RecipeIngItemStat stat) {
    this.stat = stat;
  }

  public Date getModifidedAt() {
    return modifidedAt;
  }

  public void setModifidedAt(Date modifidedAt) {
    this.modifidedAt = modifidedAt;
  }

  public int realmGet$id() {
    return id;
  }

  public Date realmGet$modifidedAt() {
    return modifidedAt;
  }
}
