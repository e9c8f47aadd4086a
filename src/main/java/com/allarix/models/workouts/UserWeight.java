/*
 * Holds two weight values and a modification timestamp as a Realm object, filled from a JSON
 * "weights" object like the sample below. parse reads each key with opt getters and returns an
 * instance even if reading fails partway. The realmGet$/realmSet$ pairs back the proxy interface.
 */
package com.allarix.models.workouts;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_UserWeightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWeight extends RealmObject implements com_allarix_models_workouts_UserWeightRealmProxyInterface {
    /**
     * Reads as NaN rather than 0 when parse finds the key missing or non-numeric, because
     * optDouble returns NaN in that case; the same holds for fixedWeight.
     */
    public double maxRepWeight;
    public double fixedWeight;
    public String modifiedAt;

    public UserWeight() {
        // Managed proxies need the Realm object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Any exception in the body is caught and logged, and the possibly partly filled object is
     * still returned. For example, input lacking "fixed_weight" yields a fixedWeight of NaN with
     * the other two fields set.
     */
    public static UserWeight parse(@NonNull JSONObject data) throws JSONException {
        final UserWeight userWeight = new UserWeight();
        try {
            userWeight.realmSet$maxRepWeight(data.optDouble("max_rep_weight"));
            userWeight.realmSet$fixedWeight(data.optDouble("fixed_weight"));
            // Stored as the raw string, with no date parsing.
            userWeight.realmSet$modifiedAt(data.optString("modified_at"));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + WorkoutExercise.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        }
        return userWeight;
    }


/*
    "weights": {
	"max_rep_weight": 0,
	"fixed_weight": 0,
	"modified_at": "0001-01-01T00:00:00"
	}
*/

    @Override
    public double realmGet$fixedWeight() {
        // Plain accessors; a managed proxy overrides them, and its setters need an open write
        // transaction.
        return fixedWeight;
    }

    @Override
    public double realmGet$maxRepWeight() {
        return maxRepWeight;
    }

    @Override
    public String realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public void realmSet$fixedWeight(double fixedWeight) {
        this.fixedWeight = fixedWeight;
    }

    @Override
    public void realmSet$maxRepWeight(double maxRepWeight) {
        this.maxRepWeight = maxRepWeight;
    }

    @Override
    public void realmSet$modifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}
