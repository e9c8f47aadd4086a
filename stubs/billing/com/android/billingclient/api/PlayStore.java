// Stand-in for Google Play Billing: the store behind every BillingClient of this process. It sells
// nothing and the user owns nothing until a test adds products and makes a purchase itself
// (addSubscription, buy, acceptNextPurchaseFlow); a purchase flow is otherwise cancelled by the user.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {

    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static boolean acceptNextFlow;

    private PlayStore() {
    }

    /** Puts a subscription with one base plan at the given price on sale. */
    public static synchronized ProductDetails addSubscription(String productId, long priceMicros, String currencyCode) {
        ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                Collections.singletonList(new ProductDetails.PricingPhase(priceMicros, currencyCode)));
        ProductDetails.SubscriptionOfferDetails base =
                new ProductDetails.SubscriptionOfferDetails(null, "offer-" + productId, phases);
        ProductDetails details = new p_2(productId, "subs", Collections.singletonList(base));
        PRODUCTS.put(productId, details);
        return details;
    }

    /** The user owns the product from now on (purchased, not yet acknowledged). */
    public static synchronized Purchase buy(String productId) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            OWNED.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next purchase flow ends with the user buying the product instead of cancelling. */
    public static synchronized void acceptNextPurchaseFlow() {
        acceptNextFlow = true;
    }

    public static synchronized void reset() {
        PRODUCTS.clear();
        OWNED.clear();
        acceptNextFlow = false;
    }

    static synchronized List<ProductDetails> find(List<QueryProductDetailsParams.Product> wanted) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : wanted) {
            ProductDetails details = PRODUCTS.get(p.productId);
            if (details != null && (p.productType == null || p.productType.equals(details.productType()))) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            String id = purchase.f().isEmpty() ? null : purchase.f().get(0);
            ProductDetails details = id == null ? null : PRODUCTS.get(id);
            if (details == null || productType == null || productType.equals(details.productType())) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized boolean acknowledge(String token) {
        for (Purchase purchase : OWNED) {
            if (purchase.i().equals(token)) {
                purchase.acknowledge();
                return true;
            }
        }
        return false;
    }

    /** Ends a purchase flow: the bought purchase, or null when the user cancelled. */
    static synchronized Purchase finishFlow(String productId) {
        if (!acceptNextFlow) {
            return null;
        }
        acceptNextFlow = false;
        return buy(productId);
    }
}
