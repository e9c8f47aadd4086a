/*
 * Holds one user's workout point totals as a Realm object keyed by userId: an overall total plus
 * totals for seven and thirty days. The realmGet$/realmSet$ accessors read and write the public
 * fields directly, and the constructor injects the Realm object context when the instance is a
 * Realm proxy.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_WorkoutPointsRealmProxyInterface;

public class WorkoutPoints extends RealmObject implements com_allarix_models_generic_WorkoutPointsRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one row per user id.
     */
    @PrimaryKey
    public int userId;

    public int allPoints;
    public int sevenDays;
    public int thirtyDays;

    public WorkoutPoints() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$allPoints() {
        return allPoints;
    }

    @Override
    public int realmGet$sevenDays() {
        return sevenDays;
    }

    @Override
    public int realmGet$thirtyDays() {
        return thirtyDays;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$allPoints(int i) {
        allPoints = i;
    }

    @Override
    public void realmSet$sevenDays(int i) {
        sevenDays = i;
    }

    @Override
    public void realmSet$thirtyDays(int i) {
        thirtyDays = i;
    }

    @Override
    public void realmSet$userId(int i) {
        userId = i;
    }
}
