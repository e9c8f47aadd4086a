/*
 * Stores one day's carbohydrate amount as an integer plus a percent in Realm. The list parser
 * builds a `RealmList` from a server JSON array by parsing each element on its own.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_CarbsAmountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarbsAmount extends RealmObject implements com_allarix_models_user_CarbsAmountRealmProxyInterface {

    public Date date;
    public int value;
    /**
     * `percent` is private, so outside code reaches it only through `realmGet$percent`.
     */
    private int percent;

    public CarbsAmount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The input must not be null, because `optString` is called on it without a check.
     */
    protected static CarbsAmount parseCarbsAmount(@NonNull JSONObject jObj_) {
        CarbsAmount obj = new CarbsAmount();

        Date date = AppUtils.parseDate(jObj_.optString("date"));
        obj.realmSet$date(date);
        // The amount is read with `optInt`, so a fractional value such as 45.9 is stored as 45,
        // and a missing value becomes 0.
        obj.realmSet$value(jObj_.optInt("value"));
        obj.realmSet$percent(jObj_.optInt("percent"));

        return obj;
    }

    /**
     * A null array gives an empty list. Any element that throws while parsing, such as a
     * non-object entry that reaches the parser as null, is logged and skipped, so the other
     * elements are still returned in array order.
     */
    public static RealmList<CarbsAmount> parseCarbsAmounts(JSONArray jArr_) {
        RealmList<CarbsAmount> plist = new RealmList<>();

        if (jArr_ != null) {
            // `i <= length() - 1` is the same bound as `i < length()`, so an empty array runs no
            // iterations.
            for (int i = 0; i <= jArr_.length() - 1; i++) {
                try {
                    CarbsAmount p = parseCarbsAmount(jArr_.optJSONObject(i));
                    if (p != null) {
                        plist.add(p);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return plist;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public int realmGet$percent() {
        return percent;
    }

    @Override
    public void realmSet$percent(int percent) {
        this.percent = percent;
    }
}
