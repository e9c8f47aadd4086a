/*
 * Feedback map sent when a successful product-details query returns no products; it also keeps the
 * manager that sent it.
 */
package com.allarix.utils.payments;

import java.util.HashMap;

class EmptySkuEventData extends HashMap<String, String> {
    final BillingManager billingManager;

    EmptySkuEventData(BillingManager billingManager) {
        super();
        this.billingManager = billingManager;

        put("action", "Query SKU detail");
        put("message", "Empty skus detail");
    }
}
