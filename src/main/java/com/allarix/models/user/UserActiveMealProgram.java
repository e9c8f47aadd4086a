/*
 * Realm model of a user's active meal program, with a static parser that builds an unmanaged
 * instance from a JSON object. The parser fills each field through its realmSet$ accessor,
 * converts the started_on and expires_on strings with DateUtils2.parseDate, and wraps the parsed
 * media in a MediaList.
 */
package com.allarix.models.user;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.UserActiveMealProgramRealmProxyInterface;

import java.util.Date;

import org.json.JSONObject;

public class UserActiveMealProgram extends RealmObject implements UserActiveMealProgramRealmProxyInterface {

    /**
     * Realm keeps id unique among stored UserActiveMealProgram objects.
     */
    @PrimaryKey
    public int id;
    public String title;
    public String content;
    public Date startedOn;
    public Date expiresOn;
    public int days;
    public MediaList media;

    public UserActiveMealProgram() {
        // Realm proxies need realm$injectObjectContext() before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region getter/setters

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public Date realmGet$startedOn() {
        return startedOn;
    }

    @Override
    public void realmSet$startedOn(Date startedOn) {
        this.startedOn = startedOn;
    }

    @Override
    public Date realmGet$expiresOn() {
        return expiresOn;
    }

    @Override
    public void realmSet$expiresOn(Date expiresOn) {
        this.expiresOn = expiresOn;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    //endregion

    //region Helpers

    public static UserActiveMealProgram parseUserMealProgram(JSONObject mealProgram) {
        // Created with new, outside any Realm, so this is an unmanaged object and the setters
        // below write the public fields directly.
        UserActiveMealProgram retVal = new UserActiveMealProgram();

        if (mealProgram != null) {
            // The opt getters do not throw on a missing key: optInt yields 0, so {"id": 7, "days":
            // 30} with no title gives id 7, days 30, and optString's default text for title and
            // content.
            retVal.realmSet$id(mealProgram.optInt("id"));
            retVal.realmSet$title(mealProgram.optString("title"));
            retVal.realmSet$content(mealProgram.optString("content"));
            retVal.realmSet$startedOn(DateUtils2.parseDate(mealProgram.optString("started_on")));
            retVal.realmSet$expiresOn(DateUtils2.parseDate(mealProgram.optString("expires_on")));
            retVal.realmSet$days(mealProgram.optInt("days"));
            // optJSONObject returns null when media is absent or not an object, and that null is
            // still passed on to Media.parseMedia.
            retVal.realmSet$media(new MediaList(Media.parseMedia(mealProgram.optJSONObject("media"))));
        } else {
            // A null input gives a null result rather than an empty program, so callers must check
            // before use.
            retVal = null;
        }

        return retVal;
    }
    //endregion
}
