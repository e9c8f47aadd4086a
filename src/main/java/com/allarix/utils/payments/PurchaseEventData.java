/*
 * Feedback map sent when a purchase update carries neither code 0 nor 1. It holds a fixed action
 * and the result's a() text as its message, and keeps the manager and result as fields.
 */
package com.allarix.utils.payments;

import com.android.billingclient.api.BillingResult;

import java.util.HashMap;

class PurchaseEventData extends HashMap<String, String> {
    final BillingManager billingManager;
    final BillingResult result;

    PurchaseEventData(BillingManager billingManager, BillingResult result) {
        super();
        this.billingManager = billingManager;
        this.result = result;

        put("action", "purchased");
        put("message", result.a());
    }
}
