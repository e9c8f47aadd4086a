/*
 * Stores one day's calories consumed and a percent in Realm. The list parser builds a `RealmList`
 * from a server JSON array by parsing each element on its own.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_CaloriesConsumedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaloriesConsumed extends RealmObject implements com_allarix_models_user_CaloriesConsumedRealmProxyInterface {

    public Date date;
    public double value;
    /**
     * `percent` is private, so outside code reaches it only through `realmGet$percent`.
     */
    private int percent;

    public CaloriesConsumed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The input must not be null, since `optString` is called on it without a check; a null
     * element from the list parser therefore throws here.
     */
    protected static CaloriesConsumed parseCaloriesConsumed(@NonNull JSONObject jObj_) {
        CaloriesConsumed obj = new CaloriesConsumed();

        Date date = AppUtils.parseDate(jObj_.optString("date"));
        obj.realmSet$date(date);
        // The value is kept as a double and is 0 when the key is missing or not a number.
        obj.realmSet$value(jObj_.optDouble("value", 0));
        obj.realmSet$percent(jObj_.optInt("percent"));

        return obj;
    }

    /**
     * A null array gives an empty list. Each element is parsed inside its own try block, so one
     * bad entry is logged and skipped while the rest are kept. For example, [{"value":1200}, 5,
     * {"value":900}] yields two entries, because 5 is not an object.
     */
    public static RealmList<CaloriesConsumed> parseCaloriesConsumeds(JSONArray jArr_) {
        RealmList<CaloriesConsumed> plist = new RealmList<>();

        if (jArr_ != null) {
            // `i <= length() - 1` is the same bound as `i < length()`, so an empty array runs no
            // iterations.
            for (int i = 0; i <= jArr_.length() - 1; i++) {
                try {
                    CaloriesConsumed p = parseCaloriesConsumed(jArr_.optJSONObject(i));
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
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(double value) {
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
