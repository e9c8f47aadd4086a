/*
 * Realm model for a notification's group, keyed by id and parsed from JSON.
 */
package com.allarix.models.app_notifications;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class AppNotificationGroup extends RealmObject {
  @PrimaryKey
  public int id;
  public MediaList media;
  public String name;

  public static AppNotificationGroup parseFromJson(JSONObject jsonObject) {
    AppNotificationGroup group = new AppNotificationGroup();
    group.id = jsonObject.optInt("id");
    group.media = new MediaList(Media.parseMedia(jsonObject.optJSONObject("media")));
    // The title key takes precedence. group_name is read only when title is absent, and then
    // through optString, so a missing name does not throw.
    if (jsonObject.has("title")) {
      group.name = jsonObject.optString("title");
    } else {
      group.name = jsonObject.optString("group_name");
    }
    return group;
  }

  public int realmGet$id() {
    return id;
  }

  public MediaList realmGet$media() {
    return media;
  }

  public String realmGet$name() {
    return name;
  }
}
