/*
 * Stores the workout recommended for a given day as a Realm object, one per day value because day
 * is the primary key. It keeps the workout's id, title, length, payment type and media. isPaid
 * decides paid status from the payment type alone.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_workouts_RecommendedWorkoutRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecommendedWorkout extends RealmObject implements com_allarix_models_workouts_RecommendedWorkoutRealmProxyInterface {
    /**
     * Long primary key, so storing a second recommendation with the same day either fails or
     * replaces the first, depending on the Realm insert call used.
     */
    @PrimaryKey
    public long day;
    /**
     * Points at a workout by id only; no workout object is embedded.
     */
    public int workoutId;
    public String title;
    public int lengthInSeconds;
    public RealmContentPaymentType paymentType;
    public MediaList media;

    public RecommendedWorkout() {
        // Managed proxies need the Realm object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Unlike RecentWorkout.isPaid there is no "playlist" type check: a null paymentType gives
     * false, and only ContentPaymentType.Paid gives true.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Plain accessors backing the proxy interface; a managed proxy overrides them to use the
     * stored row.
     */
    @Override
    public long realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$day(long day) {
        this.day = day;
    }

    @Override
    public int realmGet$workoutId() {
        return workoutId;
    }

    @Override
    public void realmSet$workoutId(int workoutId) {
        this.workoutId = workoutId;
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
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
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
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }
}
