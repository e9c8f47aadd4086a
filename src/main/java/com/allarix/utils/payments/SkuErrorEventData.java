/*
 * Feedback map for a failed product-details query. It uses the same action value as the
 * empty-result map, so the two differ only in message, which is the result's a() text.
 */
package com.allarix.utils.payments;

import com.android.billingclient.api.BillingResult;

import java.util.HashMap;

class SkuErrorEventData extends HashMap<String, String> {
    final BillingManager billingManager;
    final BillingResult result;

    SkuErrorEventData(BillingManager billingManager, BillingResult result) {
        super();
        this.billingManager = billingManager;
        this.result = result;

        put("action", "Query SKU detail");
        put("message", result.a());
    }
}
