/*
 * Realm model for the content item a notification points at. It is built from a JSON object by
 * parseFromJson, and isPaid reads the payment type that the parser sets.
 */
package com.allarix.models.app_notifications;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;

import org.json.JSONObject;

public class AppNotificationData extends RealmObject {
  public int id;
  public MediaList media;
  public boolean ownerUserConnected, isPublic;
  public int ownerId;
  public RealmContentPaymentType paymentType;

  /**
   * Missing keys fall back to the org.json opt defaults, so an empty object yields id 0, not
   * public and no owner. Owner fields are read from blog keys first and from custom-recipe keys
   * otherwise. If neither key is present, they keep false and 0.
   */
  public static AppNotificationData parseFromJson(JSONObject jsonObject) {
    AppNotificationData data = new AppNotificationData();

    data.id = jsonObject.optInt("id");
    data.media = new MediaList(Media.parseMedia(jsonObject.optJSONObject("media")));
    // Only the integer 1 counts as public. A JSON true or any other number leaves isPublic false.
    data.isPublic = jsonObject.optInt("is_public") == 1;

    // A blog key wins even if a custom-recipe key is also present. For example, blog_userid 5 and
    // custom_recipe_userid 9 give ownerId 5.
    if (jsonObject.has("blog_user_connected")) {
      data.ownerUserConnected = jsonObject.optBoolean("blog_user_connected");
    } else if (jsonObject.has("custom_recipe_user_connected")) {
      data.ownerUserConnected = jsonObject.optBoolean("custom_recipe_user_connected");
    }

    if (jsonObject.has("blog_userid")) {
      data.ownerId = jsonObject.optInt("blog_userid");
    } else if (jsonObject.has("custom_recipe_userid")) {
      data.ownerId = jsonObject.optInt("custom_recipe_userid");
    }

    // The parser always sets a non-null paymentType, even when payment_type is absent.
    data.paymentType = new RealmContentPaymentType(ContentPaymentType.getFromAPIString(jsonObject.optString("payment_type")));

    return data;
  }

  /**
   * The null check covers instances that did not come from parseFromJson, where paymentType may
   * never have been set.
   */
  public boolean isPaid() {
    return (paymentType != null && paymentType.getEnum() == ContentPaymentType.Paid);
  }

  public int realmGet$id() {
    return id;
  }

  public boolean realmGet$isPublic() {
    return isPublic;
  }

  public MediaList realmGet$media() {
    return media;
  }

  public int realmGet$ownerId() {
    return ownerId;
  }

  public boolean realmGet$ownerUserConnected() {
    return ownerUserConnected;
  }
}
