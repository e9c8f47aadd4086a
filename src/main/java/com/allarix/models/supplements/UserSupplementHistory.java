/*
 * Holds one supplement entry from a user's history and stores it in Realm. `parseUserSupplement`
 * builds the entry from a server JSON object. The parser writes each value through a `realmSet$`
 * accessor, and other code reads values back through the matching `realmGet$`. On/off flags arrive
 * as strings and are compared with "1". Dates arrive as text and are converted by `DateUtils2`.
 * The nested "media" object becomes a `MediaList`.
 */
package com.allarix.models.supplements;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_UserSupplementHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class UserSupplementHistory extends RealmObject implements com_allarix_models_supplements_UserSupplementHistoryRealmProxyInterface {

    /**
     * The trailing comments give the JSON key that `parseUserSupplement` reads for each field.
     */
    public int id; //(id)
    public int frequency; // (frequency)
    public String title; // (title)
    public String catName; // (cat_name)
    /**
     * The three time slots and the three reminder slots are kept exactly as the server sends them,
     * with no parsing or validation here.
     */
    public String time1; // (time1)
    public String time2; // (time2)
    public String time3; // (time3)
    public String reminder1; // (reminder1)
    public String reminder2; // (reminder2)
    public String reminder3; // (reminder3)

    public int totalTaken; // (total_taken)
    public Date startedAt; // (started_at)
    public Date lastTakenAt; // (last_taken_at)
    public boolean isCustom; // (is_custom)
    public boolean isActive; // (is_active)
    public MediaList media;
    /**
     * The selected days are stored as the raw server string and are not split into separate days
     * here.
     */
    public String selectedDays; // (selected_days)

    /**
     * When Realm creates this object as a proxy, the object context is injected first so the
     * accessors can reach managed storage; a plain `new` instance skips this step.
     */
    public UserSupplementHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null input gives null. Keys that are missing fall back to the defaults of `optInt` and
     * `optString`, so partial JSON still yields an object and nothing is thrown for absent fields.
     */
    public static UserSupplementHistory parseUserSupplement(JSONObject jObj_) {
        if (jObj_ != null) {
            UserSupplementHistory prod = new UserSupplementHistory();

            prod.realmSet$id(jObj_.optInt("id"));
            prod.realmSet$title(jObj_.optString("title"));
            prod.realmSet$catName(jObj_.optString("cat_name"));
            // Only the exact text "1" counts as true. A numeric 1 is turned into the text "1" by
            // `optString` and is therefore true, while "true" or 2 give false.
            prod.realmSet$isCustom("1".equals(jObj_.optString("is_custom")));
            prod.realmSet$isActive("1".equals(jObj_.optString("is_active")));
            // Both timestamps are read as text and converted by `DateUtils2.parseDate`; the stored
            // `Date` is whatever that call returns.
            prod.realmSet$startedAt(DateUtils2.parseDate(jObj_.optString("started_at")));
            prod.realmSet$lastTakenAt(DateUtils2.parseDate(jObj_.optString("last_taken_at")));
            prod.realmSet$totalTaken(jObj_.optInt("total_taken"));
            prod.realmSet$frequency(jObj_.optInt("frequency"));
            prod.realmSet$selectedDays(jObj_.optString("selected_days"));

            prod.realmSet$time1(jObj_.optString("time1"));
            prod.realmSet$time2(jObj_.optString("time2"));
            prod.realmSet$time3(jObj_.optString("time3"));
            prod.realmSet$reminder1(jObj_.optString("reminder1"));
            prod.realmSet$reminder2(jObj_.optString("reminder2"));
            prod.realmSet$reminder3(jObj_.optString("reminder3"));

            // "media" must be a JSON object, not an array; `optJSONObject` yields null when the
            // key is absent or holds another type, and that null is passed on to
            // `Media.parseMedia`.
            java.util.List<Media> media = Media.parseMedia(jObj_.optJSONObject("media"));
            // The parsed media list is wrapped in a new `MediaList`, so this entry gets its own
            // holder.
            prod.realmSet$media(new MediaList(media));

            return prod;
        } else {
            return null;
        }
    }

    /**
     * On a plain instance, each `realmGet$`/`realmSet$` pair below only reads or writes its
     * backing field. A Realm proxy overrides these pairs to reach the database, so code that must
     * see managed data should call them instead of using the public fields directly.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$frequency() {
        return frequency;
    }

    @Override
    public void realmSet$frequency(int frequency) {
        this.frequency = frequency;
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
    public String realmGet$catName() {
        return catName;
    }

    @Override
    public void realmSet$catName(String catName) {
        this.catName = catName;
    }

    @Override
    public String realmGet$time1() {
        return time1;
    }

    @Override
    public void realmSet$time1(String time1) {
        this.time1 = time1;
    }

    @Override
    public String realmGet$time2() {
        return time2;
    }

    @Override
    public void realmSet$time2(String time2) {
        this.time2 = time2;
    }

    @Override
    public String realmGet$time3() {
        return time3;
    }

    @Override
    public void realmSet$time3(String time3) {
        this.time3 = time3;
    }

    @Override
    public String realmGet$reminder1() {
        return reminder1;
    }

    @Override
    public void realmSet$reminder1(String reminder1) {
        this.reminder1 = reminder1;
    }

    @Override
    public String realmGet$reminder2() {
        return reminder2;
    }

    @Override
    public void realmSet$reminder2(String reminder2) {
        this.reminder2 = reminder2;
    }

    @Override
    public String realmGet$reminder3() {
        return reminder3;
    }

    @Override
    public void realmSet$reminder3(String reminder3) {
        this.reminder3 = reminder3;
    }

    @Override
    public int realmGet$totalTaken() {
        return totalTaken;
    }

    @Override
    public void realmSet$totalTaken(int totalTaken) {
        this.totalTaken = totalTaken;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public void realmSet$startedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public Date realmGet$lastTakenAt() {
        return lastTakenAt;
    }

    @Override
    public void realmSet$lastTakenAt(Date lastTakenAt) {
        this.lastTakenAt = lastTakenAt;
    }

    @Override
    public boolean realmGet$isCustom() {
        return isCustom;
    }

    @Override
    public void realmSet$isCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public String realmGet$selectedDays() {
        return selectedDays;
    }

    @Override
    public void realmSet$selectedDays(String selectedDays) {
        this.selectedDays = selectedDays;
    }
}
