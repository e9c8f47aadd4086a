/*
 * Holds one feed entry of a group as a Realm object: who posted it, when, and up to four attached
 * items (workout, workout program, blog, custom recipe), each parsed into AppNotificationData.
 * fromJson reads the id, identifier, author and creation date. It then checks each attachment key
 * separately, so an entry carries only the attachments present in its JSON and the others stay
 * null.
 */
package com.allarix.models.group;

import com.allarix.models.app_notifications.AppNotificationData;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_group_GroupFeedRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupFeed extends RealmObject implements com_allarix_models_group_GroupFeedRealmProxyInterface {
    /**
     * Primary key, so stored feed entries need distinct ids.
     */
    @PrimaryKey
    public int id;

    public String identifier;
    public Date createdAt;

    public GroupMember user;

    public AppNotificationData workout;
    public AppNotificationData workoutProgram;
    public AppNotificationData blog;
    public AppNotificationData customRecipe;

    public GroupFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null only for a null argument. Otherwise it returns an item even when parts of the
     * JSON are missing or malformed.
     */
    public static GroupFeed fromJson(JSONObject mainObject) {
        if (mainObject == null) {
            return null;
        }

        GroupFeed item = new GroupFeed();

        item.realmSet$id(mainObject.optInt("id"));
        item.realmSet$identifier(mainObject.optString("identifier"));
        // optJSONObject yields null when "user" is absent or not an object, and
        // GroupMember.fromJson returns null for that, so user may be null.
        item.realmSet$user(GroupMember.fromJson(mainObject.optJSONObject("user")));

        // The date string is handed to DateUtils2.parseDate as is; a missing key arrives as an
        // empty string from optString.
        String date_at = mainObject.optString("created_at");
        Date dateParsed = DateUtils2.parseDate(date_at);
        item.realmSet$createdAt(dateParsed);

        // has() is checked first so an absent key skips parsing. If the key exists but its value
        // is not a JSON object, getJSONObject throws and the exception is printed. workout then
        // stays null and parsing continues with the next attachment. The three blocks below repeat
        // this pattern for their own keys.
        if (mainObject.has("workout")) {
            try {
                JSONObject workout = mainObject.getJSONObject("workout");
                AppNotificationData workoutData = AppNotificationData.parseFromJson(workout);
                item.realmSet$workout(workoutData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mainObject.has("workout_program")) {
            try {
                JSONObject workoutProgram = mainObject.getJSONObject("workout_program");
                AppNotificationData workoutData = AppNotificationData.parseFromJson(workoutProgram);
                item.realmSet$workoutProgram(workoutData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mainObject.has("blog")) {
            try {
                JSONObject blog = mainObject.getJSONObject("blog");
                AppNotificationData blogData = AppNotificationData.parseFromJson(blog);
                item.realmSet$blog(blogData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The key is snake_case ("custom_recipe") while the field is camelCase, as with
        // "workout_program", so the JSON names must match exactly.
        if (mainObject.has("custom_recipe")) {
            try {
                JSONObject customRecipe = mainObject.getJSONObject("custom_recipe");
                AppNotificationData customRecipeData = AppNotificationData.parseFromJson(customRecipe);
                item.realmSet$customRecipe(customRecipeData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return item;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public Date realmGet$createdAt() {
        return createdAt;
    }

    public GroupMember realmGet$user() {
        return user;
    }

    public AppNotificationData realmGet$workout() {
        return workout;
    }

    public AppNotificationData realmGet$workoutProgram() {
        return workoutProgram;
    }

    public AppNotificationData realmGet$blog() {
        return blog;
    }

    public AppNotificationData realmGet$customRecipe() {
        return customRecipe;
    }

    public void realmSet$id(int i) {
        id = i;
    }

    public void realmSet$identifier(String s) {
        identifier = s;
    }

    public void realmSet$createdAt(Date date) {
        createdAt = date;
    }

    public void realmSet$user(GroupMember groupMember) {
        user = groupMember;
    }

    public void realmSet$workout(AppNotificationData appNotificationData) {
        workout = appNotificationData;
    }

    public void realmSet$workoutProgram(AppNotificationData appNotificationData) {
        workoutProgram = appNotificationData;
    }

    public void realmSet$blog(AppNotificationData appNotificationData) {
        blog = appNotificationData;
    }

    public void realmSet$customRecipe(AppNotificationData appNotificationData) {
        customRecipe = appNotificationData;
    }
}
