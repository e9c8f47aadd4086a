/*
 * Stores one user's sleep, water and step figures in Realm, keyed by user id. The public getters
 * and setters call the `realmGet$`/`realmSet$` accessors instead of the private fields. A Realm
 * proxy overrides those accessors, so reads and writes reach stored data when the object is
 * managed.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_user_HabitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Habit extends RealmObject implements com_allarix_models_user_HabitRealmProxyInterface {
    /**
     * With `userId` as the primary key, Realm keeps at most one habit row per user.
     */
    @PrimaryKey
    private int userId;
    private double sleep;
    private double water;
    /**
     * Steps are a `long`, while sleep and water are doubles.
     */
    private long steps;

    public Habit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter here delegates to its accessor; reading the field directly would
     * bypass a proxy's stored value.
     */
    public double getSleep() {
        return realmGet$sleep();
    }

    public void setSleep(double sleep) {
        realmSet$sleep(sleep);
    }

    public long getSteps() {
        return realmGet$steps();
    }

    public void setSteps(long steps) {
        realmSet$steps(steps);
    }

    public double getWater() {
        return realmGet$water();
    }

    public void setWater(double water) {
        realmSet$water(water);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * On a plain instance, these accessors only read and write the private fields.
     */
    @Override
    public double realmGet$sleep() {
        return this.sleep;
    }

    @Override
    public void realmSet$sleep(double sleep) {
        this.sleep = sleep;
    }

    @Override
    public long realmGet$steps() {
        return this.steps;
    }

    @Override
    public void realmSet$steps(long steps) {
        this.steps = steps;
    }

    @Override
    public double realmGet$water() {
        return this.water;
    }

    @Override
    public void realmSet$water(double water) {
        this.water = water;
    }

    @Override
    public int realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

}
