/*
 * Holds a dated integer value as a Realm object and builds RealmLists of them from JSON.
 * parseWorkoutsCompleteds loops over a JSON array, delegates each element to
 * parseWorkoutsCompleted and appends the results. The realmGet$/realmSet$ accessors read and write
 * the public fields directly.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_WorkoutsCompletedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutsCompleted extends RealmObject implements com_allarix_models_user_WorkoutsCompletedRealmProxyInterface {

    public Date date;
    public int value;

    public WorkoutsCompleted() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Always returns an object: a missing value becomes 0 via optInt, and the date text is passed
     * unchanged to AppUtils.parseDate.
     */
    protected static WorkoutsCompleted parseWorkoutsCompleted(@NonNull JSONObject json) {
        WorkoutsCompleted res = new WorkoutsCompleted();

        res.realmSet$date(AppUtils.parseDate(json.optString("date")));
        res.realmSet$value(json.optInt("value"));

        return res;
    }

    public static RealmList<WorkoutsCompleted> parseWorkoutsCompleteds(JSONArray json) {
        RealmList<WorkoutsCompleted> res = new RealmList<>();

        if (json != null) {
            // A null array or one of length 0 skips the loop and returns an empty RealmList.
            for (int i = 0; i <= json.length() - 1; i++) {

                try {

                    // A non-object element gives null here; the @NonNull parser then throws, the
                    // catch prints the trace, and the loop moves on to the next index.
                    JSONObject jsonObject = json.optJSONObject(i);
                    WorkoutsCompleted item = parseWorkoutsCompleted(jsonObject);

                    if (item != null) {
                        res.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return res;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
