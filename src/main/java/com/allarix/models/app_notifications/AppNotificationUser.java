/*
 * Realm model for the user shown on a notification, keyed by id. parseNotificationUser builds it
 * from a JSON object, and the realmGet$ methods return fields directly.
 */
package com.allarix.models.app_notifications;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

public class AppNotificationUser extends RealmObject {
  @PrimaryKey
  public int id;
  public MediaList media;
  public String username, name;
  public boolean onFire, connected;

  /**
   * Returns null for null input instead of an empty user, so callers need a null check before
   * reading fields.
   */
  public static AppNotificationUser parseNotificationUser(JSONObject jsonUser) {
    if (jsonUser != null) {
      AppNotificationUser user = new AppNotificationUser();
      // All reads use the opt variants, so missing keys give 0, an empty string or false rather
      // than an exception.
      user.id = jsonUser.optInt("id");
      user.name = jsonUser.optString("name");
      user.username = jsonUser.optString("username");
      user.onFire = jsonUser.optBoolean("onFire");
      user.connected = jsonUser.optBoolean("connected");
      user.media = new MediaList(Media.parseMedia(jsonUser.optJSONObject("media")));
      return user;
    } else {
      return null;
    }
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

  public boolean realmGet$onFire() {
    return onFire;
  }

  public String realmGet$username() {
    return username;
  }
}
