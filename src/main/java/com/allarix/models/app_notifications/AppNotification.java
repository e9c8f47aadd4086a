/*
 * Realm-persisted notification record keyed by an integer id. It links up to five
 * AppNotificationData payloads, plus a group, a user, a timestamp and text fields such as type and
 * comment. The realmGet$ methods return each field directly.
 */
package com.allarix.models.app_notifications;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AppNotification extends RealmObject {
  /**
   * Realm keys stored rows by this id, so two notifications with the same id cannot coexist as
   * separate rows.
   */
  @PrimaryKey
  public int id;
  /**
   * Each of these five references can be left null.
   */
  public AppNotificationData blog, article, recipe, workout, customRecipe;
  public AppNotificationGroup group;
  public Date createdAt;
  public String type, identifier, comment;
  public int seen;
  public int relatedItemId;
  public AppNotificationUser user;

 public AppNotificationData realmGet$article() {
  return article;
 }

 public AppNotificationData realmGet$blog() {
  return blog;
 }

 public String realmGet$comment() {
  return comment;
 }

 public Date realmGet$createdAt() {
  return createdAt;
 }

 public AppNotificationData realmGet$customRecipe() {
  return customRecipe;
 }

 public AppNotificationGroup realmGet$group() {
  return group;
 }

 public int realmGet$id() {
  return id;
 }

 public String realmGet$identifier() {
  return identifier;
 }

 public AppNotificationData realmGet$recipe() {
  return recipe;
 }

 public int realmGet$relatedItemId() {
  return relatedItemId;
 }

 public AppNotificationUser realmGet$user() {
  return user;
 }

 public AppNotificationData realmGet$workout() {
  return workout;
 }
}
