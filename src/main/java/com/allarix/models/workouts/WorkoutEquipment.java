/*
 * Describes one piece of equipment a workout uses, with a title, amount, weight and media, stored
 * as a Realm object. Unlike most models here, id is only indexed and is not a primary key. The
 * accessor pairs read and write the fields directly.
 */
package com.allarix.models.workouts;

import com.allarix.models.generic.MediaList;

import io.realm.RealmObject;
import io.realm.com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface;
import io.realm.annotations.Index;

public class WorkoutEquipment extends RealmObject implements com_allarix_models_workouts_WorkoutEquipmentRealmProxyInterface {

    /**
     * An index without a primary key: Realm enforces no uniqueness, so several equipment rows can
     * share one id.
     */
    @Index
    public int id;

    @Index
    public int position;

    public String title;

    /**
     * Stored as double, so fractional values such as 2.5 fit in both amount and weight.
     */
    public double amount;

    public double weight;

    public MediaList media;

    public WorkoutEquipment() {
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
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
