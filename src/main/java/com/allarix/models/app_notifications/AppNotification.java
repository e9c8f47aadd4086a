package com.allarix.models.app_notifications;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Stored notification keyed by id; inserting an existing id replaces nothing automatically.
 */
public class AppNotification extends RealmObject {
  @PrimaryKey
  public int id;
  public AppNotificationData blog, article, recipe, workout, customRecipe;
  public AppNotificationGroup group;
  public Date createdAt;
  public String type, identifier, comment;
  public int seen;
  public int relatedItemId;
  public AppNotificationUser user;
}
