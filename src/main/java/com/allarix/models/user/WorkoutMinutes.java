/*
 * Holds a dated integer value as a Realm object and builds lists of them from JSON.
 * parseArrWorkoutMinutes walks a JSON array, hands each element to parseWorkoutMinutes and
 * collects the results in a new RealmList. The accessors read and write the public fields
 * directly.
 */
package com.allarix.models.user;

import androidx.annotation.NonNull;

import com.allarix.utils.AppUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_user_WorkoutMinutesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkoutMinutes extends RealmObject implements com_allarix_models_user_WorkoutMinutesRealmProxyInterface {

    public Date date;
    public int value;

    public WorkoutMinutes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null array returns an empty list, and so does an empty one: with length 0 the bound is -1
     * and the loop body never runs.
     */
    public static RealmList<WorkoutMinutes> parseArrWorkoutMinutes(JSONArray json) {
        RealmList<WorkoutMinutes> res = new RealmList<>();

        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {

                try {
                    // optJSONObject yields null for a non-object element; parseWorkoutMinutes then
                    // throws on it, the catch prints the trace, and that element is left out while
                    // the loop continues.
                    JSONObject jsonObject = json.optJSONObject(i);
                    WorkoutMinutes item = parseWorkoutMinutes(jsonObject);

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

    protected static WorkoutMinutes parseWorkoutMinutes(@NonNull JSONObject json) {
        WorkoutMinutes res = new WorkoutMinutes();

        // Never returns null: the date text goes to AppUtils.parseDate as-is, and a missing value
        // becomes 0 through optInt.
        res.realmSet$date(AppUtils.parseDate(json.optString("date")));
        res.realmSet$value(json.optInt("value"));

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
