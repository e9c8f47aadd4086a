/*
 * Holds one user supplement entry, stored in Realm. It records the chosen product, start date,
 * total, selected days, taken code, frequency and three reminders, each a flag paired with a time
 * string. parseUserSupplement turns one JSON object into an unmanaged instance and returns null
 * when given null. Every key is read with opt* calls, so no key is mandatory and the method
 * declares no JSONException. Absent numbers become 0, absent text becomes an empty string and
 * absent flags become false.
 */
package com.allarix.models.supplements;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_supplements_UserSupplementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONObject;

public class UserSupplement extends RealmObject implements com_allarix_models_supplements_UserSupplementRealmProxyInterface {
    /**
     * No primary key, so several rows may share an id. Parsing an object without "id" yields 0.
     */
    public int id;
    public String title;
    public String catName;
    public MediaList media;
    public boolean isCustom;
    public int selectedProductId;
    public Date startedAt;
    public int total;
    /**
     * Raw text copied from "selected_days"; its format is not interpreted in this class.
     */
    public String selectedDays;
    /**
     * Kept as plain text, not converted to a TakenCode constant.
     */
    public String takenCode;
    public int frequency;
    /**
     * The three reminder slots are independent: each reminderN flag goes with timeN. The parser
     * fills all three slots even when a flag is false.
     */
    public boolean reminder1;
    public String time1;
    public boolean reminder2;
    public String time2;
    public boolean reminder3;
    public String time3;
    /**
     * Plain int without an index, unlike position in the catalogue classes.
     */
    public int position;

    public UserSupplement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null jsonObject returns null, so callers must check the result before using it.
     */
    public static UserSupplement parseUserSupplement(JSONObject jsonObject) {
        UserSupplement s = null;

        if (jsonObject != null) {
            s = new UserSupplement();
            s.realmSet$id(jsonObject.optInt("id"));
            s.realmSet$position(jsonObject.optInt("position"));
            s.realmSet$title(jsonObject.optString("title"));
            s.realmSet$catName(jsonObject.optString("cat_name"));
            // Each flag compares its text with "1": "1" or the number 1 gives true, while "0",
            // "true" or an absent key gives false.
            s.realmSet$isCustom("1".equals(jsonObject.optString("is_custom")));
            s.realmSet$selectedProductId(jsonObject.optInt("selected_product_id"));
            // started_at arrives as text and is converted by DateUtils2.parseDate; the field holds
            // whatever that call returns.
            s.realmSet$startedAt(DateUtils2.parseDate(jsonObject.optString("started_at")));
            s.realmSet$total(jsonObject.optInt("total"));
            s.realmSet$selectedDays(jsonObject.optString("selected_days"));
            if (s.realmGet$selectedDays() == null) {
                s.realmSet$selectedDays("");
            }
            s.realmSet$takenCode(jsonObject.optString("taken_code"));
            s.realmSet$time1(jsonObject.optString("time1"));
            s.realmSet$time2(jsonObject.optString("time2"));
            s.realmSet$time3(jsonObject.optString("time3"));
            // optInt turns a non-numeric value such as "daily" into 0.
            s.realmSet$frequency(jsonObject.optInt("frequency"));
            s.realmSet$reminder1("1".equals(jsonObject.optString("reminder1")));
            s.realmSet$reminder2("1".equals(jsonObject.optString("reminder2")));
            s.realmSet$reminder3("1".equals(jsonObject.optString("reminder3")));
            // Media is parsed from the nested "media" object and is wrapped in a new MediaList
            // even when that key is absent.
            s.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));
        }

        return s;
    }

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
    public String realmGet$catName() {
        return catName;
    }

    @Override
    public void realmSet$catName(String catName) {
        this.catName = catName;
    }

    @Override
    public int realmGet$selectedProductId() {
        return selectedProductId;
    }

    @Override
    public void realmSet$selectedProductId(int selectedProductId) {
        this.selectedProductId = selectedProductId;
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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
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
    public int realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public String realmGet$selectedDays() {
        return selectedDays;
    }

    @Override
    public void realmSet$selectedDays(String selectedDays) {
        this.selectedDays = selectedDays;
    }

    @Override
    public String realmGet$takenCode() {
        return takenCode;
    }

    @Override
    public void realmSet$takenCode(String takenCode) {
        this.takenCode = takenCode;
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
    public boolean realmGet$reminder1() {
        return reminder1;
    }

    @Override
    public void realmSet$reminder1(boolean reminder1) {
        this.reminder1 = reminder1;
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
    public boolean realmGet$reminder2() {
        return reminder2;
    }

    @Override
    public void realmSet$reminder2(boolean reminder2) {
        this.reminder2 = reminder2;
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
    public boolean realmGet$reminder3() {
        return reminder3;
    }

    @Override
    public void realmSet$reminder3(boolean reminder3) {
        this.reminder3 = reminder3;
    }

    @Override
    public String realmGet$time3() {
        return time3;
    }

    @Override
    public void realmSet$time3(String time3) {
        this.time3 = time3;
    }
}
