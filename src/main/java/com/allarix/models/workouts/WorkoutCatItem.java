/*
 * Stores a short summary of one workout as a Realm object: its id, position, length, payment type,
 * title and media. isPaid applies the same paid test as Workout.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutCatItemRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class WorkoutCatItem extends RealmObject implements com_allarix_models_workouts_WorkoutCatItemRealmProxyInterface {

    @PrimaryKey
    public int id;

    @Index
    public int position;

    /**
     * Duration in seconds; for example, 1800 stands for a 30-minute item.
     */
    public int lengthInSeconds;
    public RealmContentPaymentType paymentType;

    public String title;
    public MediaList media;

    public WorkoutCatItem() {
    }

    /**
     * True only when paymentType is set and resolves to ContentPaymentType.Paid. A null
     * paymentType gives false.
     */
    public boolean isPaid() {
        return realmGet$paymentType()!=null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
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
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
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
}
