/*
 * Holds a purchasable product as a Realm-persisted record keyed by systemIdentifier, with price,
 * quantity bounds, discount and subscription details.
 */
package com.allarix.models.payments;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PaymentProduct extends RealmObject {

    public PaymentProduct() {
        super();
    }

    @Override
    @NonNull
    public String toString() {
        // Returns an empty string rather than null when no product identifier is set.
        return productIdentifier != null ? productIdentifier : "";
    }

    /**
     * Copies every field except systemIdentifier, so the copy starts with a null primary key.
     */
    public PaymentProduct(
            PaymentProduct product) {
        super();

        title = product.title;
        mobileUserInfo = product.mobileUserInfo;
        productIdentifier = product.productIdentifier;
        price = product.price;
        subscriptionTimeframe = product.subscriptionTimeframe;
        discount = product.discount;
        minQuantity = product.minQuantity;
        maxQuantity = product.maxQuantity;
        position = product.position;
        isDiscounted = product.isDiscounted;
        mobileReadPriceFromBackend = product.mobileReadPriceFromBackend;
        isSubscription = product.isSubscription;
    }

    @PrimaryKey
    public String systemIdentifier;

    public String title;

    public double price;

    public String productIdentifier;

    public String mobileUserInfo;

    /**
     * minQuantity and maxQuantity are copied and stored as given; nothing in this class compares
     * or clamps them.
     */
    public int minQuantity;

    public int maxQuantity;

    public boolean isSubscription;

    public boolean isDiscounted;

    public double discount;

    public String subscriptionTimeframe;

    public int position;

    public boolean mobileReadPriceFromBackend;

    /**
     * Each realmGet$ accessor here returns its field as stored, with no rounding, defaulting or
     * null handling.
     */
    public double realmGet$discount() {
        return discount;
    }

    public boolean realmGet$isDiscounted() {
        return isDiscounted;
    }

    public boolean realmGet$mobileReadPriceFromBackend() {
        return mobileReadPriceFromBackend;
    }

    public String realmGet$mobileUserInfo() {
        return mobileUserInfo;
    }

    public double realmGet$price() {
        return price;
    }

    public String realmGet$productIdentifier() {
        return productIdentifier;
    }

    public String realmGet$title() {
        return title;
    }
}
