/*
 * Realm model of a recipe category with a primary-key id, a title, an indexed position and a list
 * of RecipeCatItem entries. It has no parser; the getters, setters and realmGet$/realmSet$ methods
 * all read or write the same four fields directly.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class NewRecipeCat extends RealmObject {

  @PrimaryKey
  public int id;
  public String title;
  /**
   * Indexed to speed up Realm queries on position.
   */
  @Index
  public int position;
  /**
   * Null on an object built with the no-arg constructor until setRecipes is called.
   */
  public RealmList<RecipeCatItem> recipes;

  public NewRecipeCat() {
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

  public RealmList<RecipeCatItem> getRecipes() {
    return recipes;
  }

  public void setRecipes(RealmList<RecipeCatItem> recipes) {
    this.recipes = recipes;
  }

  public int realmGet$id() {
    return id;
  }

  public RealmList<RecipeCatItem> realmGet$recipes() {
    return recipes;
  }

  public String realmGet$title() {
    return title;
  }

  public void realmSet$id(int id) {
    this.id = id;
  }

  public void realmSet$position(int position) {
    this.position = position;
  }

  public void realmSet$recipes(RealmList<RecipeCatItem> recipes) {
    this.recipes = recipes;
  }

  public void realmSet$title(String title) {
    this.title = title;
  }
}
