/*
 * Realm model of a meal type with a primary-key id, a title and an indexed position. The plain
 * getters and setters and the realmGet$/realmSet$ methods all read or write the same three fields.
 */
package com.allarix.models.recipes;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * Meal Types
 */

public class MealType extends RealmObject {


  @PrimaryKey
  public int id;
  public String title;
  /**
   * Indexed to speed up Realm queries on position.
   */
  @Index
  public int position;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public MealType() {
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

  public int realmGet$id() {
    return id;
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

  public void realmSet$title(String title) {
    this.title = title;
  }
}
