/*
 * Describes a whole meal program with its payment type, description, length, title, media and full
 * list of days, read from a server JSON object. parseUserMealProgram builds the tree top down: it
 * sets the scalar fields, then passes each "days" element to
 * UserMealProgramDay.parseUserMealProgramDay, which in turn parses that day's items. One call
 * therefore yields the program, its days and their items together. isPaid uses the same
 * null-tolerant check as the day items.
 */
package com.allarix.models.user;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_UserMealProgramDetailRealmProxyInterface;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserMealProgramDetail extends RealmObject implements com_allarix_models_user_UserMealProgramDetailRealmProxyInterface {

    /**
     * Realm primary key from "id"; an absent key gives 0.
     */
    @PrimaryKey
    public int id;
    public RealmContentPaymentType paymentType;
    public String content;
    /**
     * Parsed with DateUtils2.parseDate, not the parseUtcDateTime used for UserMealProgram's dates,
     * so each model expects its date strings in the format of its own helper.
     */
    public Date modifiedAt;
    /**
     * Copied from "length_days" and not checked against the size of days.
     */
    public int lengthDays;
    public String title;
    public MediaList media;
    /**
     * Always replaced by a fresh list during parsing, so it is non-null afterwards.
     */
    public RealmList<UserMealProgramDay> days;

    public UserMealProgramDetail() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Shares its name with UserMealProgram.parseUserMealProgram but builds this detail type;
     * returns null for a null argument.
     */
    public static UserMealProgramDetail parseUserMealProgram(JSONObject json) {
        UserMealProgramDetail item = null;

        if (json != null) {
            item = new UserMealProgramDetail();

            item.realmSet$id(json.optInt("id"));

            item.realmSet$paymentType(
                    new RealmContentPaymentType(
                            ContentPaymentType.getFromAPIString(
                                    json.optString("payment_type"))));

            // The server's "description" key is stored in content.
            item.realmSet$content(json.optString("description"));
            item.realmSet$modifiedAt(DateUtils2.parseDate(json.optString("modified_at")));
            item.realmSet$lengthDays(json.optInt("length_days"));
            item.realmSet$title(json.optString("title"));

            item.realmSet$media(new MediaList(Media.parseMedia(
                    json.optJSONObject("media"))));

            item.realmSet$days(new RealmList<>());

            JSONArray daysArray = json.optJSONArray("days");
            // A missing "days" array leaves the list empty; days are kept in array order.
            if (daysArray != null) {
                for (int i = 0; i < daysArray.length(); i++) {
                    item.realmGet$days().add(
                            UserMealProgramDay.parseUserMealProgramDay(
                                    daysArray.optJSONObject(i)
                            ));
                }
            }
        }
        return item;
    }

    public boolean isPaid() {
        // Same rule as the day items: a null payment type is treated as not paid.
        return (realmGet$paymentType() != null &&
                realmGet$paymentType().getEnum() == ContentPaymentType.Paid);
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
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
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
    public Date realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public void realmSet$modifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public int realmGet$lengthDays() {
        return lengthDays;
    }

    @Override
    public void realmSet$lengthDays(int lengthDays) {
        this.lengthDays = lengthDays;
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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public RealmList<UserMealProgramDay> realmGet$days() {
        return days;
    }

    @Override
    public void realmSet$days(RealmList<UserMealProgramDay> days) {
        this.days = days;
    }
}
