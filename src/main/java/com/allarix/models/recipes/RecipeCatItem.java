/*
 * Stores a lighter Realm record for a recipe: id, title, payment type, total calories, media and
 * modification date. It uses the same proxy accessor pattern and constructor context injection as
 * the other models. isPaid reads the payment type through its accessor, so on a managed proxy it
 * sees the stored value.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_recipes_RecipeCatItemRealmProxyInterface;

import java.util.Date;

public class RecipeCatItem extends RealmObject implements com_allarix_models_recipes_RecipeCatItemRealmProxyInterface {

    /**
     * Primary key identifying the record in its Realm table.
     */
    @PrimaryKey
    public int id;
    public String title;
    public RealmContentPaymentType paymentType;
    public int totalCalories;
    public MediaList media;
    public Date modifiedDate;

    public RecipeCatItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns false when paymentType is null or its enum is not ContentPaymentType.Paid; only a
     * non-null Paid value gives true.
     */
    public boolean isPaid() {
        return (realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedDate() {
        return modifiedDate;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalCalories() {
        return totalCalories;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$media(MediaList value) {
        media = value;
    }

    @Override
    public void realmSet$modifiedDate(Date date) {
        modifiedDate = date;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        paymentType = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$totalCalories(int value) {
        totalCalories = value;
    }
}
