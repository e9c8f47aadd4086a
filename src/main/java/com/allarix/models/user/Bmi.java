/*
 * Stores one BMI reading in Realm with its date, BMI value, height and weight. This class has no
 * parser and computes nothing, so other code must supply all four values, and nothing here checks
 * that the value matches the height and weight.
 */
package com.allarix.models.user;

import io.realm.RealmObject;
import io.realm.com_allarix_models_user_BmiRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Bmi extends RealmObject implements com_allarix_models_user_BmiRealmProxyInterface {
    public Date date;
    public double value;
    public double height;
    public double weight;

    /**
     * A Realm proxy gets its object context injected here; a plain instance skips the step.
     */
    public Bmi() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance, these accessors only touch the fields; Realm proxies override them to
     * read and write stored data.
     */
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
    public double realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }
}
