/*
 * Realm record that ties an id to a list of IngredientItems. It has no parser, so callers build it
 * through the setters.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Ingredient Items
 */
public class IngredientOnlyCatItems extends RealmObject {

  @PrimaryKey
  public int id;
  public RealmList<IngredientItems> ingredients;


  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public RealmList<IngredientItems> getIngredients() {
    return ingredients;
  }

  public void setIngredients(RealmList<IngredientItems> ingredients) {
    this.ingredients = ingredients;
  }
}
